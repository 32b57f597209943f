/*
 * Empty abstract base that gives its subclasses the StringValue type.
 */
package hyperion;

public abstract class BaseBinding implements StringValue {

}

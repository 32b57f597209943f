/*
 * An abstract class that declares nothing beyond what it inherits from CollectionsCompat.
 */
package hyperion;

public abstract class BaseSerializer extends CollectionsCompat {
}

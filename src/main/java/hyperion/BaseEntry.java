/*
 * An abstract class that adds no members to AbstractEntry and only carries its inherited
 * behaviour.
 */
package hyperion;

public abstract class BaseEntry extends AbstractEntry {
}

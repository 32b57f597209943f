/*
 * An empty abstract base type with no members of its own.
 */
package hyperion;

public abstract class ByteSourceBase
{
}

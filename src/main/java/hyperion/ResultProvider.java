/*
 * A KeyedItem that resolves a value from a ResultScope and a ValueFunction.
 */
package hyperion;

public interface ResultProvider extends KeyedItem
{
    Object resolve(ResultScope target, ValueFunction scope);
}

/*
 * Singleton value whose text form reads as Kotlin's Unit.
 */
package hyperion;

public final class UnitValue {
    public final static UnitValue INSTANCE = new UnitValue();
    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}

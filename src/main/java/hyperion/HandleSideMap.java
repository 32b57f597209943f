/*
 * Lets a switch over HandleSide branch on a case number looked up by the constant's ordinal, not
 * on the ordinal itself.
 */
package hyperion;

/** The switch table over HandleSide: Cursor 1, SelectionStart 2, SelectionEnd 3. */
public final class HandleSideMap {
    /**
     * Sized by the enum's constant count, so every ordinal indexes in range; an entry left unset
     * reads 0.
     */
    public static final int[] $SwitchMap$hyperion$HandleSide = new int[HandleSide.values().length];

    static {
        $SwitchMap$hyperion$HandleSide[HandleSide.Cursor.ordinal()] = 1;
        $SwitchMap$hyperion$HandleSide[HandleSide.SelectionStart.ordinal()] = 2;
        $SwitchMap$hyperion$HandleSide[HandleSide.SelectionEnd.ordinal()] = 3;
    }

    private HandleSideMap() {
    }
}

/*
 * Holds fixed integer arrays as public static fields, grouped so they can be used as whole sets;
 * the abstract class has no instance members.
 */
package hyperion;

public abstract class AttrIds {

    /**
     * final fixes only each field's reference, so the array elements themselves stay writable.
     */
    public static final int[] stylePrimaryAttrs = {2130968772, 2130969241, 2130969247, 2130969343};
    public static final int[] styleSecondaryAttrs = {2130969043, 2130969226};
    public static final int[] styleTertiaryAttrs = {2130968940};
    public static final int[] styleQuaternaryAttrs = {2130969406};
    public static final int[] largeAttrGroup = {2130969004, 2130969012, 2130969250, 2130969332,
            2130969339, 2130969546, 2130969548, 2130969553, 2130969613, 2130969626, 2130969627, 2130969628, 2130969629,
            2130969632};
    public static final int[] attrPairGroup = {2130969659, 2130969660};
    public static final int[] attrSingleGroupA = {2130969658};
    public static final int[] attrSingleGroupB = {2130968751};
    public static final int[] androidBaseAttrs = {16843033, 16843105, 16843840, 2130968996};
    /**
     * Refers to the same array object as ShadowInfo, not a copy, so an element write through
     * either field shows in both.
     */
    public static final int[] attrSixGroup = projekt.launcher.R.styleable.ShadowInfo;
}

/*
 * Republishes gesture identifiers from GestureValues as long constants for the rest of the
 * package. Several names are aliases of earlier ones rather than values of their own, so distinct
 * names can compare equal.
 */
package hyperion;

public abstract class GestureConstants {
    public static final long GESTURE_1 = GestureValues.GESTURE_1;
    public static final long GESTURE_2 = GestureValues.GESTURE_2;
    public static final long GESTURE_3 = GestureValues.GESTURE_3;
    public static final long GESTURE_4 = GestureValues.GESTURE_4;
    public static final long GESTURE_5 = GestureValues.GESTURE_5;
    public static final long GESTURE_6 = GestureValues.GESTURE_6;
    public static final long GESTURE_7 = GestureValues.GESTURE_7;
    public static final long GESTURE_8 = GestureValues.GESTURE_8;
    public static final long GESTURE_9 = GestureValues.GESTURE_9;
    public static final long GESTURE_10 = GestureValues.GESTURE_10;
    public static final long GESTURE_11 = GestureValues.GESTURE_11;
    /**
     * Same value as GESTURE_11, so a comparison against either name matches the same gesture.
     */
    public static final long GESTURE_12 = GESTURE_11;
    public static final long GESTURE_13 = GestureValues.GESTURE_13;
    public static final long GESTURE_14 = GestureValues.GESTURE_14;
    public static final long GESTURE_15 = GestureValues.GESTURE_15;
    /**
     * Same value as GESTURE_15; changing GESTURE_15 changes this one too.
     */
    public static final long GESTURE_16 = GESTURE_15;
    public static final long GESTURE_17 = GestureValues.GESTURE_17;
    /**
     * Reuses GESTURE_7, an earlier entry, so this and GESTURE_7 are interchangeable in
     * comparisons.
     */
    public static final long GESTURE_18 = GESTURE_7;
    public static final long GESTURE_19 = GestureValues.GESTURE_19;
    public static final long GESTURE_20 = GestureValues.GESTURE_20;
    public static final long GESTURE_21 = GestureValues.GESTURE_21;
    public static final long GESTURE_22 = GESTURE_21;
    public static final long GESTURE_23 = GestureValues.GESTURE_23;
    public static final long GESTURE_24 = GestureValues.GESTURE_24;
    public static final long GESTURE_25 = GestureValues.GESTURE_25;
    public static final long GESTURE_26 = GestureValues.GESTURE_26;
    public static final long GESTURE_27 = GestureValues.GESTURE_27;
    public static final long GESTURE_28 = GESTURE_27;
    /**
     * Same value as GESTURE_5, not a value of its own from GestureValues.
     */
    public static final long GESTURE_29 = GESTURE_5;
    public static final long GESTURE_30 = GestureValues.GESTURE_30;
    public static final long GESTURE_31 = GestureValues.GESTURE_31;
    public static final long GESTURE_32 = GestureValues.GESTURE_32;
    public static final long GESTURE_33 = GESTURE_32;
    public static final long GESTURE_34 = GestureValues.GESTURE_34;
    public static final long GESTURE_35 = GESTURE_1;
    /**
     * Chained through GESTURE_35, which is GESTURE_1, so GESTURE_1, GESTURE_35 and GESTURE_36 all
     * hold one value.
     */
    public static final long GESTURE_36 = GESTURE_35;
    public static final long GESTURE_37 = GestureValues.GESTURE_37;
    public static final long GESTURE_38 = GestureValues.GESTURE_38;
    public static final long GESTURE_39 = GestureValues.GESTURE_39;
    public static final long GESTURE_40 = GestureValues.GESTURE_40;
    public static final long GESTURE_41 = GestureValues.GESTURE_41;
    public static final long GESTURE_42 = GestureValues.GESTURE_42;
    public static final long GESTURE_43 = GestureValues.GESTURE_43;
    public static final long GESTURE_44 = GestureValues.GESTURE_44;
    public static final long GESTURE_45 = GestureValues.GESTURE_45;
    /**
     * Same value as GESTURE_45.
     */
    public static final long GESTURE_46 = GESTURE_45;
    public static final long GESTURE_47 = GestureValues.GESTURE_47;
}

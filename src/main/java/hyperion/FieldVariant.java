/*
 * Fourteen shared instances, each fixed by an integer index, decide which integer values a field
 * of that kind accepts. isValid switches on the index. Most variants accept a small run of numbers
 * starting at 0, while variants 3 and 10 defer to lookups in other classes.
 */
package hyperion;

public final class FieldVariant {
    public static final FieldVariant VARIANT_0, VARIANT_1, VARIANT_2, VARIANT_3,
    VARIANT_4, VARIANT_5, VARIANT_6, VARIANT_7, VARIANT_8, VARIANT_9, VARIANT_10,
    VARIANT_11, VARIANT_12, VARIANT_13;
    
    public final int variant;
    public FieldVariant(int variant){this.variant = variant;}
    
    // Tells whether the given number is accepted by this variant.
    public final boolean isValid(int i){
        // Example: VARIANT_9 accepts 1 and 2 but rejects 0, unlike the other literal ranges, and
        // VARIANT_8.isValid(2) is false.
        switch (variant){
            case 0: return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
            case 1: return i == 0 || i == 1 || i == 2 || i == 3 || i == 4 || i == 5 || i == 6;
            case 2: return i == 0 || i == 1 || i == 2;
            // A lookup result of 0 counts as not found, so only numbers that the lookup maps to a
            // nonzero value pass.
            case 3: return ProtoSupport.valueOfNumber(i) != 0;
            case 4: return i == 0 || i == 1 || i == 2;
            case 5: return i == 0 || i == 1 || i == 2 || i == 3 || i == 4 || i == 5;
            case 6: return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
            case 7: return i == 0 || i == 1 || i == 2;
            case 8: return i == 0 || i == 1;
            case 9: return i == 1 || i == 2;
            case 10: return ProtoFlags.flagOfNumber(i) != 0;
            case 11: return i == 0 || i == 1 || i == 2 || i == 3 || i == 4 || i == 5;
            case 12: return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
            // Reached by variant 13 and by any instance built through the public constructor with
            // an index outside 0 to 13.
            default: return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
        }
     }
    
    static{
        VARIANT_0 = new FieldVariant(0);
        VARIANT_1 = new FieldVariant(1);
        VARIANT_2 = new FieldVariant(2);
        VARIANT_3 = new FieldVariant(3);
        VARIANT_4 = new FieldVariant(4);
        VARIANT_5 = new FieldVariant(5);
        VARIANT_6 = new FieldVariant(6);
        VARIANT_7 = new FieldVariant(7);
        VARIANT_8 = new FieldVariant(8);
        VARIANT_9 = new FieldVariant(9);
        VARIANT_10 = new FieldVariant(10);
        VARIANT_11 = new FieldVariant(11);
        VARIANT_12 = new FieldVariant(12);
        VARIANT_13 = new FieldVariant(13);
    }    
    
}

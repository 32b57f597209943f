package hyperion;

/**
 * The baseline light colour scheme of Material 3 (its colour tokens, each a tone of the baseline
 * palette) as Compose colours: the ARGB value in the high 32 bits. GestureConstants reads them.
 */
public final class GestureValues {
    // Background: Neutral98
    public static final long GESTURE_1 = 0xFFFEF7FFL << 32;
    // Error: Error40
    public static final long GESTURE_2 = 0xFFB3261EL << 32;
    // ErrorContainer: Error90
    public static final long GESTURE_3 = 0xFFF9DEDCL << 32;
    // InverseOnSurface: Neutral95
    public static final long GESTURE_4 = 0xFFF5EFF7L << 32;
    // InversePrimary: Primary80
    public static final long GESTURE_5 = 0xFFD0BCFFL << 32;
    // InverseSurface: Neutral20
    public static final long GESTURE_6 = 0xFF322F35L << 32;
    // OnBackground: Neutral10
    public static final long GESTURE_7 = 0xFF1D1B20L << 32;
    // OnError: Error100
    public static final long GESTURE_8 = 0xFFFFFFFFL << 32;
    // OnErrorContainer: Error10
    public static final long GESTURE_9 = 0xFF410E0BL << 32;
    // OnPrimary: Primary100
    public static final long GESTURE_10 = 0xFFFFFFFFL << 32;
    // OnPrimaryContainer: Primary10
    public static final long GESTURE_11 = 0xFF21005DL << 32;
    // OnPrimaryFixedVariant: Primary30
    public static final long GESTURE_13 = 0xFF4F378BL << 32;
    // OnSecondary: Secondary100
    public static final long GESTURE_14 = 0xFFFFFFFFL << 32;
    // OnSecondaryContainer: Secondary10
    public static final long GESTURE_15 = 0xFF1D192BL << 32;
    // OnSecondaryFixedVariant: Secondary30
    public static final long GESTURE_17 = 0xFF4A4458L << 32;
    // OnSurfaceVariant: NeutralVariant30
    public static final long GESTURE_19 = 0xFF49454FL << 32;
    // OnTertiary: Tertiary100
    public static final long GESTURE_20 = 0xFFFFFFFFL << 32;
    // OnTertiaryContainer: Tertiary10
    public static final long GESTURE_21 = 0xFF31111DL << 32;
    // OnTertiaryFixedVariant: Tertiary30
    public static final long GESTURE_23 = 0xFF633B48L << 32;
    // Outline: NeutralVariant50
    public static final long GESTURE_24 = 0xFF79747EL << 32;
    // OutlineVariant: NeutralVariant80
    public static final long GESTURE_25 = 0xFFCAC4D0L << 32;
    // Primary: Primary40
    public static final long GESTURE_26 = 0xFF6750A4L << 32;
    // PrimaryContainer: Primary90
    public static final long GESTURE_27 = 0xFFEADDFFL << 32;
    // Scrim: Neutral0
    public static final long GESTURE_30 = 0xFF000000L << 32;
    // Secondary: Secondary40
    public static final long GESTURE_31 = 0xFF625B71L << 32;
    // SecondaryContainer: Secondary90
    public static final long GESTURE_32 = 0xFFE8DEF8L << 32;
    // SecondaryFixedDim: Secondary80
    public static final long GESTURE_34 = 0xFFCCC2DCL << 32;
    // SurfaceContainer: Neutral94
    public static final long GESTURE_37 = 0xFFF3EDF7L << 32;
    // SurfaceContainerHigh: Neutral92
    public static final long GESTURE_38 = 0xFFECE6F0L << 32;
    // SurfaceContainerHighest: Neutral90
    public static final long GESTURE_39 = 0xFFE6E0E9L << 32;
    // SurfaceContainerLow: Neutral96
    public static final long GESTURE_40 = 0xFFF7F2FAL << 32;
    // SurfaceContainerLowest: Neutral100
    public static final long GESTURE_41 = 0xFFFFFFFFL << 32;
    // SurfaceDim: Neutral87
    public static final long GESTURE_42 = 0xFFDED8E1L << 32;
    // SurfaceVariant: NeutralVariant90
    public static final long GESTURE_43 = 0xFFE7E0ECL << 32;
    // Tertiary: Tertiary40
    public static final long GESTURE_44 = 0xFF7D5260L << 32;
    // TertiaryContainer: Tertiary90
    public static final long GESTURE_45 = 0xFFFFD8E4L << 32;
    // TertiaryFixedDim: Tertiary80
    public static final long GESTURE_47 = 0xFFEFB8C8L << 32;

    private GestureValues() {
    }
}

package hyperion;

public final class SpringPresets {
   public static final SpringPresets INSTANCE = new SpringPresets();
   /**
    * Plain presets pass 0.9 and bouncy presets pass 1.0 as the first argument; only the second
    * argument differs within each group.
    */
   public static final SpringConfig springMedium = FrameHelper.createSpring(0.9F, 700.0F, null, 4);
   public static final SpringConfig springHigh = FrameHelper.createSpring(0.9F, 1400.0F, null, 4);
   public static final SpringConfig springLow = FrameHelper.createSpring(0.9F, 300.0F, null, 4);
   public static final SpringConfig springBouncyLow = FrameHelper.createSpring(1.0F, 1600.0F, null, 4);
   public static final SpringConfig springBouncyHigh = FrameHelper.createSpring(1.0F, 3800.0F, null, 4);
   public static final SpringConfig springBouncyMedium = FrameHelper.createSpring(1.0F, 800.0F, null, 4);
}

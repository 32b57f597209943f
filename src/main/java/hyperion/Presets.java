/*
 * Re-exports the three PresetLevel values DEFAULT, ALTERNATE and CUSTOM as static fields.
 */
package hyperion;

public abstract class Presets {
  public static final PresetLevel DEFAULT = PresetLevel.DEFAULT;
  public static final PresetLevel ALTERNATE = PresetLevel.ALTERNATE;
  public static final PresetLevel CUSTOM = PresetLevel.CUSTOM;
}

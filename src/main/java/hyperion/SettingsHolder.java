/*
 * Node subclass holding one mutable MeasureConstants reference named settings.
 */
package hyperion;

public final class SettingsHolder extends BaseNode {

    public MeasureConstants settings;

}

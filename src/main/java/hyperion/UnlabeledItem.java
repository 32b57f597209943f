package hyperion;

/** A settings row drawn without a label. */
public final class UnlabeledItem implements SettingItem {
}

package hyperion;

/** The three preset levels that Presets names: the default one, the alternate one, a custom one. */
public enum PresetLevel {
    DEFAULT,
    ALTERNATE,
    CUSTOM
}

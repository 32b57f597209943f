package hyperion

/** The settings a session service bundle reads. */
interface SettingsSource

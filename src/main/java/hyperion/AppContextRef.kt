package hyperion

/** The application's context as a session service bundle takes it. */
interface AppContextRef

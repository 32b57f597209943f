package hyperion

/** The clock a session service bundle reads the time from. */
interface ClockSource

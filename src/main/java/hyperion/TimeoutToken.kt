package hyperion

/** The token of one started work run that a time limit is kept for (WorkManager's StartStopToken). */
interface TimeoutToken

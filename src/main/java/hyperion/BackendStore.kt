package hyperion

/** The store a scheduler's backend keeps its events in. */
interface BackendStore

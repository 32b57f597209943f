package hyperion

/** A provider (javax.inject's Provider), the same contract as ComponentProvider. */
typealias LinkedProvider = ComponentProvider

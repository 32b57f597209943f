package hyperion

/** Publishes events to a component container's subscribers (Firebase's Publisher). */
interface EventPublisher

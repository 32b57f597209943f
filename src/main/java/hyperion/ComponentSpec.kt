package hyperion

/** What a component declares (Firebase's Component): the dependencies it takes and the events it publishes. */
class ComponentSpec(@JvmField val dependencies: Set<DependencySpec>, @JvmField val publishedEvents: Set<Class<*>>)

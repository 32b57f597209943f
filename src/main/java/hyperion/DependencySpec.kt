package hyperion

/**
 * One dependency of a component (Firebase's Dependency): the key it asks for, type 2 for a set of
 * them, and how it is injected (0 directly, 1 as a provider, 2 deferred).
 */
class DependencySpec(@JvmField val target: ComponentKey, @JvmField val type: Int, @JvmField val injection: Int)

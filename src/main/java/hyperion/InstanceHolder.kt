package hyperion

/** A provider of one instance given up front (Firebase's InstanceFactory). */
class InstanceHolder(@JvmField val instance: Any?)

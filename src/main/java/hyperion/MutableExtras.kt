package hyperion

/** Factory extras that can be added to (lifecycle's MutableCreationExtras), starting from a copy of others. */
class MutableExtras(initial: ModelExtras) : ModelExtras() {

    init {
        map.putAll(initial.map)
    }

    operator fun set(key: Any, value: Any?) {
        map[key] = value
    }
}

package hyperion

// An entry collectItems waits on: whether an item is added for it, then that addition's result
internal interface FlaggedEntry {
    suspend fun awaitFlag(): Boolean

    suspend fun awaitAdded(): Any
}

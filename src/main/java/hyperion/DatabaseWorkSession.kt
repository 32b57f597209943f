package hyperion

import android.database.Cursor
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.SparseBooleanArray

import androidx.work.impl.WorkDatabase_Impl

import java.util.Collections as DesugarCollections

import java.nio.ByteBuffer
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingDeque
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex

// Shared holder: what the four slots contain depends on [kind], which the constructor sets.
class DatabaseWorkSession : ComponentProvider, ComponentRegistry {

    @JvmField val kind: Int
    @JvmField val fourth: Any?
    @JvmField val first: Any?
    @JvmField var third: Any? = null
    @JvmField var second: Any? = null

    // Reads the glyph metadata table and fills the codepoint array and lookup tree.
    constructor(typeface: Typeface, metadataTable: GlyphMetadataTable) {
        kind = 4
        fourth = typeface
        first = metadataTable
        third = GlyphTreeNode(1024)
        val charCountField = metadataTable.fieldOffset(6)
        val charCount: Int
        if (charCountField != 0) {
            val vectorPosition = charCountField + metadataTable.tablePosition
            val vectorStart = (metadataTable.tableBuffer as ByteBuffer).getInt(vectorPosition) + vectorPosition
            charCount = (metadataTable.tableBuffer as ByteBuffer).getInt(vectorStart)
        } else {
            charCount = 0
        }
        second = CharArray(charCount * 2)
        val entryCountField = metadataTable.fieldOffset(6)
        val entryCount: Int
        if (entryCountField != 0) {
            val vectorPosition = entryCountField + metadataTable.tablePosition
            val vectorStart = (metadataTable.tableBuffer as ByteBuffer).getInt(vectorPosition) + vectorPosition
            entryCount = (metadataTable.tableBuffer as ByteBuffer).getInt(vectorStart)
        } else {
            entryCount = 0
        }
        for (index in 0 until entryCount) {
            val entry = GlyphEntry(this, index)
            val metadata = entry.metadata()
            val codepointField = metadata.fieldOffset(4)
            Character.toChars(
                if (codepointField != 0)
                    (metadata.tableBuffer as ByteBuffer).getInt(codepointField + metadata.tablePosition)
                else 0,
                second as CharArray,
                index * 2
            )
            val lengthMetadata = entry.metadata()
            val lengthField = lengthMetadata.fieldOffset(16)
            val length: Int
            if (lengthField != 0) {
                val vectorPosition = lengthField + lengthMetadata.tablePosition
                val vectorStart = (lengthMetadata.tableBuffer as ByteBuffer).getInt(vectorPosition) + vectorPosition
                length = (lengthMetadata.tableBuffer as ByteBuffer).getInt(vectorStart)
            } else {
                length = 0
            }
            CoreUtils.requireCondition("invalid metadata codepoint length", length > 0)
            val root = third as GlyphTreeNode
            val endMetadata = entry.metadata()
            val endField = endMetadata.fieldOffset(16)
            val endLength: Int
            if (endField != 0) {
                val vectorPosition = endField + endMetadata.tablePosition
                val vectorStart = (endMetadata.tableBuffer as ByteBuffer).getInt(vectorPosition) + vectorPosition
                endLength = (endMetadata.tableBuffer as ByteBuffer).getInt(vectorStart)
            } else {
                endLength = 0
            }
            root.insert(entry, 0, endLength - 1)
        }
    }

    constructor(database: WorkDatabase_Impl) {
        kind = 0
        first = database
        second = EntityInserter(database, 2)
        third = SharedStatement(database, 0)
        fourth = SharedStatement(database, 1)
    }

    constructor(store: ModelStore, factory: ModelFactory, extras: ModelExtras) {
        kind = 9
        first = store
        second = factory
        third = extras
        fourth = SyncLock(20)
    }

    constructor(context: CoroutineContext) {
        kind = 6
        first = context
        third = LinkedBlockingDeque<Message>(20)
        fourth = MessageReceiver(this)
    }

    constructor(scopeOwner: ScopeOwner, listener: (Throwable?) -> Unit, task: QueuedTask) {
        kind = 7
        first = scopeOwner
        second = task
        third = Channel<Any?>(Channel.UNLIMITED)
        fourth = KeyedHolder(5)
        val job = scopeOwner.context()[Job]
        if (job != null) {
            job.invokeOnCompletion(CompletionCallback(0, listener, this) as (Throwable?) -> Unit)
        }
    }

    constructor(owner: SessionOwner, items: List<*>) {
        kind = 2
        fourth = owner
        first = Mutex()
        second = CompletableDeferred<Unit>()
        third = CollectionUtils.copyToList(items)
    }

    constructor(holder: KeyedHolder, listener: TimeoutListener) {
        kind = 8
        first = holder
        second = listener
        third = Any()
        fourth = LinkedHashMap<Any?, Any?>()
    }

    // Sorts the component's dependencies by how they may be requested.
    constructor(spec: ComponentSpec, delegate: ComponentRegistry) {
        kind = 5
        val directTypes = HashSet<Any?>()
        val providerTypes = HashSet<Any?>()
        val deferredTypes = HashSet<Any?>()
        val setTypes = HashSet<Any?>()
        val setProviderTypes = HashSet<Any?>()
        val dependencies = spec.dependencies
        val publishedEvents = spec.publishedEvents
        for (item in dependencies as Set<*>) {
            val dependency = item as DependencySpec
            val injection = dependency.injection
            val type = dependency.type
            val target = dependency.target
            if (injection == 0) {
                if (type == 2) {
                    setTypes.add(target)
                    continue
                }
                directTypes.add(target)
                continue
            }
            if (injection == 2) {
                deferredTypes.add(target)
                continue
            }
            if (type == 2) {
                setProviderTypes.add(target)
                continue
            }
            providerTypes.add(target)
        }
        if (!(publishedEvents as Set<*>).isEmpty()) {
            directTypes.add(ComponentKey(null, EventPublisher::class.java))
        }
        first = DesugarCollections.unmodifiableSet(directTypes)
        second = DesugarCollections.unmodifiableSet(providerTypes)
        DesugarCollections.unmodifiableSet(deferredTypes)
        third = DesugarCollections.unmodifiableSet(setTypes)
        DesugarCollections.unmodifiableSet(setProviderTypes)
        this.fourth = delegate
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    // Keeps the item with the highest rank.
    constructor(items: List<*>, extraItems: ArrayList<*>) {
        kind = 1
        first = items
        third = SparseBooleanArray()
        second = TrackingState(0)
        val size = items.size
        var bestRank = Int.MIN_VALUE
        var best: RankedItem? = null
        for (index in 0 until size) {
            val item = items.get(index) as RankedItem
            if (item.rank > bestRank) {
                bestRank = item.rank
                best = item
            }
        }
        fourth = best
    }

    constructor(service: ExecutorService) {
        kind = 12
        third = Handler(Looper.getMainLooper())
        fourth = PostingExecutor(1, this)
        first = SerialTaskExecutor(service, 0)
        second = CoreUtils.asDispatcher(first as Executor)
    }

    override fun getProvider(type: Class<*>): ComponentProvider? {
        return getQualifiedProvider(ComponentKey(null, type))
    }

    fun getOrCreateModel(modelClass: ModelClassRef, key: String): StoredModel? {
        return synchronized(fourth as SyncLock) {
            var model = (first as ModelStore).models.get(key) as StoredModel?
            if (modelClass.isInstance(model)) {
                val factory = second as ModelFactory
                if (factory is ReuseAwareFactory) {
                    factory.onReuse(model)
                }
            } else {
                val extras = MutableExtras(third as ModelExtras)
                extras.set(KeyedHolder.MODEL_KEY, key)
                val factory = second as ModelFactory
                model = try {
                    factory.create(modelClass, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.createFromJavaClass(modelClass.javaType(), extras)
                    } catch (e1: AbstractMethodError) {
                        factory.createWithoutExtras(modelClass.javaType())
                    }
                }
                val previous = (first as ModelStore).models.put(key, model) as StoredModel?
                if (previous != null) {
                    previous.clear()
                }
            }
            model
        }
    }

    suspend fun reloadSnapshot() {
        val owner = fourth as SessionOwner
        val items = third as List<*>?
        val snapshot: SessionSnapshot
        if (items != null && !items.isEmpty()) {
            snapshot = owner.runner().run(SessionLoadTask(owner, this, null)) as SessionSnapshot
        } else {
            snapshot = SessionOwner.loadSnapshot(owner, false) as SessionSnapshot
        }
        (fourth as SessionOwner).snapshots.publish(snapshot)
    }

    fun scheduleTimeout(token: TimeoutToken) {
        val action = TimeoutAction(this, token)
        synchronized(third!!) {
            (fourth as LinkedHashMap<Any?, Any?>).put(token, action)
        }
        // 90 minutes
        ((first as KeyedHolder).value as Handler).postDelayed(action, 5400000L)
    }

    fun insertSystemIdInfo(record: SystemIdRecord) {
        val database: BaseDatabase = first as WorkDatabase_Impl
        database.assertNotMainThread()
        database.beginTransaction()
        try {
            (second as EntityInserter).insert(record)
            database.markTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    fun setOfClass(type: Class<*>): Set<*>? {
        return getProviders(ComponentKey(null, type))
    }

    fun cancelTimeout(token: TimeoutToken) {
        val action = synchronized(third!!) {
            (fourth as LinkedHashMap<Any?, Any?>).remove(token) as Runnable?
        }
        if (action != null) {
            ((first as KeyedHolder).value as Handler).removeCallbacks(action)
        }
    }

    fun getSystemIdInfo(id: WorkGenerationId): SystemIdRecord? {
        val workSpecId = id.workSpecId
        val generation = id.generation
        val statement = QueryStatement.acquire(2,
            "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?")
        statement.bindString(1, workSpecId)
        statement.bindLong(2, generation.toLong())
        val database: BaseDatabase = first as WorkDatabase_Impl
        database.assertNotMainThread()
        val cursor: Cursor = CoreUtils.runQuery(database, statement)
        val record: SystemIdRecord?
        try {
            val workSpecIdIndex = CursorColumns.requireIndex(cursor, "work_spec_id")
            val generationIndex = CursorColumns.requireIndex(cursor, "generation")
            val systemIdIndex = CursorColumns.requireIndex(cursor, "system_id")
            if (cursor.moveToFirst()) {
                val storedWorkSpecId = cursor.getString(workSpecIdIndex)
                val storedGeneration = cursor.getInt(generationIndex)
                val systemId = cursor.getInt(systemIdIndex)
                record = SystemIdRecord(storedWorkSpecId, storedGeneration, systemId)
            } else {
                record = null
            }
        } finally {
            cursor.close()
            statement.release()
        }
        return record
    }

    override fun getProviders(type: ComponentKey): Set<*>? {
        if ((third as Set<*>).contains(type)) {
            return (fourth as ComponentRegistry).getProviders(type)
        }
        Failures.throwFormatted(type, ">.", "Attempting to request an undeclared dependency Set<")
        return null
    }

    override fun getValue(type: Class<*>): Any? {
        if ((first as Set<*>).contains(ComponentKey(null, type))) {
            val instance = (fourth as ComponentRegistry).getValue(type)
            if (type != EventPublisher::class.java) {
                return instance
            }
            instance as EventPublisher?
            return RestrictedEventPublisher()
        }
        Failures.throwFormatted(type, ".", "Attempting to request an undeclared dependency ")
        return null
    }

    override fun get(): Any {
        val kind = this.kind
        val fourth = this.fourth
        val first = this.first
        when (kind) {
            3 -> {
                val context = (first as InstanceHolder).instance as AppContextRef
                val clock = (second as LazyValue).get() as ClockSource
                val executionContext = (third as LazyValue).get() as CoroutineContext
                val settings = (fourth as LazyValue).get() as SettingsSource
                return ServiceBundle(context, clock, executionContext, settings)
            }
            else -> {
                val executor = (first as LazyValue).get() as Executor
                val store = (second as LazyValue).get() as BackendStore
                val linked = (third as LinkedProvider).get() as LinkedProvider
                val secondStore = (fourth as LazyValue).get() as BackendStore
                return DatabaseWorkSession(executor, store, linked, secondStore, 10)
            }
        }
    }

    override fun getQualifiedProvider(type: ComponentKey): ComponentProvider? {
        if ((second as Set<*>).contains(type)) {
            return (fourth as ComponentRegistry).getQualifiedProvider(type)
        }
        Failures.throwFormatted(type, ">.", "Attempting to request an undeclared dependency Provider<")
        return null
    }

    // Drains the queued messages, appends a new one and hands them all to a coroutine.
    fun flushWith(what: Int) {
        val messages = ArrayList<Message>()
        (third as LinkedBlockingDeque<Message>).drainTo(messages)
        messages.add(Message.obtain(null, what, 0, 0))
        Launcher.launchWithDefaults(CoroutineScope(first as CoroutineContext),
            null, 0, MessageFlushTask(this, messages, null, 10), 3)
    }

    fun executeOnBackground(runnable: Runnable) {
        (first as SerialTaskExecutor).execute(runnable)
    }

    fun enqueue(message: Message) {
        val queue = third as LinkedBlockingDeque<Message>
        if (queue.offer(message)) {
            StringBuilder("Queued message ").append(message.what).append(". Queue size ")
                .append(queue.size)
            return
        }
        StringBuilder("Failed to enqueue message ").append(message.what).append(". Dropping.")
    }

    // Loads the snapshot once; the mutex keeps concurrent callers from loading it twice.
    suspend fun ensureInitialized() {
        if ((second as CompletableDeferred<Unit>).isCompleted) {
            return
        }
        val mutex = first as Mutex
        mutex.lock()
        try {
            if (!(second as CompletableDeferred<Unit>).isCompleted) {
                reloadSnapshot()
                (second as CompletableDeferred<Unit>).complete(Unit)
            }
        } finally {
            mutex.unlock(null)
        }
    }

    override fun resolve(type: ComponentKey): Any? {
        if ((first as Set<*>).contains(type)) {
            return (fourth as ComponentRegistry).resolve(type)
        }
        Failures.throwFormatted(type, ".", "Attempting to request an undeclared dependency ")
        return null
    }

    companion object {
        @JvmField
        val DEFAULTS = Defaults()

        // Returns the most recent message with the given type, or null if there is none.
        @JvmStatic
        fun latestMessageOfType(owner: DatabaseWorkSession, messages: ArrayList<*>, what: Int): Message? {
            val matching = ArrayList<Any?>()
            for (item in messages) {
                if ((item as Message).what == what) {
                    matching.add(item)
                }
            }
            val iterator = matching.iterator()
            var latest: Any?
            if (!iterator.hasNext()) {
                latest = null
            } else {
                latest = iterator.next()
                if (iterator.hasNext()) {
                    var latestWhen = (latest as Message).getWhen()
                    do {
                        val candidate = iterator.next()
                        val candidateWhen = (candidate as Message).getWhen()
                        if (latestWhen < candidateWhen) {
                            latest = candidate
                            latestWhen = candidateWhen
                        }
                    } while (iterator.hasNext())
                }
            }
            return latest as Message?
        }
    }
}

package hyperion;

/** The coroutine scope a shared source runs its collection in. */
public interface ScopeHandle extends kotlinx.coroutines.CoroutineScope {
}

package hyperion;

/** The scope a picker's content coroutine runs in. */
public interface InputScope extends kotlinx.coroutines.CoroutineScope {
}

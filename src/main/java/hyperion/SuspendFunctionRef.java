package hyperion;

/** The suspend function a SuspendWorkContinuation frame keeps across its suspension; callers read no members of it. */
public interface SuspendFunctionRef {
    /** The main thread's dispatcher, that a frame resumes on (DrawUtils.getMainValue). */
    kotlinx.coroutines.MainCoroutineDispatcher Main = kotlinx.coroutines.Dispatchers.getMain();
}

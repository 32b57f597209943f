package hyperion;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * androidx's CallbackToFutureAdapter.Resolver under a scrambled name, whose implementors attach the
 * completer as ftqY9qcwcDVacVfWy93xa7cyf.
 */
public interface fnAu7PGG5fG extends CallbackToFutureAdapter.Resolver<Object> {
    Object ftqY9qcwcDVacVfWy93xa7cyf(CallbackToFutureAdapter.Completer completer);

    @Override
    default Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        return ftqY9qcwcDVacVfWy93xa7cyf(completer);
    }
}

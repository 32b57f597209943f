package hyperion;

import androidx.compose.runtime.changelist.Operations;

/**
 * The operations a change list holds (Compose runtime's Operations, which does the work): run
 * applies and empties them. The runtime on the class path takes no error context, so the handler
 * goes unused.
 */
public final class ScriptRunnerImpl {
    public final Operations operations = new Operations();

    public void run(ScriptScope scope, ScriptArgs args, ScriptSink sink, ScriptHandler handler) {
        operations.executeAndFlushAllPendingOperations(scope, args.writer, sink);
    }
}

/*
 * Creates its own ScriptRunnerImpl at construction and passes each execute call's scope,
 * arguments, sink and handler straight to that runner's run method.
 */
package hyperion;

public final class DelegatingRunner extends BaseRunner {
    public final ScriptRunnerImpl delegate;
    public DelegatingRunner() {
        this.delegate = new ScriptRunnerImpl();
    }
    public final void execute(ScriptScope scope, ScriptArgs args, ScriptSink sink, ScriptHandler handler) {
        ScriptRunnerImpl runner = this.delegate;
        runner.run(scope, args, sink, handler);
    }
}

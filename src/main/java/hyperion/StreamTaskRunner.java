/*
 * Stores eighteen values at construction and replays them on each execute. That call casts the
 * first input to Argument and checks that the second is an Integer. It then recomputes two flag
 * words with BitUtils.updateChangedFlags and calls TextFields.textField, so every run uses the
 * same captured arguments.
 */
package hyperion;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

/**
 * Holds every argument for TextFields.textField and forwards them, with the Argument supplied at call
 * time, each time execute runs.
 */
public final class StreamTaskRunner implements BinaryFunction {
    public final String cacheKey;
    public final ValueFunction loader;
    public final Modifier scheduler;
    public final boolean retainResult;
    public final TextStyle listener;
    public final Listener codec;
    public final ValueWrapper2 sink;
    public final boolean verbose;
    public final int width;
    public final int height;
    public final VisualTransformation options;
    public final ValueFunction completion;
    public final SuspendFunctionWrapper executor;
    public final BorderStyle buffer;
    public final ComposableLambda decoder;
    /**
     * On each execute, bit 0 is forced on before the value goes through
     * BitUtils.updateChangedFlags.
     */
    public final int flags;
    /**
     * Goes through BitUtils.updateChangedFlags like flags, but without any bit being set first.
     */
    public final int maxSize;
    /**
     * Forwarded unchanged, unlike flags and maxSize.
     */
    public final int offset;

    public StreamTaskRunner(String cacheKey, ValueFunction loader, Modifier scheduler, boolean retainResult, TextStyle listener, Listener codec, ValueWrapper2 sink, boolean verbose, int width, int height, VisualTransformation options, ValueFunction completion, SuspendFunctionWrapper executor, BorderStyle buffer, ComposableLambda decoder, int flags, int maxSize, int offset) {
        this.cacheKey = cacheKey;
        this.loader = loader;
        this.scheduler = scheduler;
        this.retainResult = retainResult;
        this.listener = listener;
        this.codec = codec;
        this.sink = sink;
        this.verbose = verbose;
        this.width = width;
        this.height = height;
        this.options = options;
        this.completion = completion;
        this.executor = executor;
        this.buffer = buffer;
        this.decoder = decoder;
        this.flags = flags;
        this.maxSize = maxSize;
        this.offset = offset;
    }

    @Override
    public final Object execute(Object input, Object value) {
        // A first input that is not an Argument throws ClassCastException before textField is
        // reached.
        Argument argument = (Argument)input;
        // The second argument must be an Integer but is otherwise unused.
        ((Integer)value).intValue();
        // The value handed to updateChangedFlags always has bit 0 set: flags 4 is given as 5, and
        // flags 5 stays 5.
        int alignedFlags = BitUtils.updateChangedFlags(this.flags | 1);
        int alignedMaxSize = BitUtils.updateChangedFlags(this.maxSize);
        // The call-time argument goes after decoder and before the two recomputed flag words, and
        // offset comes last.
        TextFields.textField(this.cacheKey, this.loader, this.scheduler, this.retainResult, this.listener, this.codec, this.sink, this.verbose, this.width, this.height, this.options, this.completion, this.executor, this.buffer, this.decoder, argument, alignedFlags, alignedMaxSize, this.offset);
        // The result of textField is discarded; callers always get UnitValue.INSTANCE.
        return UnitValue.INSTANCE;
    }
}

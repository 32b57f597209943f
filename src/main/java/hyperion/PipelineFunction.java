/*
 * Turns an input into a result in one of two ways, chosen by mode. Mode 0 passes the items of a
 * Pair's Response to Utils.lookup with the stored tag and source. Any other mode takes a Holder's
 * items through a ListSource, then two DispatchFunction3 steps (12, then 13). It then runs a
 * mode-0 copy of this function and ends in an EventSink bound to the holder.
 */
package hyperion;

import kotlin.Pair;
import java.util.List;

public final class PipelineFunction implements ValueFunction {
    /**
     * Picks the branch in apply: 0 does a direct lookup, and every other value builds the
     * pipeline.
     */
    public final int mode;
    public final String tag;
    public final Source source;

    public PipelineFunction(String tag, Source source, int mode) {
        this.mode = mode;
        this.tag = tag;
        this.source = source;
    }

    @Override
    public final Object apply(Object input) {
        int mode = this.mode;
        Source source = this.source;
        String tag = this.tag;
        switch (mode) {
            case 0: {
                // Input must be a Pair whose second is a Response.
                return Utils.lookup(tag, ((Response)((Pair)input).getSecond()).items(), source);
            }
            // Any non-zero mode lands here, and the input must then be a Holder or the cast throws
            // ClassCastException.
            default: {
                Holder holder = (Holder) input;
                List items = holder.items;

                ListSource listSource = new ListSource(items);

                DispatchFunction3 firstStep = new DispatchFunction3(12);
                Stream stream = new Stream(listSource, true, firstStep);

                DispatchFunction3 secondStep = new DispatchFunction3(13);
                Chain chain = new Chain(stream, secondStep);

                // Each element is then mapped through a mode-0 function with the same tag and source.
                PipelineFunction lookupFunction = new PipelineFunction(tag, source, 0);
                Stream lookupStream = new Stream(chain, true, lookupFunction);

                // The sink gets the same holder whose items fed the pipeline, so results flow back
                // to their source object.
                EventSink eventSink = new EventSink(8, holder);
                return new Chain(lookupStream, eventSink, 2);
            }
        }
    }
}

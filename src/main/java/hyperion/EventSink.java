package hyperion;

import kotlin.Pair;

/**
 * Small one-argument lambdas of the first commit under one name, picked by tag (a Kotlin Function1;
 * callers also invoke it as accept and handle, and post an event's value to it):
 * 8: pairs a settings-search match with the category (Holder) it was found in;
 * 9: pairs a child of a PreferenceSection with that section;
 * 20: a swipeable's scroll delta: moves the SwipeState's offset by it and consumes all of it.
 */
public final class EventSink implements ValueFunction {
    public final int tag;
    public final Object captured;

    public EventSink(int tag, Object captured) {
        this.tag = tag;
        this.captured = captured;
    }

    @Override
    public Object apply(Object value) {
        switch (this.tag) {
            case 8:
            case 9:
                return new Pair(this.captured, value);
            default: {
                SwipeState state = (SwipeState) this.captured;
                float delta = ((Number) value).floatValue();
                state.offset.setFloatValue(state.offset.getFloatValue() + delta);
                return delta;
            }
        }
    }

    public void accept(Object value) {
        invoke(value);
    }

    public void handle(Object value) {
        invoke(value);
    }

    public void post(int event, Object value) {
        invoke(value);
    }
}

package hyperion;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.Owner;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The pointer-resend state of a Compose host view, which Compose's AndroidComposeView keeps
 * private: the last motion event the view saw and the time of its last relayout. DispatchTask3
 * kind 0 replays that event through the view so hover and move positions follow moved content.
 */
public final class NodeTree implements NodeRef {
    public final View view;
    public MotionEvent pendingEvent;
    // Uptime of the last relayout; a replayed event carries it as its event time.
    public long hoverState;
    /** An Android view placed in the composition moved; its layout change is still to be sent. */
    public boolean dirty;
    private InteropViewHost root;
    /** Functions to run once the composition's changes are applied, each queued once (NodeInvalidator). */
    public final NodeQueue queue = new NodeQueue();

    public NodeTree(View view) {
        this.view = view;
    }

    /** The group holding the Android views placed in the composition, added to the view on first use. */
    public InteropViewHost getRoot() {
        if (root == null) {
            root = new InteropViewHost(view.getContext());
            ((ViewGroup) view).addView(root);
        }
        return root;
    }

    /** The view tree was laid out again: records when, for the next replayed event. */
    public void onLayoutChanged() {
        hoverState = SystemClock.uptimeMillis();
    }

    /**
     * Runs a text input session on the Compose host view (its Owner.textInputSession,
     * which does the work); like it, it never returns normally.
     */
    public Object process(Object session, Continuation<?> continuation) {
        return ((Owner) view).textInputSession((Function2) session, continuation);
    }

    public boolean removeCallbacks(Runnable action) {
        return view.removeCallbacks(action);
    }

    /**
     * Sends a copy of event with all its pointers, the given action and event time back through
     * the view: hover actions (or any action when forceHover) as a generic motion event, the rest
     * as a touch event.
     */
    public void dispatchEvent(MotionEvent event, int action, long eventTime, boolean forceHover) {
        int count = event.getPointerCount();
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            event.getPointerProperties(i, properties[i]);
            coords[i] = new MotionEvent.PointerCoords();
            event.getPointerCoords(i, coords[i]);
        }
        MotionEvent copy = MotionEvent.obtain(event.getDownTime(), eventTime, action, count, properties,
                coords, event.getMetaState(), event.getButtonState(), event.getXPrecision(),
                event.getYPrecision(), event.getDeviceId(), event.getEdgeFlags(), event.getSource(),
                event.getFlags());
        // 7, 9 and 10 are ACTION_HOVER_MOVE, ACTION_HOVER_ENTER and ACTION_HOVER_EXIT.
        if (forceHover || action == 7 || action == 9 || action == 10) {
            view.dispatchGenericMotionEvent(copy);
        } else {
            view.dispatchTouchEvent(copy);
        }
        copy.recycle();
    }
}

package hyperion;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Undoes a disposable effect (DispatchLambda, LambdaDispatcher2), by kind: 3 to 5 take the entry
 * out of its holder again, 6 stops observing the lifecycle, 7 clears the state, 8 and 10 take the
 * child or owner off the group, 9 has nothing to undo, 11 drops one view's reading of the insets
 * and, with the last one, takes the listeners off the view.
 */
public final class DisposeHandle implements Action {
    public final int kind;
    public final Object first;
    public final Object second;

    public DisposeHandle(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                ((EffectHolder) first).registry.remove(second);
                return;
            case 4:
                ((SaveableHolder) first).second.remove(second);
                return;
            case 5:
                ((EffectState) first).keys.remove(second);
                return;
            case 6:
                ((androidx.lifecycle.Lifecycle) first).removeObserver((androidx.lifecycle.LifecycleObserver) second);
                return;
            case 7:
                ((MutableValue) first).setValue(null);
                return;
            case 8:
                ((SlotGroup) first).children.remove(second);
                return;
            case 10:
                ((SlotGroup) first).owners.remove(second);
                return;
            case 11:
                InsetsHolder holder = (InsetsHolder) first;
                View view = (View) second;
                holder.attachCount--;
                if (holder.attachCount == 0) {
                    ViewCompat.setOnApplyWindowInsetsListener(view, null);
                    ViewCompat.setWindowInsetsAnimationCallback(view, null);
                    view.removeOnAttachStateChangeListener(holder.insetsListener);
                }
                return;
            default:
        }
    }
}

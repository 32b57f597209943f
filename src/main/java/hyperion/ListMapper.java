/*
 * Maps a list of items into UI, either by registering one lazy-list entry per item or by running a
 * render action over them, depending on which constructor set kind. Both branches read the same
 * list and state holder and return the unit value.
 */
package hyperion;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.ArrayList;

import kotlin.jvm.functions.Function4;

public final class ListMapper implements ValueFunction {

    public final MutableState slotToCandidates;

    /**
     * 1 when built state-first and 0 when built list-first; chooses the branch in apply.
     */
    public final int kind;

    public final ArrayList rotationMap;

    public ListMapper(MutableState holder, ArrayList arrayList) {
        this.kind = 1;
        this.slotToCandidates = holder;
        this.rotationMap = arrayList;
    }

    public ListMapper(ArrayList arrayList, MutableState holder) {
        this.kind = 0;
        this.rotationMap = arrayList;
        this.slotToCandidates = holder;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        ArrayList items = this.rotationMap;
        State holder = this.slotToCandidates;
        switch (i) {
            case 0: {
                // obj must be a LazyListScope when kind is 0 and a RenderScope otherwise; any
                // other type throws ClassCastException.
                LazyListScope scope = (LazyListScope) obj;
                KeySelector keySelector = new KeySelector(1);
                // The size is captured here, so this registration does not count items added to
                // the list later.
                int size = items.size();
                BiLambdaDispatcher key = new BiLambdaDispatcher(4, keySelector, items);
                IndexLambdaDispatcher contentType = new IndexLambdaDispatcher(3, items);
                ListContentDispatcher content = new ListContentDispatcher(items, holder, 0);
                // one entry per list element, with key, content type and content
                scope.items(size, key, contentType, (Function4) new ClickAction(802480018, content, true).lambda);
                return unitValue;
            }
            default: {
                RenderScope renderScope = (RenderScope) obj;
                ScopeAction action = new ScopeAction(3, items);
                // the scope is flagged only while the action runs
                renderScope.active = true;
                action.apply(renderScope);
                renderScope.active = false;
                // The holder's value is read after the action, and the result is discarded.
                holder.getValue();
                return unitValue;
            }
        }
    }
}

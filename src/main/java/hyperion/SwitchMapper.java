/*
 * apply casts its argument to the type its case expects and returns a value derived from it, or a
 * fixed result. Many cases only cast or unbox the argument and return a constant, so a wrong
 * argument type still fails with ClassCastException, and a null fails on unboxing. Other cases
 * build pairs or interval text, unwrap Android contexts, walk node parents and owners, or assemble
 * a ScopeFactory from composition-local lookups. The two-argument constructors keep nothing from
 * their arguments and only fix classId.
 */
package hyperion;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

// A single function object whose behaviour is chosen by classId.
public final class SwitchMapper implements Action1 {
    public final int classId;

    public SwitchMapper(int i) {
        this.classId = i;
    }

    public SwitchMapper(int i, ContextHolderOwner owner) {
        // The arguments are not stored, and classId is always 4, whose case discards its argument
        // and returns UnitValue.
        this.classId = 4;
    }

    public SwitchMapper(ErrorHolderOwner owner) {
        // The owner is not stored, and classId is always 23, the case that always throws.
        this.classId = 23;
    }

    @Override // hyperion.Action1
    public final Object apply(Object obj) {
        switch (this.classId) {
            // As in the next two cases, the unboxing throws NullPointerException on a null
            // argument even though the value is unused.
            case 0:
                ((Integer) obj).intValue();
                Marker marker = MarkerHolder.marker;
                return ZeroValue.INSTANCE;
            case 1:
                ((Integer) obj).intValue();
                Marker marker2 = MarkerHolder.marker;
                return -1;
            case 2:
                ((Integer) obj).intValue();
                return null;
            case 3:
                List list = (List) obj;
                // Needs a list of at least two Numbers. For example, [3, 7, 9] gives IntPair(3,
                // 7); the extra elements are ignored, and a shorter list throws
                // IndexOutOfBoundsException.
                return new IntPair(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 4:
                ContextHolder contextHolder = (ContextHolder) obj;
                return UnitValue.INSTANCE;
            case 5:
                ExecutionContext executionContext = (ExecutionContext) obj;
                return UnitValue.INSTANCE;
            case 6:
                List list2 = (List) obj;
                return UnitValue.INSTANCE;
            case 7:
                SlotHolder slotHolder = (SlotHolder) obj;
                return UnitValue.INSTANCE;
            case 8:
                ((Long) obj).longValue();
                return UnitValue.INSTANCE;
            case 9:
                RangeHolder rangeHolder = (RangeHolder) obj;
                // The text opens with "[" and the start value; the end value and the closing ')'
                // are added by IconVariantPicker.appendValue.
                StringBuilder sb = new StringBuilder("[");
                Object obj2 = rangeHolder.start;
                sb.append(obj2);
                sb.append(", ");
                return IconVariantPicker.appendValue(sb, rangeHolder.end, ')');
            case 10:
                return new ScopedFactory(ScopeUtils.getScope((ScopeSource) obj));
            case 11:
                return new ScopedLookup(ScopeUtils.getScope((ScopeSource) obj));
            case 12:
                Context context = (Context) obj;
                // Unwraps only one level, so a plain Context that is not a ContextWrapper yields
                // null. Case 17 behaves the same way.
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            case 13:
                Node node = (Node) obj;
                ElementNode elementNode = node.parent;
                // The parent is returned only when its owner id matches the node's root id;
                // otherwise the result is null. Case 14 repeats this exactly.
                if (elementNode == null || elementNode.owner.id != node.root.id) {
                    elementNode = null;
                }
                return elementNode;
            case 14:
                Node node2 = (Node) obj;
                ElementNode elementNode2 = node2.parent;
                if (elementNode2 == null || elementNode2.owner.id != node2.root.id) {
                    elementNode2 = null;
                }
                return elementNode2;
            case 15:
                return ((Node) obj).root.id;
            case 16:
                return new EmptyScope();
            case 17:
                Context context2 = (Context) obj;
                ContextWrapper contextWrapper = context2 instanceof ContextWrapper ? (ContextWrapper) context2 : null;
                if (contextWrapper != null) {
                    return contextWrapper.getBaseContext();
                }
                return null;
            case 18:
                Context context3 = (Context) obj;
                // Returns the context itself when it is an Activity, without unwrapping; wrapped
                // activities give null.
                if (context3 instanceof Activity) {
                    return (Activity) context3;
                }
                return null;
            case 19:
                return ((Node) obj).parent;
            case 20:
                Node node3 = (Node) obj;
                // Only element nodes have an owner reference to resolve; any other node yields
                // null.
                if (!(node3 instanceof ElementNode)) {
                    return null;
                }
                OwnerRef ownerRef = ((ElementNode) node3).owner;
                return ownerRef.resolve(ownerRef.id);
            case 21:
                return ((ChildNode) obj).owner;
            case 22:
                // Casts the wrapped node to ChildNode and its task to DelegatingTask, so any other
                // shape throws ClassCastException.
                DelegatingTask delegatingTask = (DelegatingTask) ((ChildNode) ((NodeWrapper) obj).getNode()).task;
                int typeId = Node.TYPE_ID;
                // Walks every child node; nothing is collected.
                for (Iterator it = Nodes.childrenOf(delegatingTask).iterator(); it.hasNext(); ) {
                    Node child = (Node) it.next();
                }
                return null;
            case 23:
                ErrorHolder errorHolder = (ErrorHolder) obj;
                // throw null raises a NullPointerException, so this case never returns.
                throw null;
            case 24:
                ComposeScope composeScope = (ComposeScope) obj;
                int i = LayoutFlags.DEFAULT;
                PersistentHashMap persistentHashMap = (PersistentHashMap) composeScope;
                persistentHashMap.getClass();
                // The context, display options and codec entry are each looked up by a
                // composition-local key in the same persistent map.
                Context context4 = (Context) CollectionArrays.lookup(persistentHashMap, AndroidCompositionLocals_androidKt.getLocalContext());
                PersistentHashMap persistentHashMap2 = (PersistentHashMap) composeScope;
                DisplayOptions displayOptions = (DisplayOptions) CollectionArrays.lookup(persistentHashMap2, ComposerKeys.handleKey);
                EntryHolder entryHolder = (EntryHolder) CollectionArrays.lookup(persistentHashMap2, CodecHolder.codec);
                // A factory is built only when a codec entry is present; otherwise the result is
                // null.
                if (entryHolder != null) {
                    return new ScopeFactory(context4, displayOptions, entryHolder.codec, entryHolder.value);
                }
                return null;
            case 25:
                Integer integer = (Integer) obj;
                return Boolean.TRUE;
            case 26:
                String string = (String) obj;
                return Boolean.TRUE;
            case 27:
                Set set = (Set) obj;
                return Boolean.TRUE;
            case 28:
                ((Float) obj).floatValue();
                return Boolean.TRUE;
            // Covers classId 29 and any value not listed above, so the argument must be an Integer
            // here.
            default:
                ((Integer) obj).intValue();
                return Boolean.TRUE;
        }
    }
}

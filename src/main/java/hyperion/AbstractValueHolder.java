/*
 * Abstract holder that pairs an int type code with one value object chosen by the constructors.
 * Its concrete methods each work on one kind of value: drag touch handling uses a DragController,
 * the per-key child cache uses an int map, node refresh uses a NodeHolder, and the emptiness and
 * keyframe checks use a list. Subclasses supply the typed get and put accessors, transitions,
 * reset and drag-event handling.
 */
package hyperion;

import android.content.Context;
import android.view.DragEvent;
import android.view.MotionEvent;

import androidx.collection.IntObjectMap;
import androidx.collection.IntObjectMapKt;
import androidx.collection.MutableIntObjectMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The runtime type of value depends on type: 4 gives a MutableIntObjectMap, 6 a NodeHolder, 3 a
 * DragController, and other types a list. Each method casts value to one of these, so calling it
 * on the wrong kind throws ClassCastException.
 */
public abstract class AbstractValueHolder implements Interactive, Accessible {
    /**
     * Kind code fixed at construction; toString and the single-argument constructor branch on it,
     * createDragValue always passes 3 and the NodeHolder constructor always sets 6.
     */
    public final int type;
    public final Object value;

    /**
     * Type 4 starts with an empty MutableIntObjectMap for getChildren, and type 5 stores whatever
     * InputUtils.wrap(Boolean.FALSE) returns. Every other type, including 3 and 6, starts with an
     * empty ArrayList, so drag and node holders must come from the other constructors.
     */
    public AbstractValueHolder(int type) {
        this.type = type;
        switch (type) {
            case 4:
                {
                    IntObjectMap cache = IntObjectMapKt.emptyIntObjectMap();
                    this.value = new MutableIntObjectMap();
                    return;
                }
            case 5:
                this.value = InputUtils.wrap(Boolean.FALSE);
                return;
            default:
                this.value = new ArrayList<>();
                return;
        }
    }

    /**
     * Stores value as given, with no check that its kind matches type.
     */
    public AbstractValueHolder(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    public AbstractValueHolder(NodeHolder nodeHolder) {
        this.type = 6;
        ColorUtil.checkNotNull(nodeHolder);
        this.value = nodeHolder;
    }

    public static AbstractValueHolder createDragValue(DragController dragController, DragOptions dragOptions) {
        // Both branches use type 3 with the controller as the value; the fling variant is chosen
        // only on Nougat or later when flingOptions is set, and its start point is reset to 0, 0.
        if (com.android.launcher3.Utilities.ATLEAST_NOUGAT && dragOptions.flingOptions != null) {
            FlingDragValue flingDragValue = new FlingDragValue(3, dragController);
            flingDragValue.startX = 0.0F;
            flingDragValue.startY = 0.0F;
            return flingDragValue;
        }
        return new DragValue(3, dragController);
    }

    public void refresh() {
        Node node = ((NodeHolder) this.value).node;
        NodeHolder.detach(node);
        node.refresh();
    }

    @Override
    public Context getContext() {
        throw null;
    }

    public abstract Transition createTransition(int i, int i2, int i3, long j);

    public abstract void reset();

    @Override
    public boolean isEmpty() {
        List objects = (List) this.value;
        // A list with exactly one PathSource whose getPath() returns true also counts as empty: []
        // and [p] with p.getPath() true both give true, while any list of two or more elements
        // gives false.
        return objects.isEmpty() || objects.size() == 1 && ((PathSource) objects.get(0)).getPath();
    }

    /**
     * Handles MotionEvent action codes: up (1) moves to the final point and then checks
     * fling-to-delete, move (2) moves, and cancel (3) cancels the drag. Every event is consumed.
     */
    public boolean handleTouch(MotionEvent motionEvent) {
        DragController dragController = (DragController) this.value;
        int action = motionEvent.getAction();
        if (action != MotionEvent.ACTION_UP) {
            if (action != MotionEvent.ACTION_MOVE) {
                if (action != MotionEvent.ACTION_CANCEL) {
                    return true;
                }
                dragController.cancelDrag();
                return true;
            }
            dragController.moveDragObject(motionEvent.getX(), motionEvent.getY());
            return true;
        }
        // The move comes first so the drag object sits at the release point when onDragEnd runs.
        dragController.moveDragObject(motionEvent.getX(), motionEvent.getY());
        dragController.onDragEnd(motionEvent.getX(), motionEvent.getY());
        return true;
    }

    public abstract Object getData();

    /**
     * Unlike handleTouch, move events are ignored here, and an up event ends the drag at the event
     * point without a prior move.
     */
    public boolean handleTouchEnd(MotionEvent motionEvent) {
        DragController dragController = (DragController) this.value;
        int action = motionEvent.getAction();
        if (action != MotionEvent.ACTION_UP) {
            if (action != MotionEvent.ACTION_CANCEL) {
                return true;
            }
            dragController.cancelDrag();
            return true;
        }
        dragController.onDragEnd(motionEvent.getX(), motionEvent.getY());
        return true;
    }

    public abstract void putDouble(Object object, long l, double d);

    public abstract float getFloat(long l, Object object);

    public abstract void registerCallback(Callback callback);

    /**
     * Searches the source tree depth-first for object by identity. Null children count as a match,
     * a LeafSource matches only if it is the same instance, and a nested SourceInfo is searched
     * recursively. Any other child type logs an error and ends the search at that level with
     * false, even if later siblings would match.
     */
    public boolean containsSource(SourceInfo sourceInfo, Object object) {
        ArrayList children = sourceInfo.children;
        int i = 5 << 1;
        if (children == null) {
            return true;
        }
        int size = children.size();
        for (int index = 0; index < size; index++) {
            Object child = children.get(index);
            if (child instanceof LeafSource) {
                if (child != object) {
                    continue;
                }
            } else {
                if (!(child instanceof SourceInfo)) {
                    ErrorLogger.logError(child, "Unexpected child source info ");
                    return false;
                }
                if (!containsSource((SourceInfo) child, object)) {
                    continue;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public Geometry getPath() {
        throw null;
    }

    @Override
    public ValueSet getValues() {
        throw null;
    }

    public void applyChildSource(SourceInfo sourceInfo, Object object) {
    }

    @Override
    public List getKeyframes() {
        // Returns the holder's own list, not a copy, so changes made through it change this
        // holder.
        return (List) this.value;
    }

    @Override
    public UninitializedMarker getController() {
        throw null;
    }

    public abstract void putBoolean(Object object, long l, boolean z);

    public abstract boolean onDragEvent(DragEvent dragEvent);

    public abstract void putFloat(Object object, long l, float f);

    /**
     * Children for key i2 are built once from childProvider, each ChildSource built with l4, and
     * then stored in the type-4 map. Later calls with the same i2 return that cached list whatever
     * l4 they pass.
     */
    public List getChildren(ChildProvider childProvider, int i2, long l4) {
        MutableIntObjectMap cache = (MutableIntObjectMap) this.value;
        List list = (List) cache.get(i2);
        if (list != null) {
            return list;
        }
        List childSources = childProvider.getChildSources(i2);
        int i3 = childSources.size();
        ArrayList arrayList2 = new ArrayList<>(i3);
        for (int i = 0; i < i3; i++) {
            arrayList2.add(((ChildSource) childSources.get(i)).build(l4));
        }
        cache.put(i2, arrayList2);
        return arrayList2;
    }

    public abstract double getDouble(long l, Object object);

    public abstract boolean getBoolean(long l, Object object);

    public abstract Object createArray();

    @Override
    public String toString() {
        // Only type 1 prints its list, as "values=[a, b]" for elements a and b, or as an empty
        // string when the list is empty; other types fall back to Object.toString.
        switch (this.type) {
            case 1:
                {
                    StringBuilder stringBuilder = new StringBuilder();
                    List list = (List) this.value;
                    if (!list.isEmpty()) {
                        stringBuilder.append("values=");
                        stringBuilder.append(Arrays.toString(list.toArray()));
                    }
                    return stringBuilder.toString();
                }
            default:
                return super.toString();
        }
    }

    public abstract void putByte(Object object, long l, byte b);

    @Override
    public Node getNode() {
        throw null;
    }

    public abstract void validate(Object object);
}

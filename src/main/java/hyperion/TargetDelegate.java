/*
 * Adapts one untyped target object to several callback interfaces. Each constructor or setter
 * decides what target holds, and each method casts target to the type it needs and forwards the
 * call. The setup that ran therefore fixes which methods may be called: a method whose cast does
 * not match the current target throws ClassCastException. Canvas methods work through the target's
 * unpremultiplied canvas, and text methods go through TextViewBridge static helpers. The write
 * methods emit tags on a CodedOutput target while the schema writes fields back through this same
 * delegate. A lazily created shared instance lives in a static field.
 */
package hyperion;

import kotlin.coroutines.Continuation;

import androidx.compose.ui.unit.LayoutDirection;

import android.view.MenuItem;
import android.view.textclassifier.TextClassifier;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class TargetDelegate implements MenuCallback, ActionCallback, PositionProvider, Sampler, ViewBinder {
    /**
     * Shared instance created by getInstance under the class lock.
     */
    public static TargetDelegate instance;
    public static final ConfigValues DEFAULT_CONFIG = new ConfigValues(0, 0, 0, false, false);
    /**
     * Descriptor factory used by the default constructor branch when the reflective lookup fails.
     */
    public static final FallbackInfo FALLBACK = new FallbackInfo(1);
    public static final SourceVariant SECONDARY_SOURCE = new SourceVariant(14);
    public Object target;

    /**
     * Chooses target by kind: 2 builds a composite of two element sources, 16 an insertion-ordered
     * LinkedHashMap, 22 a new Registry, and 26 an options holder around the default options; every
     * other value builds a composite message-info factory.
     */
    public TargetDelegate(int kind) {
        switch (kind) {
            case 2:
                {
                    SourceMode mode = SourceMode.DEFAULT;
                    ElementSource[] sources = {DefaultSources.PRIMARY, SECONDARY_SOURCE};
                    CompositeSource composite = new CompositeSource(sources);
                    Charset charset = SourceCharsets.CHARSET;
                    target = composite;
                    return;
                }
            case 16:
                target = new LinkedHashMap<>();
                return;
            case 22:
                target = new Registry();
                return;
            case 26:
                {
                    ModeOptions options = ModeOptions.DEFAULT;
                    OptionsHolder holder = new OptionsHolder(options);
                    target = holder;
                    return;
                }
            default:
                {
                    Class baseClass = SchemaClasses.BASE_CLASS;
                    MessageInfoFactory descriptorFactory;
                    // Uses the descriptor-based factory when it is on the classpath
                    try {
                        descriptorFactory = (MessageInfoFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                                .getDeclaredMethod("getInstance", null).invoke(null, null);
                    } catch (Exception e) {
                        // Any checked or runtime failure, such as a missing class or method or a
                        // failed invoke or cast, lands here.
                        descriptorFactory = FALLBACK;
                    }
                    // Generated-message info comes ahead of the descriptor factory in the array.
                    MessageInfoFactory[] factories = {FallbackInfo.GENERATED, descriptorFactory};
                    CompositeInfoFactory composite = new CompositeInfoFactory();
                    composite.factories = factories;
                    Charset charset = InternalCharsets.CHARSET;
                    target = composite;
                    return;
                }
        }
    }

    /**
     * The DispatchTask3 built here receives this delegate but is not kept in a field.
     */
    public TargetDelegate(BottomSheetBehavior behavior) {
        super();
        this.target = behavior;
        new DispatchTask3(4, this);
    }

    public TargetDelegate(Object target) {
        super();
        this.target = target;
    }

    /**
     * Leaves target null; both flags are ignored.
     */
    public TargetDelegate(boolean firstFlag, boolean secondFlag) {}

    /**
     * Builds a grid of ArcSegment rows, one row per interval between consecutive time points, and
     * stores it as target. arcModes needs at least timePoints.length - 1 entries and values at
     * least timePoints.length rows. Example: time points {0, 1, 2} give two rows, and a 4-value
     * row {x0, y0, x1, y1} gives two segments pairing indices 0-1 and 2-3.
     */
    public TargetDelegate(int[] arcModes, float[] timePoints, float[][] values) {
        // One time point yields an empty grid; an empty timePoints array gives size -1 and
        // NegativeArraySizeException.
        int segmentCount = timePoints.length - 1;
        ArcSegment[][] segments = new ArcSegment[segmentCount][];
        // lastMode remembers the latest direction among modes 1 and 2 so that code 3 can flip it;
        // starting at 1 makes the first code 3 yield 2.
        int lastMode = 1;
        int mode = 1;
        int next;
        for (int index = 0; index < segmentCount; index = next) {
            // Code 0 becomes mode 3, codes 1 and 2 set both mode and lastMode, 3 alternates, 4 and
            // 5 pass through, and any other code keeps the previous interval's mode (1 at the
            // start).
            int arcMode = arcModes[index];
            if (arcMode != 0) {
                if (arcMode != 1) {
                    if (arcMode != 2) {
                        if (arcMode != 3) {
                            if (arcMode != 4) {
                                if (arcMode == 5) {
                                    mode = 5;
                                }
                            } else {
                                mode = 4;
                            }
                        } else {
                            // Alternates between the two arc directions
                            if (lastMode == 1) {
                                lastMode = 2;
                            } else {
                                lastMode = 1;
                            }
                            mode = lastMode;
                        }
                    } else {
                        lastMode = 2;
                        mode = 2;
                    }
                } else {
                    lastMode = 1;
                    mode = 1;
                }
            } else {
                mode = 3;
            }
            float[] startValues = values[index];
            next = index + 1;
            float[] endValues = values[next];
            float startTime = timePoints[index];
            float endTime = timePoints[next];
            // For n values, arcCount is n / 2 plus one when n is odd; n = 4 gives 2.
            int half = startValues.length / 2;
            int arcCount = startValues.length % 2 + half;
            ArcSegment[] row = new ArcSegment[arcCount];
            int current;
            for (int arc = 0; arc < arcCount; arc = current + 1) {
                int first = arc * 2;
                int second = first + 1;
                // Each segment spans this interval's start and end times and takes one coordinate
                // pair from the start row and the end row.
                row[current = arc] = new ArcSegment(mode, startTime, endTime, startValues[first], startValues[second],
                        endValues[first], endValues[second]);
            }
            segments[index] = row;
        }
        target = segments;
    }

    /**
     * The first call creates the instance with the no-argument constructor, so its target starts
     * null; synchronizing on the class gives concurrent first callers the same instance.
     */
    public static TargetDelegate getInstance() {
        TargetDelegate delegate;
        synchronized (TargetDelegate.class) {
            if (instance == null) {
                instance = new TargetDelegate();
            }
            delegate = instance;
        }
        return delegate;
    }

    /**
     * createCursor later requires target to be a TargetHolder like this one.
     */
    public void setTarget(TargetHolder targets) {
        this.target = targets;
    }

    @Override
    public void onActionResult(ResultStatus status) {
        // Code 0 counts as success and completes the controller with null and its current
        // snapshot. Any other code goes to the listener if one is set and is dropped otherwise.
        int okFlag = status.code == 0 ? 1 : 0;
        RequestController controller = (RequestController) this.target;
        if (okFlag != 0) {
            controller.complete(null, controller.snapshot());
            return;
        }
        ResultListener listener = controller.listener;
        if (listener != null) {
            listener.onFailure(status);
        }
    }

    /**
     * This and the other TextViewBridge accessors require target to be a TextViewBridge.
     */
    public int getHeight() {
        return TextViewBridge.heightOf((TextViewBridge) target);
    }

    public void setPadding(int first, int second, int third, int fourth) {
        TextViewBridge.setPaddingOf((TextViewBridge) target, first, second, third, fourth);
    }

    /**
     * Clips the canvas to the rectangle, passing op unchanged as the clip operation.
     */
    public void drawRect(float left, float top, float right, float bottom, int op) {
        ((DrawingContext) target).getUnpremultipliedCanvas().clipRect(left, top, right, bottom, op);
    }

    public TextClassifier getTextClassifier() {
        return TextViewBridge.textClassifierOf((TextViewBridge) target);
    }

    public int getBaseline() {
        return TextViewBridge.baselineOf((TextViewBridge) target);
    }

    public void setTextClassifier(TextClassifier classifier) {
        TextViewBridge.setTextClassifierOf((TextViewBridge) target, classifier);
    }

    public void onVisibilityChanged(int value) {}

    @Override
    public void bindTo(ActionEvent event) {
        // Installs the target map as the handler table of the event's registry; the event must be
        // a BaseLauncher.
        HandlerMap handlers = (HandlerMap) this.target;
        ((BaseLauncher) event).registry.handlers = handlers;
    }

    public void moveTo(float dx, float dy) {
        ((DrawingContext) target).getUnpremultipliedCanvas().translate(dx, dy);
    }

    /**
     * pivot packs two floats as raw bits, x in the high 32 bits and y in the low 32. Translating
     * to the pivot, scaling, then translating back scales about the pivot: scale 2 about (10, 10)
     * keeps (10, 10) fixed and moves (11, 10) to (12, 10).
     */
    public void translateByPivot(float scaleX, float scaleY, long pivot) {
        CanvasOps canvas = ((DrawingContext) target).getUnpremultipliedCanvas();
        int pivotXBits = (int) (pivot >> 32);
        float pivotX = Float.intBitsToFloat(pivotXBits);
        int pivotYBits = (int) (pivot & 0xffffffffL);
        canvas.translate(pivotX, Float.intBitsToFloat(pivotYBits));
        canvas.scale(scaleX, scaleY);
        canvas.translate(-Float.intBitsToFloat(pivotXBits), -Float.intBitsToFloat(pivotYBits));
    }

    @Override
    public Object animate(AnimationScope scope, Float initialValue, Float velocity, ValueFunction block,
            Continuation continuation) {
        // Runs from initialValue with velocity as the starting state and target as the motion
        // spec. The suspension marker is returned as is so the coroutine can resume; any other
        // result is cast to VoidResult.
        Object result = AnimationRunner.run(scope, initialValue.floatValue(),
                EffectRunner.createState(0.0F, velocity.floatValue(), 28),
                (MotionSpec) target, block, continuation);
        if (result == CoroutineSuspend.COROUTINE_SUSPENDED) {
            return result;
        }
        return (VoidResult) result;
    }

    /**
     * Writes a group: a start-group tag (wire type 3), then the message's fields written by the
     * schema back through this delegate, then an end-group tag (wire type 4) with the same field
     * number.
     */
    public void writeMessage(int fieldNumber, Object value, MessageSchema schema) {
        ListHelper message = (ListHelper) value;
        CodedOutput output = (CodedOutput) this.target;
        output.writeTag(fieldNumber, 3);
        schema.writeTo(message, this);
        output.writeTag(fieldNumber, 4);
    }

    @Override
    public long layoutOffset(IntPoint anchor, long windowSize, LayoutDirection direction, long contentSize) {
        // target must be a Task whose result is a PackedOffset; x sits in its high 32 bits and y
        // in its low 32, and windowSize and contentSize use the same layout.
        long offset = ((PackedOffset) ((Task) target).getResult()).packedValue;
        // Each axis clamps anchor plus offset against the content and window extents. Only x
        // depends on layout direction, while y always passes true. The clamped x goes into the
        // high half and the masked y into the low half.
        return (long) PositionMath.clampPosition(anchor.x
                + (int) (offset >> 32), (int) (contentSize >> 32), (int) (windowSize >> 32),
                direction == LayoutDirection.Ltr) << 32
                | PositionMath.clampPosition(anchor.y
                + (int) (offset & 0xffffffffL), (int) (contentSize & 0xffffffffL), (int) (windowSize & 0xffffffffL),
                true) & 0xffffffffL;
    }

    @Override
    public void setMenu(MenuModel menu) {
        // The relay comes from a field of the ActionMenuView target; a null relay skips the
        // notification.
        MenuCallbackRelay relay = ((ActionMenuView) target).CGBuJAy3rpsELyMgiV2;
        if (relay != null) {
            relay.onMenuChanged(menu);
        }
    }

    /**
     * Shrinks the drawing size by the insets and moves the origin by left and top. Example: size
     * 100x50 with insets (10, 5, 20, 5) becomes 70x40 with the canvas translated by (10, 5). If an
     * axis's two insets exceed its size, Preconditions2.fail is called before the size is set; the
     * negated comparisons also catch NaN.
     */
    public void setBounds(float left, float top, float right, float bottom) {
        DrawingContext context = (DrawingContext) this.target;
        CanvasOps canvas = context.getUnpremultipliedCanvas();
        float width = Float.intBitsToFloat((int) (context.getSize() >> 32)) - (right + left);
        float height = Float.intBitsToFloat((int) (context.getSize() & 0xffffffffL)) - (bottom + top);
        long widthBits = Float.floatToRawIntBits(width);
        // Repacks width and height as raw float bits in the same high/low layout that getSize
        // uses.
        long size = Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
        if (!(Float.intBitsToFloat((int) (size >> 32)) >= 0.0F)
                || !(Float.intBitsToFloat((int) (size & 0xffffffffL)) >= 0.0F)) {
            Preconditions2.fail("Width and height must be greater than or equal to zero");
        }
        context.setSize(size);
        canvas.translate(left, top);
    }

    /**
     * Requires target to be an Integer, as stored by setCount.
     */
    public TargetHolder getSnapshot() {
        return new TargetHolder((Integer) target);
    }

    public void onStateChanged(int value) {}

    public int getOffset() {
        return TextViewBridge.offsetOf((TextViewBridge) target);
    }

    /**
     * Writes a length-delimited field: a tag with wire type 2, then the serialized size as a
     * varint, then the message body through this delegate. The size is written first because the
     * length prefix comes before the body.
     */
    public void writeDelimited(int fieldNumber, Object value, MessageSchema schema) {
        ListHelper message = (ListHelper) value;
        CodedOutput output = (CodedOutput) this.target;
        output.writeTag(fieldNumber, 2);
        output.writeUInt32NoTag(message.getSerializedSize(schema));
        schema.writeTo(message, this);
    }

    /**
     * Casting checks that target is a StateOwner; a null target makes getClass throw
     * NullPointerException.
     */
    public void ensureState() {
        ((StateOwner) target).getClass();
    }

    public void onAlphaChanged(int index, float alpha) {}

    public int getLineHeight() {
        return TextViewBridge.lineHeightOf((TextViewBridge) target);
    }

    /**
     * Stores the Integer itself as target; getSnapshot reads it back.
     */
    public void setCount(Integer generators) {
        this.target = generators;
    }

    public void setGravity(int gravity) {
        TextViewBridge.setGravityOf((TextViewBridge) target, gravity);
    }

    public int[] getPositions() {
        return TextViewBridge.positionsOf((TextViewBridge) target);
    }

    public void setRanges(int[] ranges, int unit) {
        TextViewBridge.setRangesOf((TextViewBridge) target, ranges, unit);
    }

    public HolderCursor createCursor() {
        return new HolderCursor((TargetHolder) target);
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        // Asks each provider in turn and stops at the first that handles the item. A null listener
        // or no handling provider returns false. Iterating a CopyOnWriteArrayList walks a
        // snapshot, so providers added during dispatch are not visited.
        MenuCallbackRelay listener = ((ActionMenuView) target).sVw9fTFjKM23wXqYBItFkC2vn;
        if (listener != null) {
            for (MenuItemHandler handler : (CopyOnWriteArrayList<MenuItemHandler>) listener.owner.menuHost.providers) {
                if (handler.onItemSelected()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Rotates by degrees about the packed pivot, using the same translate, transform,
     * translate-back order as translateByPivot.
     */
    public void scaleAround(float degrees, long pivot) {
        CanvasOps canvas = ((DrawingContext) target).getUnpremultipliedCanvas();
        int pivotXBits = (int) (pivot >> 32);
        float pivotX = Float.intBitsToFloat(pivotXBits);
        int pivotYBits = (int) (pivot & 0xffffffffL);
        canvas.translate(pivotX, Float.intBitsToFloat(pivotYBits));
        canvas.rotate(degrees);
        canvas.translate(-Float.intBitsToFloat(pivotXBits), -Float.intBitsToFloat(pivotYBits));
    }

    /**
     * Leaves target null; getInstance builds the shared instance with this constructor.
     */
    public TargetDelegate() {}
}

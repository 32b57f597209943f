/*
 * Acts as a one-argument function whose behaviour is chosen by the integer kind, with two captured
 * values, data and extra, that each branch casts to its own types. Most branches run a side effect
 * and return the shared unit value, while others return a Boolean, a wrapped draw result, an
 * evaluator or a disposal handle. Kind 9 builds a shape outline and hands it to a new kind 10
 * instance, which does the drawing later. Kinds 11, 13 to 16 and the default branch take a
 * SemanticsRequest and return a handle built from the same captured values.
 */
package hyperion;

import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.location.Location;
import android.view.View;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;
import java.util.WeakHashMap;

import projekt.launcher.models.weather.Coordinate;
import projekt.launcher.views.smartspace.SmartspaceView;

public final class DispatchLambda implements ValueFunction {
  /**
   * Kinds 0 to 18 have their own branches, and any other value falls to the default insets branch.
   */
  public final int kind;
  /**
   * The meaning depends on kind, and a type that does not match the chosen branch fails with
   * ClassCastException inside invoke.
   */
  public final Object data;
  public final Object extra;

  public DispatchLambda(int kind, Object a, Object b) {
    this.kind = kind;
    this.data = a;
    this.extra = b;
  }

  /**
   * Fixes kind 1 and stores the drag in extra and the callback in data, the reverse of the
   * parameter order.
   */
  public DispatchLambda(DirectionalDrag l, BiValueFunction a) {
    this.kind = 1;
    this.extra = l;
    this.data = a;
  }

  /**
   * Fixes kind 8, and the first argument is not stored.
   */
  public DispatchLambda(ScopeHolder a, SlotOwner b, MutableValue current) {
    this.kind = 8;
    this.data = b;
    this.extra = current;
  }

  @Override
  public final Object invoke(Object obj) {
    int k = this.kind;
    UnitValue unit = UnitValue.INSTANCE;
    switch (k) {
      case 0:
        {
          BiValueFunction predicate = (BiValueFunction) this.data;
          IndexedCursor source = (IndexedCursor) this.extra;
          IndexedEntry entry = (IndexedEntry) obj;
          // A null predicate accepts every entry; otherwise the predicate gets a fresh entry made
          // from the cursor's current index and value, followed by the incoming entry.
          return predicate != null
              ? ((Boolean) predicate.invoke(
                      new IndexedEntry(source.getIndex().intValue(), source.valueState.getValue()),
                      entry))
                  .booleanValue()
              : true;
        }
      case 1:
        {
          DirectionalDrag l = (DirectionalDrag) this.extra;
          BiValueFunction a = (BiValueFunction) this.data;
          PointerChange c = (PointerChange) obj;
          // Consume the change once the pointer has actually moved
          if (!PackedOffsets.equalsPacked(PackedMath.positionDelta(c, false), 0L)) {
            c.consume();
          }
          // The position is split into two floats according to the drag direction, and the
          // callback receives them in that order.
          Pair yak =
              IconPackListener.splitByDirection(c.position, l.options.direction);
          float floatValue = ((Number) yak.getFirst()).floatValue();
          float floatValue1 = ((Number) yak.getSecond()).floatValue();
          a.invoke(floatValue, floatValue1);
          return unit;
        }
      case 2:
        {
          RangeHolder n = (RangeHolder) this.data;
          RangeEndpoint start = (RangeEndpoint) this.extra;
          RangeEndpoint end = (RangeEndpoint) obj;
          // The incoming endpoint becomes the end, the captured one the start, and the new range
          // replaces the held state.
          RangeValue x = new RangeValue(start, end);
          n.state.setValue(x);
          return unit;
        }
      case 3:
        {
          PackedValueSink a = (PackedValueSink) this.data;
          Config mw = (Config) this.extra;
          long packed = ((LongBox) obj).value;
          // The packed value is copied with 0.0 in one component, chosen by selector 1 for
          // horizontal orientation and 2 otherwise, before being submitted with code 1.
          a.submit(
              1,
              mw.orientation == LayoutAxis.Horizontal
                ? PackedOffsets.copyPacked(packed, 0.0f, 1)
                : PackedOffsets.copyPacked(packed, 0.0f, 2));
          return unit;
        }
      case 4:
        {
          List list = (List) this.data;
          Context context = (Context) this.extra;
          LazyListScope hwg7xv = (LazyListScope) obj;
          int size = list.size();
          KindLambda of = new KindLambda(7, list);
          ListContentDispatcher ub = new ListContentDispatcher(list, context, 2);
          // Adds one lazy item per list element with no key function, so item identity is by
          // position.
          hwg7xv.items(
              size, null, of, (kotlin.jvm.functions.Function4) new ClickAction(802480018, ub, true).lambda);
          return unit;
        }
      case 5:
        {
          Navigator navigator = (Navigator) this.data;
          ValueFunction callback = (ValueFunction) this.extra;
          // A true argument opens the "backup" route only when a navigator exists, and false
          // reports TRUE to the callback; a null argument would throw when it is unboxed.
          if ((Boolean) obj) {
            if (navigator != null) {
              Navigator.navigate(navigator, "backup");
            }
          } else {
            callback.invoke(Boolean.TRUE);
          }
          return unit;
        }
      case 6:
        {
          Context context = (Context) this.data;
          ValueFunction callback = (ValueFunction) this.extra;
          String key = (String) obj;
          boolean allowed = false;
          // Choosing the wallpaper may first need the storage permission
          if (key.equals("wallpaper")
              && !com.android.launcher3.PlatformFlags.permissionExempt
              && (com.android.launcher3.PlatformFlags.alwaysRequestPermission
                  || ColorResolver.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE")
                      != 0)) {
            callback.invoke(Boolean.TRUE);
          } else {
            allowed = true;
          }
          // The result is false only when the callback was told to request the permission, and
          // true for every other key.
          return allowed;
        }
      case 7:
        {
          PendingTask o3 = (PendingTask) this.data;
          SmartspaceView view = (SmartspaceView) this.extra;
          Location location = (Location) obj;
          // The incoming location is not used; the coordinate comes from the pending task's
          // result, and a null result skips the weather update.
          Location n = (Location) o3.getResult();
          if (n != null) {
            Coordinate coordinate = new Coordinate(n.getLatitude(), n.getLongitude());
            view.weatherSource.update(coordinate, view.weatherCallback);
          }
          return unit;
        }
      case 8:
        {
          ObservableValue scale = (ObservableValue) this.data;
          MutableValue mm = (MutableValue) this.extra;
          PackedFloatPair size = (PackedFloatPair) obj;
          float floatValue = ((Number) scale.getValue()).floatValue();
          // Width sits in the high 32 bits, height in the low 32 bits
          float newWidthMultiplier = Float.intBitsToFloat((int) (size.packed >> 32)) * floatValue;
          float newHeightMultiplier = Float.intBitsToFloat((int) (size.packed & 4294967295L)) * floatValue;
          if (Float.intBitsToFloat((int) (((PackedFloatPair) mm.getValue()).packed >> 32)) != newWidthMultiplier
              || Float.intBitsToFloat((int) (((PackedFloatPair) mm.getValue()).packed & 4294967295L))
                  != newHeightMultiplier) {
            long packedSize =
                ((long) Float.floatToRawIntBits(newWidthMultiplier) << 32)
                    | (Float.floatToRawIntBits(newHeightMultiplier) & 4294967295L);
            mm.setValue(new PackedFloatPair(packedSize));
          }
          return unit;
        }
      case 9:
        {
          OutlineShape shape = (OutlineShape) this.data;
          ValueSupplier h = (ValueSupplier) this.extra;
          DrawCacheScope g = (DrawCacheScope) obj;
          // The outline is computed once per cache pass from the current size and layout
          // direction, and the kind 10 lambda reuses it on each draw while reading the supplier
          // only when drawing.
          ShapeOutline outline =
              shape.createOutline(g.params.getSize(), g.params.getLayoutDirection(), g);
          DispatchLambda drawLambda = new DispatchLambda(10, outline, h);
          return g.onDraw(new DelegatingLambda(7, drawLambda));
        }
      case 10:
        {
          ShapeOutline outline = (ShapeOutline) this.data;
          ValueSupplier h1 = (ValueSupplier) this.extra;
          PackedMath.draw((DrawTarget) obj, outline, h1.get());
          return unit;
        }
      case 11:
        {
          MutableValue mm = (MutableValue) this.data;
          SuspendFunctionWrapper cd = (SuspendFunctionWrapper) this.extra;
          SemanticsRequest a = (SemanticsRequest) obj;
          // The request argument is unused, and the returned handle captures the same state and
          // wrapper.
          return new DisposeHandle(7, mm, cd);
        }
      case 12:
        {
          NoArgFunction rj = (NoArgFunction) this.data;
          NoArgFunction rj1 = (NoArgFunction) this.extra;
          ResourceHandle zkv = (ResourceHandle) obj;
          // The first function always runs, and the resource is closed when the second is null or
          // returns true.
          rj.invoke();
          if (rj1 != null ? ((Boolean) rj1.invoke()).booleanValue() : true) {
            zkv.close();
          }
          return unit;
        }
      case 13:
        {
          CoroutineScope n = (CoroutineScope) this.data;
          SlotKey hi = (SlotKey) this.extra;
          SemanticsRequest a = (SemanticsRequest) obj;
          // Starts the IO work in the captured scope without waiting for it and returns a stub
          // handle.
          LauncherUtils.launch(n, null, 4, new IoBroker(hi, null), 1);
          return new DisposeStub(4);
        }
      case 14:
        {
          SlotGroup hi = (SlotGroup) this.data;
          SlotOwner u = (SlotOwner) this.extra;
          SemanticsRequest a = (SemanticsRequest) obj;
          // The owner is added before the handle is returned, and the handle carries the same
          // group and owner.
          hi.owners.add(u);
          return new DisposeHandle(10, hi, u);
        }
      case 15:
        {
          SlotKey hi = (SlotKey) this.data;
          SlotListener listener = (SlotListener) this.extra;
          SemanticsRequest a = (SemanticsRequest) obj;
          return new DisposeHandle(9, hi, listener);
        }
      case 16:
        {
          SlotGroup hi = (SlotGroup) this.data;
          SlotKey child = (SlotKey) this.extra;
          SemanticsRequest a = (SemanticsRequest) obj;
          // The child is added to the group before the handle holding both is returned.
          hi.children.add(child);
          return new DisposeHandle(8, hi, child);
        }
      case 17:
        {
          ScrollAccumulator accumulator = (ScrollAccumulator) this.data;
          ValueFunction callback = (ValueFunction) this.extra;
          long frameTime = (Long) obj;
          // Hand over the accumulated delta and reset it
          float pendingDelta = accumulator.pendingDelta;
          accumulator.pendingDelta = 0.0f;
          callback.invoke(pendingDelta);
          return unit;
        }
      case 18:
        {
          ShapeOptions ta = (ShapeOptions) this.data;
          ShapeOptions ta3 = (ShapeOptions) this.extra;
          Evaluator qcv = (Evaluator) obj;
          // A PackageState is rebuilt around its wrapper with the first options when the wrapped
          // inner value is an Executor2 and with the second otherwise, and other evaluators pass
          // through unchanged.
          if (qcv instanceof LifecycleAware) {
            qcv = (LifecycleAware) qcv;
          } else if (qcv instanceof PackageState) {
            ImageErrorResult m = ((PackageState) qcv).wrapper;
            qcv = (m.inner instanceof Executor2)
              ? new PackageState(ta, m)
              : new PackageState(ta3, m);
          }
          return qcv;
        }
      default:
        {
          InsetsHolder t = (InsetsHolder) this.data;
          View view = (View) this.extra;
          SemanticsRequest a = (SemanticsRequest) obj;
          InsetsAnimationHandler qc = t.insetsListener;
          // Register the listeners only for the first attachment
          if (t.attachCount == 0) {
            WeakHashMap registry = ViewRegistry.views;
            InsetsAnimationSupport.setInsetsListener(view, qc);
            // Insets are requested at once only if the view is already attached, and the attach
            // listener covers a later attachment.
            if (view.isAttachedToWindow()) {
              view.requestApplyInsets();
            }
            view.addOnAttachStateChangeListener(qc);
            InsetsAnimationSupport.setAnimationCallback(view, qc);
          }
          // The count rises on every call, so later attachments skip registration while the
          // returned handle keeps the holder and view.
          t.attachCount++;
          return new DisposeHandle(11, t, view);
        }
    }
  }

}

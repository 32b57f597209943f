/*
 * Runs one of many small actions chosen by an integer opcode, each casting the stored argument to
 * the type that opcode expects. A caller builds the task with an opcode and its argument, then
 * calls run(), which returns either a produced value or UnitValue.INSTANCE for branches that only
 * cause side effects. The argument's type must match the opcode, or the cast throws
 * ClassCastException. Any opcode outside 0 to 28, negatives included, reaches the default branch,
 * which builds a serial descriptor.
 */
package hyperion;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import projekt.launcher.App;
import projekt.launcher.activities.ActionChooserActivity;
import projekt.launcher.activities.IntroActivity;

public final class DispatchTask2 implements Task {
   /**
    * Selects the branch in run(); fixed at construction.
    */
   public final int opcode;
   /**
    * Single input for the chosen branch; its real type depends on the opcode.
    */
   public final Object argument;

   public DispatchTask2(final int opcode, final Object argument) {
      this.opcode = opcode;
      this.argument = argument;
   }

   @Override
   public final Object run() {
      final int opcode = this.opcode;
      final Object $argument = this.argument;
      switch (opcode) {
         case 0:
            final ActionChooserActivity activity = (ActionChooserActivity) $argument;
            final int DEFAULT_FLAGS = ActionChooserActivity.DEFAULT_FLAGS;
            activity.finish();
            return UnitValue.INSTANCE;
         case 1:
            final DisposeTarget disposeTarget = (DisposeTarget) $argument;
            Disposer.dispose(disposeTarget);
            return UnitValue.INSTANCE;
         case 2:
            final DividerBuilder builder = (DividerBuilder) $argument;
            return builder.build();
         case 3:
            final Companion companion = (Companion) $argument;
            return companion.get();
         case 4:
            final Object[] values = (Object[]) $argument;
            return new ArrayWrapper(0, values);
         case 5:
            final DisposableFlag lazyInitializer = (DisposableFlag) $argument;
            // The flag is set before the pending task runs, so the task already sees the flag as
            // true.
            lazyInitializer.disposed = true;
            {
               final Task pendingTask = lazyInitializer.task;
               if (pendingTask != null)
                  pendingTask.run();
            }
            return UnitValue.INSTANCE;
         case 6:
            final Resolver resolver = (Resolver) $argument;
            return resolver.resolve(null);
         case 7:
            final BoundsSource bounds = (BoundsSource) $argument;
            return bounds;
         case 8:
            final TaskHolder holder = (TaskHolder) $argument;
            {
               final Task heldTask = holder.task;
               if (heldTask != null)
                  heldTask.run();
            }
            // Returns Boolean true whether or not a held task existed.
            return true;
         case 9:
            final Wrapper wrapper = (Wrapper) $argument;
            return Collections.singletonList(wrapper);
         case 10:
            final FolderHolder folder = (FolderHolder) $argument;
            return folder.open(":memory:");
         case 11:
            final Animation animation = (Animation) $argument;
            return new Transition(animation, 0.0F);
         case 12:
            final CacheHolder cache = (CacheHolder) $argument;
            return cache.get();
         case 13:
            final ItemSource items = (ItemSource) $argument;
            // Keeps the items that pass ItemFilter(9), then serializes only those to JSON.
            final List filtered = CollectionUtils.filter(items, new ItemFilter(9));
            final String json = com.android.launcher3.JsonSerializer.get().serialize(filtered);
            final HashSet folderSet = App.listeners;
            final SharedPreferences.Editor editor = PrefsHolder.getInstance().preferences.edit();
            editor.putString("drawer_folders", json);
            // commit writes synchronously on the calling thread, so the JSON is stored once this
            // returns.
            editor.commit();
            return UnitValue.INSTANCE;
         case 14:
            final ResourceHandle handle = (ResourceHandle) $argument;
            handle.close();
            return UnitValue.INSTANCE;
         case 15:
            final DrawableState drawableTarget = (DrawableState) $argument;
            // The leading 2 is passed through to the callback together with the drawable state.
            return new DelegatingDrawableCallback(2, drawableTarget);
         case 16:
            final Releasable releasable = (Releasable) $argument;
            return releasable.release();
         case 17:
            final Counter counter = (Counter) $argument;
            // Read-then-write increment with no locking, so concurrent calls can lose counts.
            counter.setCount(counter.getCount() + 1);
            return UnitValue.INSTANCE;
         case 18: {
            final Context context = (Context) ((CallContext) $argument).context;
            // Share of the app heap given to the bounded cache; low-RAM devices drop it to 0.15.
            double percent = 0.2;
            try {
               if (((ActivityManager) ColorResolver.get(context, ActivityManager.class)).isLowRamDevice())
                  percent = 0.15;
            } catch (Exception e) {
               // keep the default share
            }
            if (0.0 <= percent && percent <= 1.0) {
               final WeakCache weakCache = new WeakCache(7);
               int memoryClass = 256;
               try {
                  final ActivityManager manager = (ActivityManager) ColorResolver.get(context, ActivityManager.class);
                  // 0x100000: the app requests a large heap
                  memoryClass = (context.getApplicationInfo().flags & 0x100000) != 0
                        ? manager.getLargeMemoryClass() : manager.getMemoryClass();
               } catch (Exception e) {
                  // keep the default memory class
               }
               // Budget in bytes is percent times the memory class in MiB; for example 0.2 × 256 ×
               // 1048576 = 53687091.2, truncated to 53687091, or 40265318 at 0.15.
               final BoundedCache boundedCache = new BoundedCache((long) (percent * (memoryClass * 1048576L)), weakCache);
               // The weak cache is shared by both levels, so entries the bounded cache passes on
               // can still be found there while referenced elsewhere.
               return new TwoLevelCache(boundedCache, weakCache);
            }
            Logger.fail("percent must be in the range [0.0, 1.0].");
            return null;
         }
         case 19:
            final androidx.compose.runtime.State<Float> source = (androidx.compose.runtime.State<Float>) $argument;
            // Rounds the current Float value of the Compose state to the nearest long.
            return BaseRunner.roundToLong(source.getValue());
         case 20:
            final FolderHolder folderHolder = (FolderHolder) $argument;
            // "input_method" is the value of Context.INPUT_METHOD_SERVICE; the holder's view
            // supplies the context.
            return (InputMethodManager) ((View) folderHolder.view).getContext().getSystemService("input_method");
         case 21:
            final IntroActivity introActivity = (IntroActivity) $argument;
            final int introFlags = IntroActivity.DEFAULT_FLAGS;
            // Starts the intro coroutine in the scope obtained for this activity.
            LauncherUtils.newCoroutineWithDefaults(PrefsHolder.getScope(introActivity), null, 0, new LauncherIntroCoroutine(introActivity, null, 8), 3);
            return UnitValue.INSTANCE;
         case 22:
            final AnimatedState state = (AnimatedState) $argument;
            // Reads the animated value as a Number and unboxes it to a float.
            return ((Number) state.getValue()).floatValue();
         case 23:
            final androidx.compose.foundation.lazy.layout.LazyLayoutItemState itemState = (androidx.compose.foundation.lazy.layout.LazyLayoutItemState) $argument;
            {
               final Disposable disposable = itemState.pinnedHandle;
               // Releases the pinned handle only if the item currently holds one.
               if (disposable != null)
                  Disposer.dispose(disposable);
            }
            return UnitValue.INSTANCE;
         case 24:
            final InputHolder inputHolder = (InputHolder) $argument;
            // false marks the connection as not a full editor, so it does not work on a full
            // editable text.
            return new BaseInputConnection(inputHolder.view, false);
         case 25:
            final ChannelLike channelSource = (ChannelLike) $argument;
            return (ChannelValue) ChannelUtils.unwrap(channelSource.drain());
         case 26:
            final String text = (String) $argument;
            return new ParsedString(text);
         case 27:
            final ContentObserverEntry observer = (ContentObserverEntry) $argument;
            // The observer is removed from the same resolver it stores.
            observer.resolver.unregisterContentObserver(observer);
            return UnitValue.INSTANCE;
         case 28:
            final WeatherRepository repository = (WeatherRepository) $argument;
            // Mode 0 is Context.MODE_PRIVATE; the file name comes from the decoded key.
            return repository.context.getSharedPreferences(LauncherUtils.decodeString(-9250709267528L), 0);
         default:
            final KeyedSerializer serializer = (KeyedSerializer) $argument;
            final DescriptorKind kind = DescriptorKind.PRIMITIVE;
            final DescriptorAnnotation[] empty = new DescriptorAnnotation[0];
            // Fills the descriptor's elements when invoked on the builder below.
            final ValueFunction action = new CoroutineAction(29, serializer);
            DescriptorImpl descriptor = null;
            // Mirrors the kotlinx.serialization guards: blank serial names and the CLASS kind are
            // rejected through Logger.fail.
            if (!StringUtils.isBlank("kotlinx.serialization.Polymorphic"))
               if (!kind.equals(DescriptorKind.CLASS)) {
                  final ElementsBuilder elementsBuilder = new ElementsBuilder("kotlinx.serialization.Polymorphic");
                  // The action must run before the descriptor is built, because the element count
                  // is read from the builder afterwards.
                  action.invoke(elementsBuilder);
                  descriptor = new DescriptorImpl("kotlinx.serialization.Polymorphic", kind, elementsBuilder.elements.size(), ArrayConversions.toList(empty), elementsBuilder);
               } else
                  Logger.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
            else
               Logger.fail("Blank serial names are prohibited");
            final TypeKey key = serializer.key;
            return new SerialResult(descriptor, key);
      }
   }
}

/*
 * Serves two unrelated callbacks through one shared set of fields whose types depend on the use.
 * As a typeface listener, target is a NotificationBadge and view an optional BadgeAnchor. As a
 * future resolver, target is a coroutine context, view a two-argument block, and textSize is
 * passed on to the coroutine launcher.
 */
package hyperion;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

public final class TextSizeCallback implements TypefaceListener, CallbackToFutureAdapter.Resolver {
   public final Object target;
   public final int textSize;
   public final Object view;

   public TextSizeCallback(int textSize, Object target, Object view) {
      this.target = target;
      this.textSize = textSize;
      this.view = view;
   }

   @Override
   public void onTypefaceLoaded(Typeface typeface) {
      NotificationBadge badge = (NotificationBadge) this.target;
      BadgeAnchor anchor = (BadgeAnchor) this.view;
      Paint paint = badge.textPaint;
      paint.setTypeface(typeface);
      // Badge text is 70 percent of the configured size; for example, 20 gives 14.
      paint.setTextSize((float) this.textSize * 0.7F);
      Rect bounds = new Rect();
      // Measuring "0" gives the digit height, which is stored as the badge's baseline.
      paint.getTextBounds("0", 0, 1, bounds);
      badge.textBaseline = bounds.height();
      if (anchor != null) {
         anchor.view.invalidate();
      }
   }

   @Override
   public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
      CoroutineContext coroutineContext = (CoroutineContext) this.target;
      Function2 block = (Function2) this.view;
      // The job is null when the context holds none.
      Job job = (Job) coroutineContext.get(Job.Key);
      DispatchRunnable2 callback = new DispatchRunnable2(5, job);
      // Cancelling the future cancels the job.
      completer.addCancellationListener(callback, DirectExecutor.INSTANCE);

      CoroutineScope scope = CoroutineScopeKt.CoroutineScope(coroutineContext);
      CompleterTask task = new CompleterTask(block, completer, null, 5);
      // The launcher's result becomes the value that attachCompleter returns to the future
      // adapter.
      return LauncherUtils.newCoroutineWithDefaults(scope, null, this.textSize, task, 1);
   }
}

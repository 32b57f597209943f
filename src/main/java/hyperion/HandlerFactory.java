/*
 * Builds Android handlers that post asynchronous messages on a looper, and at class initialisation
 * tries to wrap such a handler for the main looper into a coroutine HandlerDispatcher.
 * createHandler uses createAsync on API 28 and later, otherwise the three-argument constructor
 * with async set to true, else a plain handler; other reflection failures are rethrown unchanged
 * through rethrow.
 */
package hyperion;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;

import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

public abstract class HandlerFactory {
   private static volatile Choreographer choreographer;
   public static final int ZERO = 0;

   static {
      Object dispatcher;
      // A failure to build the dispatcher is caught and recorded as a Result failure, which then
      // maps to a null dispatcher instead of failing class initialisation.
      try {
         dispatcher = HandlerDispatcherKt.from(createHandler(Looper.getMainLooper()));
      } catch (Throwable e) {
         dispatcher = kotlin.ResultKt.createFailure(e);
      }

      HandlerDispatcher mainDispatcher = (HandlerDispatcher) (dispatcher instanceof kotlin.Result.Failure ? null : dispatcher);
   }

   // Creates an asynchronous handler for the looper, falling back to a plain one when unavailable.
   public static final Handler createHandler(Looper looper) {
      try {
         if (Build.VERSION.SDK_INT >= 28) {
            return (Handler) Handler.class.getDeclaredMethod("createAsync", Looper.class).invoke(null, looper);
         }

         Constructor<Handler> constructor;
         try {
            constructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
         } catch (NoSuchMethodException e) {
            return new Handler(looper);
         }

         return constructor.newInstance(looper, null, Boolean.TRUE);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

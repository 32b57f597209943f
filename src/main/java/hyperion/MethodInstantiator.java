/*
 * Creates objects by reflectively invoking a stored method on a stored receiver, passing the
 * requested class as the only argument. InstantiationChecker must first return no reason against
 * that class.
 */
package hyperion;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInstantiator extends InstantiatorBase {
   public final Method method;
   public final Object instance;

   public MethodInstantiator(Method method, Object instance) {
      this.method = method;
      this.instance = instance;
   }

   @Override
   public final Object newInstance(Class type) throws IllegalAccessException, InvocationTargetException {
      String reason = InstantiationChecker.reasonFor(type);
      if (reason == null) {
         Object[] args = new Object[]{type};
         return this.method.invoke(this.instance, args);
      } else {
         // A non-null reason means the class cannot be instantiated, so the call fails with an
         // AssertionError that includes the reason.
         throw new AssertionError("UnsafeAllocator is used for non-instantiable type: " + reason);
      }
   }
}

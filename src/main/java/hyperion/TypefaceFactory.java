/*
 * Creates typefaces by calling Typeface's declared createFromFamiliesWithDefault method through
 * reflection. findCreateMethod matches that method's signature to a given family class.
 * createTypeface wraps one family object in an array and invokes the stored method statically.
 */
package hyperion;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TypefaceFactory extends BaseTypefaceFactory {
    @Override
    public final Method findCreateMethod(Class cls) throws NoSuchMethodException {
        // The first parameter is the array type of cls, so a one-element array is built just to
        // get that class.
        Method declaredMethod2 = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", new Class[]{Array.newInstance((Class<?>) cls, 1).getClass(), String.class, Integer.TYPE, Integer.TYPE});
        declaredMethod2.setAccessible(true);
        return declaredMethod2;
    }

    @Override
    public final Typeface createTypeface(Object obj) {
        Integer unset = -1;
        try {
            Object newInstance = Array.newInstance((Class<?>) familyClass, 1);
            Array.set(newInstance, 0, obj);
            return (Typeface) createMethod.invoke((Object) null, new Object[]{newInstance, "sans-serif", unset, unset});
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures are reported and return null, so callers must handle a missing
            // typeface.
            ErrorReporter.report(e);
            return null;
        }
    }
}

package hyperion;

import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompatApi26Impl;

import java.lang.reflect.Method;

/**
 * androidx.core's TypefaceCompatApi26Impl under the names TypefaceFactory uses: the real class finds
 * the hidden FontFamily API and builds typefaces; its two hooks are routed to findCreateMethod and
 * createTypeface, and its reflected class and method are read as familyClass and createMethod.
 */
public class BaseTypefaceFactory extends TypefaceCompatApi26Impl {
    protected final Class<?> familyClass = mFontFamily;
    protected final Method createMethod = mCreateFromFamiliesWithDefault;

    public Method findCreateMethod(Class cls) throws NoSuchMethodException {
        return super.obtainCreateFromFamiliesWithDefaultMethod(cls);
    }

    public Typeface createTypeface(Object obj) {
        return super.createFromFamiliesWithDefault(obj);
    }

    @Override
    protected Method obtainCreateFromFamiliesWithDefaultMethod(Class<?> cls) throws NoSuchMethodException {
        return findCreateMethod(cls);
    }

    @Override
    protected Typeface createFromFamiliesWithDefault(Object obj) {
        return createTypeface(obj);
    }
}

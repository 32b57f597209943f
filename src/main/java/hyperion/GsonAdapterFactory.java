/*
 * Turns a reflected Type into a ValueAdapter. The Type becomes a TypeToken, the wrapped GsonMapper
 * supplies the matching adapter, and that adapter is returned inside a wrapper.
 */
package hyperion;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class GsonAdapterFactory extends AdapterFactory {
    public final GsonMapper gson;

    public GsonAdapterFactory(GsonMapper gson) {
        this.gson = gson;
    }

    @Override
    public final ValueAdapter createAdapter(Type type) {
        TypeToken token = TypeToken.get(type);
        GsonMapper gson = this.gson;
        BaseTypeAdapter adapter = gson.getAdapter(token);
        return new GsonDelegateAdapter(gson, adapter);
    }

    /**
     * Does the same lookup as createAdapter; only the wrapper class differs, GsonAnnotatedAdapter
     * instead of GsonDelegateAdapter.
     */
    @Override
    public final ValueAdapter createAnnotatedAdapter(Type type, Annotation[] annotationArr, CachedFolderState cachedFolderState) {
        TypeToken token = TypeToken.get(type);
        GsonMapper gson = this.gson;
        BaseTypeAdapter adapter = gson.getAdapter(token);
        return new GsonAnnotatedAdapter(gson, adapter);
    }
}

package hyperion;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * A web service client: the base URL, the HTTP client, the body converters (tried in order) and
 * the call adapters (the callback executor), and the services made for it, one per class. A
 * service class has a constructor taking this client.
 */
public final class CachedFolderState {
    public Map<Class<?>, Object> serviceCache;
    public HttpClient httpClient;
    public ParsedUrl baseUrl;
    public List converterFactories;
    public List callAdapterFactories;

    public Object get(Class<?> service) {
        return serviceCache.computeIfAbsent(service, type -> {
            try {
                return type.getConstructor(CachedFolderState.class).newInstance(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Unable to create service " + type.getName(), e);
            }
        });
    }

    /** A GET of the URL relative to the base URL, answered as type. */
    public HttpCall newCall(String relativeUrl, Type type) {
        return new HttpCall(this, baseUrl.resolve(relativeUrl), type);
    }

    /** The body converted by the first converter that handles type. */
    public Object convert(String body, Type type) {
        for (Object converter : converterFactories) {
            Object value = ((BodyConverter) converter).convert(body, type);
            if (value != null) {
                return value;
            }
        }
        throw new IllegalArgumentException("Unable to convert the body to " + type);
    }

    /** The executor results are handed over on: the first call adapter. */
    public Executor callbackExecutor() {
        return (Executor) callAdapterFactories.get(0);
    }
}

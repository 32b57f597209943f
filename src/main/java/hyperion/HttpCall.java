package hyperion;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

/**
 * One GET request of a web service, answered as the given type. enqueue sends it on the client's
 * dispatcher and hands the outcome to the callback on the service's callback executor.
 */
public final class HttpCall {
    public final CachedFolderState service;
    public final String url;
    public final Type type;

    public HttpCall(CachedFolderState service, String url, Type type) {
        this.service = service;
        this.url = url;
        this.type = type;
    }

    public HttpResult execute() throws IOException {
        HttpStatus raw = service.httpClient.get(url);
        return new HttpResult(raw, raw.isSuccessful() ? service.convert(raw.text, type) : null);
    }

    public void enqueue(HttpCallback callback) {
        Executor callbackExecutor = service.callbackExecutor();
        service.httpClient.dispatcher.execute(() -> {
            HttpResult result;
            try {
                result = execute();
            } catch (Exception e) {
                callbackExecutor.execute(() -> callback.onError(e));
                return;
            }
            callbackExecutor.execute(() -> callback.onResult(this, result));
        });
    }
}

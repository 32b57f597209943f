package hyperion;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

/** The service a host's ComponentRegistry builds: its context, host name, provider, consumers and executor. */
public final class DefaultService {
    public final Context context;
    public final String hostName;
    public final ComponentProvider provider;
    public final Set consumers;
    public final Executor executor;

    public DefaultService(Context context, String hostName, ComponentProvider provider, Set consumers, Executor executor) {
        this.context = context;
        this.hostName = hostName;
        this.provider = provider;
        this.consumers = consumers;
        this.executor = executor;
    }
}

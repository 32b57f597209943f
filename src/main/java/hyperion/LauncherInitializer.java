/*
 * Sets up the launcher inside the constructor. It initializes the host, then reads the activity's
 * application context. When that context is an Application, it registers the shared session
 * lifecycle callbacks and starts an InitCoroutine in a scope built on the given coroutine context,
 * handing it the launch callback.
 */
package hyperion;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

import android.app.Application;
import android.content.Context;

public final class LauncherInitializer {
    public final ActivityHost host;
    public final CoroutineScopeHolder scopeHolder;

    public LauncherInitializer(ActivityHost host, CoroutineScopeHolder scopeHolder, final CoroutineContext context, SessionServiceBinder launchCallback) {
        this.host = host;
        this.scopeHolder = scopeHolder;
        // Runs before host.activity is read, so the host is initialized before its activity is
        // used.
        host.init();
        Context application = host.activity.getApplicationContext();
        if (application instanceof Application) {
            ((Application)application).registerActivityLifecycleCallbacks(SessionActivityCallbacks.INSTANCE);

            CoroutineContext singletonContext = context;
            SessionServiceBinder callback = launchCallback;

            LauncherUtils.newCoroutineWithDefaults(CoroutineScopeKt.CoroutineScope(singletonContext), null, 0, new InitCoroutine(this, singletonContext, callback, null), 3);

            return;
        }
        application.getClass().toString();
    }
}

/*
 * Immutable carrier that keeps a binding owner, an intent, an executor and a service connection
 * together as one value; the constructor stores each argument as given without checks, so null
 * arguments stay null.
 */
package hyperion;

import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

/***
 Holds a service binding request: its owner, intent, executor and
 connection.
 ***/
public final class BindingRequest {
    public final BindingOwner owner;
    public final Intent intent;
    public final Executor executor;
    public final ServiceConnection connection;

    public BindingRequest(BindingOwner owner,
        Intent intent, Executor executor, ServiceConnection connection) {

        this.owner = owner;
        this.intent = intent;
        this.executor = executor;
        this.connection = connection;
    }
}

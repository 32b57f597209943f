/*
 * Pairs two objects whose second must be an Executor; disconnect posts a RunnableAction carrying
 * this pair and the connection to it.
 */
package hyperion;

import android.content.ServiceConnection;
import android.util.Pair;

import java.util.concurrent.Executor;

public final class ConnectionPair extends Pair {

    public ConnectionPair(final Object first, final Object second) {
        super(first, second);
    }

    public final void disconnect(final ServiceConnection serviceConnection) {
        ((Executor) second).execute(new RunnableAction(23, this, serviceConnection));
    }


}

/*
 * Base for clients bound to a set of scopes: construction null-checks both listeners, wraps them
 * with tags 20 and 21, and takes the account name and scopes from the settings.
 */
package hyperion;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import java.util.Collections;
import java.util.Set;

public abstract class ScopedAccountClient extends ServiceClient implements ScopeProvider {

    /**
     * Stored from settings.scopes without a copy.
     */
    public final Set scopes;

    public ScopedAccountClient(Context context, Looper looper, int n, ClientSettings settings, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, ClientSupervisor.getInstance(context), ApiAvailability.DEFAULT, n, new TaggedWrapper(20, ColorUtil.checkNotNull(connectionCallbacks)), new TaggedWrapper(21, ColorUtil.checkNotNull(connectionFailedListener)), (String) settings.accountName);
        Set<Scope> scopes2 = (Set<Scope>) settings.scopes;
        for (Scope contains : scopes2) {
            if (!scopes2.contains(contains)) {
                Logger.warn("Expanding scopes is not permitted, use implied scopes instead");
                throw null;
            }
        }
        this.scopes = scopes2;
    }

    /**
     * No account is ever returned.
     */
    @Override
    public final Account getAccount() {
        return null;
    }

    /**
     * Returns the scopes only while isConnected is true, otherwise the shared empty set.
     */
    @Override
    public final Set getRequiredScopes() {
        Set scopes2 = isConnected() ? this.scopes : Collections.EMPTY_SET;
        return scopes2;
    }

    @Override
    public final Set getScopes() {
        return this.scopes;
    }
}

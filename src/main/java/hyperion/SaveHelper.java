package hyperion;

import java.util.Set;

/** Keeps a signed-in account and its scopes for later connections. */
public interface SaveHelper {
    void saveAccount(AccountAccessor accessor, Set scopes);
}

package hyperion;

import java.util.Set;

/** What a Play-services client is built with: the name it reports and the scopes it may use. */
public final class ClientSettings {
    public final String accountName;
    public final Set scopes;

    public ClientSettings(String accountName, Set scopes) {
        this.accountName = accountName;
        this.scopes = scopes;
    }
}

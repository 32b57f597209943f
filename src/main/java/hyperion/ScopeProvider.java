package hyperion;

import java.util.Set;

/** A Play-services client that names the scopes it needs without signing in (Api.Client). */
public interface ScopeProvider {
    Set getRequiredScopes();
}

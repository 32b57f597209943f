package hyperion;

import java.util.ArrayList;

/**
 * One drawer search, sent to SearchScheduler's handler as message 100: the query, who gets the
 * result, and the matching apps' keys once it ran.
 */
public final class SearchRequest {
    public final String query;
    public final SearchHost host;
    public final ArrayList apps = new ArrayList();

    public SearchRequest(String query, SearchHost host) {
        this.query = query;
        this.host = host;
    }
}

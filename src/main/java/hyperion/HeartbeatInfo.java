package hyperion;

import java.util.Iterator;
import java.util.Set;

/**
 * Firebase's user agent publisher (DefaultUserAgentPublisher): the SDK's own user agent and the
 * registered library versions that follow it.
 */
public final class HeartbeatInfo {
    public final String agent;
    public final DateSet dates;

    public HeartbeatInfo(String agent, DateSet dates) {
        this.agent = agent;
        this.dates = dates;
    }

    /** The library tokens separated by spaces. */
    public static String joinDates(Set tokens) {
        StringBuilder sb = new StringBuilder();
        Iterator iterator = tokens.iterator();
        while (iterator.hasNext()) {
            sb.append(iterator.next());
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }
}

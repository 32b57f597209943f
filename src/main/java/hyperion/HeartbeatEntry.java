package hyperion;

import java.util.List;

/** One user agent and the days it sent a heartbeat on (Firebase's HeartBeatResult). */
public final class HeartbeatEntry {
    public final String agent;
    public final List dates;

    public HeartbeatEntry(String agent, List dates) {
        this.agent = agent;
        this.dates = dates;
    }

    public String getAgent() {
        return agent;
    }

    public List getDates() {
        return dates;
    }
}

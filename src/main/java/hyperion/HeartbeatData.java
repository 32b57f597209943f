package hyperion;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Firebase's heartbeat storage (HeartBeatInfoStorage): the days (UTC) on which each user agent sent
 * a heartbeat, at most one heartbeat a day.
 */
public final class HeartbeatData {
    public final LinkedHashMap<String, LinkedHashSet<String>> datesByAgent = new LinkedHashMap<>();

    /** Records a heartbeat of agent at millis unless one was recorded that day already. */
    public synchronized void add(String agent, long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String date = format.format(new Date(millis));
        for (Set<String> dates : datesByAgent.values()) {
            if (dates.contains(date)) {
                return;
            }
        }
        LinkedHashSet<String> dates = datesByAgent.get(agent);
        if (dates == null) {
            dates = new LinkedHashSet<>();
            datesByAgent.put(agent, dates);
        }
        dates.add(date);
    }

    public synchronized ArrayList getEntries() {
        ArrayList entries = new ArrayList();
        for (Map.Entry<String, LinkedHashSet<String>> entry : datesByAgent.entrySet()) {
            entries.add(new HeartbeatEntry(entry.getKey(), new ArrayList<>(entry.getValue())));
        }
        return entries;
    }

    public synchronized void clear() {
        datesByAgent.clear();
    }
}

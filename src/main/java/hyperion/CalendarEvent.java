package hyperion;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * One calendar event instance for the smartspace line: its title, start and end, and the 12- and
 * 24-hour formats its times are shown in. Events order by start.
 */
public final class CalendarEvent implements Comparable<CalendarEvent> {
    public Context primary;
    public String title;
    public Date start;
    public Date end;
    public SimpleDateFormat format12Hour;
    public SimpleDateFormat format24Hour;

    @Override
    public int compareTo(CalendarEvent other) {
        return start.compareTo(other.start);
    }
}

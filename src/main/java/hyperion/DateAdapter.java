/*
 * Base for Date-to-Date converters that each record the Class they handle; a shared static default
 * targets Date.
 */
package hyperion;

import java.util.Date;

public abstract class DateAdapter {

    public static final DefaultDateAdapter DATE_ADAPTER = new DefaultDateAdapter(Date.class);

    public final Class type;

    public DateAdapter(Class type) {
        this.type = type;
    }

    public abstract Date convert(Date date);
}

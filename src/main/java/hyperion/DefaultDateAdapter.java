package hyperion;

import java.util.Date;

/** The plain java.util.Date type of Gson's default date adapter: a parsed date is kept as it is. */
public final class DefaultDateAdapter extends DateAdapter {
    public DefaultDateAdapter(Class type) {
        super(type);
    }

    @Override
    public Date convert(Date date) {
        return date;
    }
}

package hyperion;

import android.appwidget.AppWidgetHost;
import android.content.Context;

/** The launcher's app widget host: widget ids are allocated from it and freed through it. */
public class WidgetData extends AppWidgetHost {
    public WidgetData(Context context, int hostId) {
        super(context, hostId);
    }
}

package hyperion;

import com.android.launcher3.AppInfo;

import java.util.ArrayList;

/** The list of all apps the drawer shows, as the model's tasks see it. */
public class LoaderCallback {
    public final ArrayList<AppInfo> items = new ArrayList<>();
}

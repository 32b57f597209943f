package hyperion;

import androidx.activity.ComponentActivity;

/** Base of the app's activities: an androidx activity, so Compose content and lifecycle scopes work. */
public abstract class BaseActivity extends ComponentActivity {
}

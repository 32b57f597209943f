package hyperion;

import androidx.fragment.app.FragmentActivity;

/** Base of the app's activities: an androidx FragmentActivity (the biometric prompt and the restore need one), so Compose content and lifecycle scopes work. */
public abstract class BaseActivity extends FragmentActivity {
}

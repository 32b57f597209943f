package projekt.launcher.applock;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Bundle;

import hyperion.BiometricPromptUtils;
import hyperion.Task;
import hyperion.UnitValue;

/**
 * The app-lock prompt: started by the home activity for request 420 when a locked app is opened
 * (BaseRunner.createIntent). It asks for biometrics or the device credential and answers RESULT_OK
 * once the user is authenticated, RESULT_CANCELED when the prompt ends otherwise; the home activity
 * then starts the app only on RESULT_OK.
 */
public class LockPromptActivity extends Activity {
    public static final String EXTRA_COMPONENT = "component";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        if (savedInstanceState != null) {
            return;
        }
        ComponentName component = getIntent().getParcelableExtra(EXTRA_COMPONENT, ComponentName.class);
        BiometricPromptUtils.showPrompt(this, component == null ? null : label(component), null,
                new Finish(RESULT_OK), new Finish(RESULT_CANCELED), 2);
    }

    private String label(ComponentName component) {
        try {
            return getPackageManager().getActivityInfo(component, 0).loadLabel(getPackageManager()).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return component.getPackageName();
        }
    }

    private final class Finish implements Task {
        private final int result;

        Finish(int result) {
            this.result = result;
        }

        @Override
        public Object invoke() {
            setResult(result);
            finish();
            return UnitValue.INSTANCE;
        }
    }
}

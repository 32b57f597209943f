package projekt.launcher;

import android.app.Application;
import android.content.Intent;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import hyperion.LauncherAppState;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Rules found while trying the jobs as a new user does. */
@RunWith(RobolectricTestRunner.class)
public class QaTest {

    /** J21: once the launcher runs, a configuration change of font scale ends the process, another doesn't. */
    @Test
    public void fontScaleChangeEndsTheProcess() {
        Application app = RuntimeEnvironment.getApplication();
        LauncherAppState.getInstance(app);
        app.sendBroadcast(new Intent(Intent.ACTION_CONFIGURATION_CHANGED));
        Start.idleAll();
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        RuntimeEnvironment.setFontScale(1.3f);
        app.sendBroadcast(new Intent(Intent.ACTION_CONFIGURATION_CHANGED));
        Start.idleAll();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}

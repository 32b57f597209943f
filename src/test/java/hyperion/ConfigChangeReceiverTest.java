/*
 * Sends ConfigChangeReceiver two configuration broadcasts. The first carries the unchanged
 * configuration and must leave the process alone; the second follows a font scale change and must
 * end it. ShadowProcess records the kill instead of ending the test's JVM.
 */
package hyperion;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class ConfigChangeReceiverTest {

    @Test
    public void endsTheProcessOnlyWhenFontScaleOrDensityChanged() {
        Application app = RuntimeEnvironment.getApplication();
        ConfigChangeReceiver receiver = new ConfigChangeReceiver(app);
        app.registerReceiver(receiver, new IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED));

        // The configuration is still the one the receiver saw when it was built, so nothing should
        // happen.
        receiver.onReceive(app, new Intent(Intent.ACTION_CONFIGURATION_CHANGED));
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        // 1.3 differs from the default scale of 1.0.
        RuntimeEnvironment.setFontScale(1.3f);
        receiver.onReceive(app, new Intent(Intent.ACTION_CONFIGURATION_CHANGED));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}

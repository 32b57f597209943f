/*
 * Checks that KustomAutoFinishActivity.start launches that activity from the calling activity, and
 * that the activity, once built from that very intent, is already finishing after setup.
 */
package projekt.launcher.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KustomAutoFinishActivityTest {

    @Test
    public void startFinishesAtOnce() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        KustomAutoFinishActivity.start(caller);
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(KustomAutoFinishActivity.class.getName(), started.getComponent().getClassName());
        // Built with the started intent, so it sees what start() sent.
        KustomAutoFinishActivity activity = Robolectric.buildActivity(KustomAutoFinishActivity.class, started).setup().get();
        assertTrue(activity.isFinishing());
    }
}

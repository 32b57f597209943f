/*
 * Checks that ProjektAccessibilityService publishes itself in its static instance field only
 * between onServiceConnected and unbinding.
 */
package projekt.launcher.utils.services;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class ProjektAccessibilityServiceTest {

    @Test
    public void publishesItsInstanceWhileConnected() {
        ServiceController<ProjektAccessibilityService> controller =
                Robolectric.buildService(ProjektAccessibilityService.class).create().bind();
        ProjektAccessibilityService service = controller.get();
        // Creating and binding the service does not publish it.
        assertNull(ProjektAccessibilityService.instance);
        // Called by hand, since Robolectric does not connect an accessibility service.
        service.onServiceConnected();
        assertSame(service, ProjektAccessibilityService.instance);
        controller.unbind();
        // Unbinding clears the field again.
        assertNull(ProjektAccessibilityService.instance);
    }
}

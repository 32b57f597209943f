/*
 * Declares one method that supplies a Bundle of extras.
 */
package hyperion;

import android.os.Bundle;

public interface BundleProvider {
  Bundle getExtras();
}

/*
 * Shows the intro screen built with Compose, with light status bars turned off. It ignores the
 * back button.
 */
package projekt.launcher.activities;

import android.os.Bundle;

import hyperion.BaseActivity;
import hyperion.ComposeHelper;
import hyperion.ColorUtil;
import hyperion.IntroContent;
import hyperion.MeasurePolicy;

public final class IntroActivity extends BaseActivity {
   public static final int DEFAULT_FLAGS = 0;

   @Override
   public final void onBackPressed() {
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      ColorUtil.setLightStatusBars(this.getWindow(), false);
      IntroContent content = new IntroContent(this, 0);
      ComposeHelper.setContent(this, new MeasurePolicy(-954817782, content, true));
   }
}

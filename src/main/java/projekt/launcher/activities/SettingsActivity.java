/*
 * Shows the settings screen built with Compose. The content is built from three launch inputs:
 * whether the intent action is the config-integration action, and two boolean extras.
 */
package projekt.launcher.activities;

import android.os.Bundle;

import hyperion.BaseActivity;
import hyperion.ComposeHelper;
import hyperion.ColorUtil;
import hyperion.MeasurePolicy;
import hyperion.SettingsContent;

public final class SettingsActivity extends BaseActivity {
   public static final int DEFAULT_FLAGS = 0;

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      ColorUtil.setLightStatusBars(this.getWindow(), false);
      // True only on an exact action match; a null action gives false.
      boolean configIntegration = ColorUtil.equalsNullable(this.getIntent().getAction(), "ninja.sesame.app.action.CONFIG_INTEGRATION");
      // Both boolean extras default to false when absent.
      boolean firstRun = this.getIntent().getBooleanExtra("first_run", false);
      boolean launchSmartspaceSettings = this.getIntent().getBooleanExtra("extra:launch_smartspace_settings", false);
      // The argument order differs from the order of the locals: configIntegration,
      // launchSmartspaceSettings, the activity, then firstRun.
      SettingsContent content = new SettingsContent(configIntegration, launchSmartspaceSettings, this, firstRun);
      ComposeHelper.setContent(this, new MeasurePolicy(1270918438, content, true));
   }
}

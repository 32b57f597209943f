/*
 * Opens a chooser screen built with Compose on a window with a transparent background, but only
 * for the CREATE_SHORTCUT action. Any other launch finishes at once without showing content.
 */
package projekt.launcher.activities;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.compose.ui.platform.ComposeView;

import hyperion.ActionChooserContent;
import hyperion.BaseActivity;
import hyperion.ColorUtil;
import hyperion.MeasurePolicy;

public final class ActionChooserActivity extends BaseActivity {
   public static final int DEFAULT_FLAGS = 0;

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // A ColorDrawable of 0 has all ARGB channels at zero, so it is fully transparent.
      this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
      // A null action does not match, so the activity finishes.
      if (!ColorUtil.equalsNullable(this.getIntent().getAction(), "android.intent.action.CREATE_SHORTCUT")) {
         this.finish();
      } else {
         ComposeView view = new ComposeView(this);
         view.setContent(new MeasurePolicy(-322074293, new ActionChooserContent(this, 0), true));
         this.setContentView(view);
      }
   }
}

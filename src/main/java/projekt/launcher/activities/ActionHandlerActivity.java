/*
 * Accepts START_ACTION intents and reads the "action" extra. The six known names forward all
 * extras, wrapped in a StateHandler binder, to this package's home activity. Unknown names go to
 * UnknownActionHandler instead. The activity finishes on every path.
 */
package projekt.launcher.activities;

import android.content.Intent;
import android.os.Bundle;

import hyperion.BaseActivity;
import hyperion.ColorUtil;
import hyperion.StateHandler;
import hyperion.UnknownActionHandler;

public final class ActionHandlerActivity extends BaseActivity {
   public static final int DEFAULT_FLAGS = 0;

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      if (ColorUtil.equalsNullable(this.getIntent().getAction(), "projekt.launcher.action.START_ACTION")) {
         String action = this.getIntent().getStringExtra("action");
         // A missing "action" extra, or an intent with a different action, skips straight to
         // finish.
         if (action != null) {
            // Known names do no work of their own here. They only break out to the shared
            // forwarding code, and the chosen action travels inside the forwarded extras.
            switch (action) {
            case "show_overview":
               break;
            case "default_page":
               break;
            case "hide_content":
               break;
            case "show_iconpack":
               break;
            case "app_search":
               break;
            case "all_apps":
               break;
            default:
               // Unknown names return early after finishing, so nothing is forwarded to the home
               // activity.
               UnknownActionHandler.handleUnknownAction(this, this.getIntent().getExtras());
               this.finish();
               return;
            }

            // Known actions are passed on to the home activity through a state handler binder
            StateHandler handler = new StateHandler(this.getIntent().getExtras());
            // The MAIN/HOME intent is restricted with setPackage so it resolves only within this
            // package, not to another home app.
            Intent intent = (new Intent("android.intent.action.MAIN")).addCategory("android.intent.category.HOME")
                  .setPackage("projekt.launcher").setFlags(268435456);
            Bundle extras = new Bundle();
            // putBinder lets the handler object itself be passed to the home activity inside the
            // extras Bundle.
            extras.putBinder("launcher.state_handler", handler);
            intent.putExtras(extras);
            this.startActivity(intent);
         }
      }

      this.finish();
   }
}

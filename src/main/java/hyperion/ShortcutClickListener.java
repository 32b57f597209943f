/*
 * Handles a shortcut click in one of two ways chosen by which constructor built the listener: kind
 * 0 opens the app market entry for a component and user, kind 1 launches a stored intent for an
 * item through the launcher. The user and target fields hold different types per kind and are cast
 * back to them in onClick.
 */
package hyperion;

import android.content.ComponentName;
import android.content.Intent;
import android.os.UserHandle;
import android.view.View;

import projekt.launcher.utils.CustomShortcutsUtil$PrivateSpace;

public final class ShortcutClickListener implements View.OnClickListener {
   public final BaseLauncher launcher;
   public final Object user;
   public final int kind;
   public final Object target;

   public ShortcutClickListener(BaseLauncher launcher, CustomShortcutsUtil$PrivateSpace privateSpace, ComponentName component, UserHandle user) {
      this.kind = 0;
      this.launcher = launcher;
      this.target = component;
      this.user = user;
   }

   public ShortcutClickListener(Intent intent, BaseLauncher launcher, ItemInfo info) {
      this.kind = 1;
      this.target = intent;
      this.launcher = launcher;
      this.user = info;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      Object user = this.user;
      BaseLauncher launcher = this.launcher;
      Object target = this.target;
      switch (kind) {
         case 0:
            CustomShortcutsUtil$PrivateSpace.startAppMarketIntent(launcher, (ComponentName) target, (UserHandle) user);
            break;
         default:
            Intent intent = (Intent) target;
            ItemInfo info = (ItemInfo) user;
            // Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.addFlags(32768);
            launcher.startActivitySafely(view, intent, info);
      }

   }
}

/*
 * Handles two launch paths. If the intent has no data URI, it starts a search for a non-empty
 * "query" extra. Otherwise it resolves the URI to a package/user key and launches that app,
 * directly for the current user or through LauncherAppsCompat for other profiles. A tagged View is
 * then added to an ActivityOverlay. The activity finishes in every case.
 */
package projekt.launcher.activities.google;

import android.net.Uri;
import android.os.Bundle;
import android.os.UserHandle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.android.launcher3.Utilities;
import com.android.launcher3.compat.LauncherAppsCompat;

import hyperion.ActivityOverlay;
import hyperion.BaseLauncherActivity2;
import hyperion.LauncherAppState;
import hyperion.PackageUserKey;
import hyperion.SearchIntentFactory;

import projekt.launcher.R;
import projekt.launcher.providers.google.search.AppSearchProvider;
import projekt.launcher.utils.AppItemInfoWithIcon;

public class AppLaunchActivity extends BaseLauncherActivity2 {
   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.deviceProfile = LauncherAppState.getStateManager(this).getModel(this);
      Uri data = this.getIntent().getData();
      if (data == null) {
         String query = this.getIntent().getStringExtra("query");
         // A missing or empty query starts nothing and falls through to finish.
         if (!TextUtils.isEmpty(query)) {
            this.startActivity(SearchIntentFactory.create(this, query));
         }
      } else {
         try {
            // Any exception in this block, including failure to resolve the URI, shows the
            // activity_not_found toast instead of launching.
            PackageUserKey key = AppSearchProvider.fromUri(this, data);
            UserHandle user = key.user;
            AppItemInfoWithIcon info = new AppItemInfoWithIcon(key);
            // In safe mode only system apps may be launched
            if (this.getPackageManager().isSafeMode() && !Utilities.isSystemApp(this, info.createIntent())) {
               Toast.makeText(this, R.string.safemode_shortcut_error, 0).show();
            } else {
               // The current user's apps start from the item's intent. Apps in other profiles
               // start by component name, passing the incoming intent's source bounds.
               if (user.equals(android.os.Process.myUserHandle())) {
                  this.startActivity(info.createIntent());
               } else {
                  LauncherAppsCompat.getInstance(this).startActivityForProfile(key.componentName, user, this.getIntent().getSourceBounds(), null);
               }

               // The View carries the launched item's info as its tag before it is added to the
               // overlay.
               View view = new View(this);
               view.setTag(info);
               String rank = data.getQueryParameter("predictionRank");
               if (!TextUtils.isEmpty(rank)) {
                  Integer.parseInt(rank);
               }

               (new ActivityOverlay(this)).addView(view);
            }
         } catch (Exception e) {
            Toast.makeText(this, R.string.activity_not_found, 0).show();
         }
      }

      // Reached on all paths, including a refused safe-mode launch and a caught exception.
      this.finish();
   }
}

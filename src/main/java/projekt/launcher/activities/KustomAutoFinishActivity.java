/*
 * An activity that finishes as soon as it is created. start launches it with an explicit intent
 * from the given context.
 */
package projekt.launcher.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import hyperion.BaseActivity;

public class KustomAutoFinishActivity extends BaseActivity {
   public static void start(Context context) {
      context.startActivity(new Intent(context, KustomAutoFinishActivity.class));
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.finish();
   }
}

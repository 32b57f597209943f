/*
 * Defers a callback report about one component and user until run is called, keeping every input
 * in final fields set by the constructor. The stored class id alone picks which report run makes.
 */
package hyperion;

import android.content.ComponentName;

public final class ServiceConnectionTask implements Runnable {
   public final int $r8$classId;
   public final ConnectionCallback callback;
   public final ComponentName component;
   public final int userId;

   public ServiceConnectionTask(ConnectionCallback callback, ComponentName component, int userId, int classId) {
      this.$r8$classId = classId;
      this.callback = callback;
      this.component = component;
      this.userId = userId;
   }

   @Override
   public void run() {
      // 0 reports the user id for the component; any other id resets it and releases the user id
      switch (this.$r8$classId) {
         case 0:
            this.component.getClassName();
            this.callback.onCandidateUiTypeChanged(this.userId, this.component);
            break;
         default:
            this.component.getClassName();
            // In the reset case -1 is reported before release, so the callback sees the cleared id
            // first.
            this.callback.onCandidateUiTypeChanged(-1, this.component);
            this.callback.release(this.userId);
      }
   }
}

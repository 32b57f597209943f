package hyperion;

import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

public abstract class SystemJobSchedulers {
   public static final String TAG = LogTags.prefixed("SystemJobScheduler");

   public static final JobScheduler systemJobScheduler(Context context) {
      Object service = context.getSystemService("jobscheduler");
      JobScheduler scheduler = (JobScheduler)service;
      service = scheduler;
      // From API 34 the scheduler is wrapped; older versions get the system service unchanged.
      if (Build.VERSION.SDK_INT >= 34) {
         service = JobSchedulerApi34.wrap(scheduler);
      }

      return (JobScheduler)service;
   }
}

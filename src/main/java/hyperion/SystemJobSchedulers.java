/*
 * Helpers around the platform JobScheduler: getting it (wrapped on API 34 and later), listing the
 * pending jobs that target WorkManager's SystemJobService for this app, and cancelling a job by id
 * with failures logged instead of thrown.
 */
package hyperion;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import androidx.work.Logger;
import androidx.work.impl.background.systemjob.JobSchedulerExtKt;
import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.ArrayList;

public abstract class SystemJobSchedulers {
   public static final String TAG = LogTags.prefixed("SystemJobScheduler");

   public static final JobScheduler systemJobScheduler(Context context) {
      Object service = context.getSystemService("jobscheduler");
      JobScheduler scheduler = (JobScheduler)service;
      service = scheduler;
      // On API 34 and later the scheduler is swapped for the JobSchedulerApi34 wrapper, while
      // earlier versions get the system instance as is.
      if (Build.VERSION.SDK_INT >= 34) {
         service = JobSchedulerApi34.wrap(scheduler);
      }

      return (JobScheduler)service;
   }

   /** The scheduler's pending jobs that run WorkManager's job service of this app. */
   public static ArrayList getPendingJobs(Context context, JobScheduler jobScheduler) {
      ArrayList<JobInfo> jobs = new ArrayList<>();
      // Matching by ComponentName keeps only jobs whose service is SystemJobService in this
      // context's package, so other jobs the app scheduled are left out.
      ComponentName service = new ComponentName(context, SystemJobService.class);
      for (JobInfo jobInfo : JobSchedulerExtKt.getSafePendingJobs(jobScheduler)) {
         if (service.equals(jobInfo.getService())) {
            jobs.add(jobInfo);
         }
      }
      return jobs;
   }

   /** Cancels one job; a scheduler that refuses is logged. */
   public static void cancelJob(JobScheduler jobScheduler, int id) {
      try {
         jobScheduler.cancel(id);
      } catch (Throwable t) {
         Logger.get().error(TAG, "Exception while trying to cancel job (" + id + ")", t);
      }
   }
}

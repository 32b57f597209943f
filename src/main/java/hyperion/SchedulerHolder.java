package hyperion;

public abstract class SchedulerHolder
{
  public static Boolean cachedFlag;
  
  /**
   * Built once when the class loads; all callers share this one handle.
   */
  public static final SchedulerHandle instance = new SchedulerHandle(new PoolSpec(7));
}

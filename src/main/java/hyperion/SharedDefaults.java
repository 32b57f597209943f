package hyperion;

public abstract class SharedDefaults {
  /**
   * Created once at class load and shared by every caller.
   */
  public static final SchedulerHandle DEFAULT_SCHEDULER = new SchedulerHandle(WindowManagerSpy.FALSE_RESULT_TWO);
}

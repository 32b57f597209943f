package hyperion;

/**
 * Receives alarm callbacks.
 */
public abstract interface AlarmListener
{
  /**
   * Takes no arguments and returns nothing, so any needed state lives in the implementation.
   */
  public abstract void onAlarm();
}

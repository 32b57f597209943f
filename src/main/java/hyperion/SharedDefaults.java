/*
 * Holds a static composition local whose default value is WindowManagerSpy.FALSE_RESULT_TWO.
 */
package hyperion;

public abstract class SharedDefaults {
  public static final androidx.compose.runtime.StaticProvidableCompositionLocal DEFAULT_SCHEDULER =
      new androidx.compose.runtime.StaticProvidableCompositionLocal(WindowManagerSpy.FALSE_RESULT_TWO);
}

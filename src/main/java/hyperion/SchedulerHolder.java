/*
 * Holds a static Compose composition local with a PoolSpec default and a nullable cached Boolean.
 */
package hyperion;

public abstract class SchedulerHolder
{
  public static Boolean cachedFlag;
  
  public static final androidx.compose.runtime.StaticProvidableCompositionLocal instance =
      new androidx.compose.runtime.StaticProvidableCompositionLocal(new PoolSpec(7));
}

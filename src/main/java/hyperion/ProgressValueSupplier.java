/*
 * Computes one of three values from an AnimatedState, chosen by id: a 0-or-1 fraction, a signed
 * offset, or whether the state sits at an expected index and target.
 */
package hyperion;

public final class ProgressValueSupplier
  extends LambdaBase
  implements Task
{
  public final int id;
  
  public final AnimatedState source;
  
  public ProgressValueSupplier(AnimatedState paramAnimatedState, int paramInt)
  {
    super(0);
    this.id = paramInt;
    this.source = paramAnimatedState;
  }
  
  @Override
  public final Object get()
  {
    int i = this.id;
    AnimatedState localAnimatedState = this.source;
    switch (i)
    {
    // With no config the result is 0; with a config, a non-null fallback logs an error and yields
    // null, otherwise a negative offset gives 0 and any other offset gives 1.
    case 0:
    {
      ShapeOptions localConfig = (ShapeOptions)localAnimatedState.config.getValue();
      float f = 0.0F;
      Float localFloat;
      if (localConfig != null)
      {
        float offset = ((Number)localAnimatedState.offset.getValue()).floatValue();
        localFloat = null;
        MutableValue localFallback = localAnimatedState.fallback;
        if (offset < 0.0F)
        {
          if (localFallback.getValue() != null)
          {
            ErrorLogger.logError();
            return localFloat;
          }
        }
        else
        {
          if (localFallback.getValue() != null)
          {
            ErrorLogger.logError();
            return localFloat;
          }
          f = 1.0F;
        }
      }
      localFloat = f;
      return localFloat;
    }
    // The offset is negated only when reversed is true and the index is even: offset 0.3 at index
    // 2 gives -0.3, at index 3 gives 0.3.
    case 1:
    {
      MutableValue localOffset = localAnimatedState.offset;
      return ((Boolean)localAnimatedState.reversed.getValue()).booleanValue()
          && localAnimatedState.getIndex() % 2 == 0 ? -((Number)localOffset.getValue()).floatValue()
          : ((Number)localOffset.getValue()).floatValue();
    }
    // Any other id yields a Boolean that is true only when the index equals expectedIndex and the
    // target equals expectedTarget exactly under float ==.
    default:
      return localAnimatedState.getIndex() == ((Number)localAnimatedState.expectedIndex.getValue()).intValue()
          && ((Number)localAnimatedState.expectedTarget.getValue()).floatValue() == localAnimatedState.getTarget();
    }
  }
}

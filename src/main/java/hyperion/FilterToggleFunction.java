/*
 * Flips one boolean of the FilterToggleState held in the holder's store by reading the current
 * state, copying it with that flag negated, and writing the copy back; apply always returns
 * UnitValue.INSTANCE.
 */
package hyperion;

public final class FilterToggleFunction
  implements ValueFunction
{
  public final int id;
  
  public final ToggleHolder holder;
  
  public FilterToggleFunction(ToggleHolder paramToggleHolder, int paramInt)
  {
    this.id = paramInt;
    this.holder = paramToggleHolder;
  }
  
  // Flips one flag of the current filter state; id picks which one.
  @Override
  public final Object apply(Object paramObject)
  {
    // id 0 flips expanded, 1 flips selected, and any other id flips enabled.
    switch (this.id)
    {
    case 0:
    {
      ((Boolean)paramObject).getClass();
      // The argument's value is never used; the cast and getClass call only demand a non-null
      // Boolean and throw otherwise.
      StateStore localStateStore = this.holder.store;
      // The store's value is read twice here, once as the copy source and once for the flag being
      // negated.
      localStateStore.update(null, FilterToggleState.copy((FilterToggleState)localStateStore.getValue(), false, false, null, null, null, null, null, null, null, !((FilterToggleState)localStateStore.getValue()).expanded, false, false, 7167));
      return UnitValue.INSTANCE;
    }
    case 1:
    {
      ((Boolean)paramObject).getClass();
      StateStore localStateStore = this.holder.store;
      localStateStore.update(null, FilterToggleState.copy((FilterToggleState)localStateStore.getValue(), false, false, null, null, null, null, null, null, null, false, !((FilterToggleState)localStateStore.getValue()).selected, false, 6143));
      return UnitValue.INSTANCE;
    }
    default:
    {
      ((Boolean)paramObject).getClass();
      StateStore localStateStore = this.holder.store;
      localStateStore.update(null, FilterToggleState.copy((FilterToggleState)localStateStore.getValue(), false, false, null, null, null, null, null, null, null, false, false, !((FilterToggleState)localStateStore.getValue()).enabled, 4095));
      return UnitValue.INSTANCE;
    }
    }
  }
}

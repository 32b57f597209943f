/*
 * Holds two values as a fixed pair that can compare equal to any PairLike whose getFirst and
 * getSecond results match under ColorUtil.equalsNullable.
 */
package hyperion;

public final class ObjectPair
  implements PairLike
{
  public final Object first;
  
  public final Object second;
  
  public ObjectPair(Object paramObject1, Object paramObject2)
  {
    this.first = paramObject1;
    this.second = paramObject2;
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    // Any PairLike implementation can compare equal, not only ObjectPair.
    if ((paramObject instanceof PairLike))
    {
      PairLike localPairLike = (PairLike)paramObject;
      Object localObject = localPairLike.getFirst();
      if ((ColorUtil.equalsNullable(this.first, localObject)) && (ColorUtil.equalsNullable(this.second, localPairLike.getSecond()))) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final Object getFirst()
  {
    return this.first;
  }
  
  @Override
  public final Object getSecond()
  {
    return this.second;
  }
  
  @Override
  public final int hashCode()
  {
    Object localObject = this.first;
    int i;
    if (localObject != null) {
      i = localObject.hashCode();
    } else {
      i = 0;
    }
    Object localObject2 = this.second;
    int j;
    if (localObject2 != null) {
      j = localObject2.hashCode();
    } else {
      j = 0;
    }
    // For example, hash codes 2 and 5 give 2*31+5 = 67, and a null half contributes 0.
    return i * 31 + j;
  }
  
  @Override
  public final boolean matches(Object paramObject1, Object paramObject2)
  {
    // Unlike equals, this calls equals on the arguments themselves, so a null argument throws
    // NullPointerException.
    return (paramObject1.equals(getFirst())) && (paramObject2.equals(getSecond()));
  }
}

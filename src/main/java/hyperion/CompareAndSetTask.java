package hyperion;

public final class CompareAndSetTask
  implements Runnable
{
  public final FutureState owner;
  public final ObservableFuture value;
  
  public CompareAndSetTask(FutureState paramTaskOwner, ObservableFuture paramValueNode)
  {
    this.owner = paramTaskOwner;
    this.value = paramValueNode;
  }
  
  @Override
  public final void run()
  {
    // Only the task still installed as owner.value does any work; a replaced task does nothing.
    if (this.owner.value == this)
    {
      ObservableFuture localValueNode = this.value;
      FutureState localTaskOwner = this.owner;
      Object localObject = FutureState.getFutureValue(localValueNode);
      // finish runs only when this swap succeeds.
      if (FutureState.ATOMIC_HELPER.casValue(localTaskOwner, this, localObject)) {
        FutureState.complete(this.owner);
      }
    }
  }
}

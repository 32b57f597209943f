package hyperion;

public final class CompareAndSetTask
  implements Runnable
{
  public final TaskOwner owner;
  public final ValueNode value;
  
  public CompareAndSetTask(TaskOwner paramTaskOwner, ValueNode paramValueNode)
  {
    this.owner = paramTaskOwner;
    this.value = paramValueNode;
  }
  
  @Override
  public final void run()
  {
    // Only the task still installed as owner.current does any work; a replaced task does nothing.
    if (this.owner.current == this)
    {
      ValueNode localValueNode = this.value;
      TaskOwner localTaskOwner = this.owner;
      Object localObject = TaskOwner.computeNext(localValueNode);
      // finish runs only when this swap succeeds.
      if (ObjectFieldRef.unsafe.compareAndSwapObject(localTaskOwner, this, localObject)) {
        TaskOwner.finish(this.owner);
      }
    }
  }
}

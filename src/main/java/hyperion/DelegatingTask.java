/*
 * Binds an AbstractTask to its owner and keeps a delegate, exposed through the TaskDelegate type.
 */
package hyperion;

public final class DelegatingTask extends AbstractTask
{
	public final TaskDelegate delegate;

	public DelegatingTask(TaskOwner owner, final TaskDelegateImpl delegate)
	{
		super(owner);
		this.delegate = delegate;
	}
}

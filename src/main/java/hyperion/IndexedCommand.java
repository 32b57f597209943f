/*
 * A Command that, when run, asks its target to select the index fixed at construction.
 */
package hyperion;

public final class IndexedCommand implements Command
{
	public final CommandTarget target;
	public final int index;

	public IndexedCommand(CommandTarget target, int index)
	{
		this.target = target;
		this.index = index;
	}

	@Override public final void run()
	{
		target.select(index);
	}
}

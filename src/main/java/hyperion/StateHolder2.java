/*
 * A plain mutable record of a state's scope, event, config, result, active source and three status
 * flags, with no logic of its own.
 */
package hyperion;

public final class StateHolder2
{

	public StateScope scope;
	public BinaryFunction event;
	public StateConfig config;
	public Object result;
	public StateSource activeState;
	public boolean ready;
	public boolean cancelled;
	public boolean completed;
}

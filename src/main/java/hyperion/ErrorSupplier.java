/*
 * A factory whose create never returns a value: every code, including 0, 1, 2 and any other,
 * throws an InstanceCreationException that carries the stored message.
 */
package hyperion;

public final class ErrorSupplier implements ObjectFactory
{

	public final int code;

	public final String message;

	public ErrorSupplier(int code, String message)
	{
		this.code = code;
		this.message = message;
	}

	@Override
	public final Object create()
	{
		switch (code)
		{
		case 0:
			throw new InstanceCreationException(message);
		case 1:
			throw new InstanceCreationException(message);
		case 2:
			throw new InstanceCreationException(message);
		default:
			throw new InstanceCreationException(message);
		}
	}
}

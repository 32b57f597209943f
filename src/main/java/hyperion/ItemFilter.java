package hyperion;

/**
 * Implementations report whether they are active and test single items.
 */
public interface ItemFilter
{
	boolean isEnabled();

	boolean matches(Item item);
}

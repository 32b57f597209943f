package hyperion;

/**
 * A filter over items: accepts(obj) tests one. isEnabled tells whether the filter is active (an
 * inactive one accepts every item) and matches tests one Item. Tag 9 keeps the items that exist
 * (drops nulls) before the drawer folders are saved.
 */
public class ItemFilter
{
	public final int tag;

	public ItemFilter(int tag)
	{
		this.tag = tag;
	}

	public boolean isEnabled()
	{
		return true;
	}

	public boolean matches(Item item)
	{
		return item != null;
	}

	public boolean accepts(Object obj)
	{
		return !isEnabled() || obj != null;
	}
}

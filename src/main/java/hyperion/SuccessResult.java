/*
 * A list head that also acts as an incomplete state: it always reports itself active and never
 * removed, and returns itself as its list.
 */
package hyperion;

public final class SuccessResult extends ListHead
    implements IncompleteState
{

    @Override
    public final boolean isActive()
    {
        return true;
    }

    @Override
    public final SuccessResult getList()
    {
        return this;
    }

    @Override
    public final boolean isRemoved()
    {
        return false;
    }

}

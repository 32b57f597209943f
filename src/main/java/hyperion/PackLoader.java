package hyperion;

/**
 * A lazy-list item of the edit sheet's pack icons by group (kind 1, scheduled by ActionRunnable
 * kind 3, one per group): the group's name above that pack's icons of the group; a tap hands the
 * icon's name to the callback and then runs the shared task (LauncherTask kind 6).
 */
public final class PackLoader implements ComposableLambda {
    public final String iconPack;
    public final ValueFunction callback;
    public final String groupName;
    public final Task guard;
    public final int kind;

    public PackLoader(String iconPack, ValueFunction callback, String groupName, Task guard, int kind) {
        this.iconPack = iconPack;
        this.callback = callback;
        this.groupName = groupName;
        this.guard = guard;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        IconPackSectionKt.packGroup(groupName, iconPack, callback, guard, (Argument) composer);
        return UnitValue.INSTANCE;
    }
}

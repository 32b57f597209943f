package hyperion;

/** Base of the tasks that belong to a TaskOwner: it keeps the owner it was made for. */
public abstract class AbstractTask {
    public final TaskOwner owner;

    public AbstractTask(TaskOwner owner) {
        this.owner = owner;
    }
}

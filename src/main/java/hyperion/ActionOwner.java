package hyperion;

/** Keeps the action to run when its effect leaves the composition. */
public class ActionOwner {
    public Task action;
}

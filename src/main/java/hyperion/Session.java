package hyperion;

/**
 * A registration that stays in force while active: its key, the transformer of what it hands on
 * and the target that gets it.
 */
public class Session {
    public boolean active = true;
    public Selector key;
    public Transformer transformer;
    public Target target;
}

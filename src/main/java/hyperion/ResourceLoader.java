package hyperion;

/** Loads the resource for an event. */
public interface ResourceLoader {
    Object load(Object event);
}

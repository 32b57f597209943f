package hyperion;

/** Holds a reference while its effect is in the composition. */
public class ReferenceHolder {
    public Object reference;
}

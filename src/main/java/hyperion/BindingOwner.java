package hyperion;

/** What asked for a service binding (a BindingRequest keeps it; nothing is called on it). */
public interface BindingOwner {
}

package hyperion;

/** Creates a component from the dependencies it looks up (Firebase's ComponentFactory). */
public interface ComponentCreator {
    Object create(DependencyRegistry registry);
}

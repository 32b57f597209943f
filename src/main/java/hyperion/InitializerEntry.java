package hyperion;

/**
 * One view model initializer (lifecycle's ViewModelInitializer): the model's class and the
 * function that makes it from the creation extras.
 */
public final class InitializerEntry {
    public final TypeKey type;
    public final ValueFunction factory;

    public InitializerEntry(TypeKey type, ValueFunction factory) {
        this.type = type;
        this.factory = factory;
    }
}

package hyperion;

/** A piece of model work that gives its result when asked (Launcher3's Provider). */
public abstract class ModelProvider {
    public abstract Object getValue();
}

package hyperion;

/**
 * The instance a SingletonHolder holds (the process-wide one in instance); trim() drops what it
 * can spare when the system reports a configuration change or memory pressure.
 */
public abstract class InstanceStore {
    public static InstanceStore instance;

    public abstract void trim();
}

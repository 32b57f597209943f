package hyperion;

/**
 * Where a composer writes its changes (Compose runtime's ComposerChangeListWriter): delegate is the
 * change list written to, active whether a root group is started implicitly.
 */
public final class ChangeListWriter {
    public DelegatingRunner delegate;
    public boolean active = true;
}

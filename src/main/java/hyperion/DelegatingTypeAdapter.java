package hyperion;

/** A type adapter that hands its work to another one (Gson's SerializationDelegatingTypeAdapter): getDelegate is that one. */
public abstract class DelegatingTypeAdapter extends BaseTypeAdapter {
    public abstract BaseTypeAdapter getDelegate();
}

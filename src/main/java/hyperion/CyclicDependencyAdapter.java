/*
 * Adapter that forwards writing, reading and delegate lookup to a delegate assigned after
 * construction; until delegate is set, each of the three calls reports an error instead of
 * forwarding.
 */
package hyperion;

public class CyclicDependencyAdapter extends DelegatingTypeAdapter {
    // Set once the cyclic dependency has been resolved.
    public BaseTypeAdapter delegate = null;

    @Override
    public final BaseTypeAdapter getDelegate() {
        // The field is read once into a local, so the null check and the forwarded call use the
        // same reference.
        BaseTypeAdapter adapter = this.delegate;
        if (adapter != null) {
            return adapter;
        }
        // With no delegate, the error is reported, and null is returned if reportError returns
        // normally.
        Logger.reportError("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        return null;
    }

    @Override
    public final void write(JsonWriterOutput writer, Object value) {
        BaseTypeAdapter adapter = this.delegate;
        if (adapter != null) {
            adapter.write(writer, value);
        } else {
            Logger.reportError("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        }
    }

    @Override
    public final Object readValue(JsonReaderInput reader) {
        BaseTypeAdapter adapter = this.delegate;
        if (adapter != null) {
            return adapter.readValue(reader);
        }
        Logger.reportError("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        return null;
    }
}

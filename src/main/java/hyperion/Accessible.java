package hyperion;

import android.content.Context;

/** The getters a merged value holder answers for its kinds: context, path, values, controller and node. */
public interface Accessible {
    Context getContext();

    Geometry getPath();

    ValueSet getValues();

    UninitializedMarker getController();

    Node getNode();
}

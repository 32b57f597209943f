package hyperion;

import androidx.compose.runtime.State;

/** Keeps, in a Compose state, the resource (a ResourceHolder) to close when its effect leaves. */
public class ResourceOwner {
    public State<Object> resource;
}

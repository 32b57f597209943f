package hyperion;

import android.util.ArrayMap;

/**
 * Builds ContainerInfo messages describing containers.
 */
public abstract class LauncherProtoUtils {

    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
        new ArrayMap<>();
    }


    /**
     * Creates and returns a container object of the given type
     */
    public static ContainerInfo containerFor(ContainerType containerType) {
        ElementConfigBuilder builder = ContainerInfo.newBuilder();
        // Cleared first, so the message carries only the container type set next.
        builder.clear();
        ((ContainerInfo.Builder) builder).setContainerType(containerType);
        // Each call builds a new ContainerInfo from a fresh builder.
        return (ContainerInfo) builder.build();
    }

    /**
     * Creates a CONTAINER type container with the given container id
     */
    public static ContainerInfo containerWithId(int containerId) {
        ContainerType containerType = ContainerType.CONTAINER;
        // Starts from a CONTAINER-typed message, then sets the given id on it.
        ElementConfigBuilder builder = (((ContainerInfo)containerFor(containerType)).toBuilder());
        ContainerId id = ContainerId.of(containerId);
        ((ContainerInfo.Builder) builder).setContainerId(id);
        return (ContainerInfo) builder.build();
    }
}

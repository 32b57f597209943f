package hyperion;

import android.util.ArrayMap;

/**
 * Builds ItemInfo messages describing containers.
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
    public static ItemInfo containerFor(ContainerType containerType) {
        ElementConfigBuilder builder = ItemInfo.newBuilder();
        // Cleared first, so the message carries only the container type set next.
        builder.clear();
        ItemInfo.setContainerType((ItemInfo) builder.instance, containerType);
        // Each call builds a new ItemInfo from a fresh builder.
        return (ItemInfo) builder.build();
    }

    /**
     * Creates a CONTAINER type container with the given container id
     */
    public static ItemInfo containerWithId(int containerId) {
        ContainerType containerType = ContainerType.CONTAINER;
        // Starts from a CONTAINER-typed message, then sets the given id on it.
        ElementConfigBuilder builder = (((ContainerInfo)containerFor(containerType)).toBuilder());
        ContainerId id = ContainerId.of(containerId);
        builder.clear();
        ItemInfo.setContainerId((ItemInfo) builder.instance, id);
        return (ItemInfo) builder.build();
    }
}

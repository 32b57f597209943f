package hyperion;

import com.google.protobuf.Internal;

/** The kind of a logged target (as Launcher3's Target.Type); LauncherProtoUtils logs containers. */
public enum ContainerType implements Internal.EnumLite {
    CONTAINER(3);

    private final int number;

    ContainerType(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }
}

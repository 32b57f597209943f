package hyperion;

import com.google.protobuf.Internal;

/** The number of a logged container (workspace, hotseat, folder ...), kept as given. */
public final class ContainerId implements Internal.EnumLite {
    private final int number;

    private ContainerId(int number) {
        this.number = number;
    }

    public static ContainerId of(int number) {
        return new ContainerId(number);
    }

    @Override
    public int getNumber() {
        return number;
    }
}

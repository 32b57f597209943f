package hyperion;

/**
 * What the launcher knows of one user profile: its serial number and its type (0 the main user
 * or another profile, 1 a managed work profile, 2 a private space).
 */
public final class UserKey {
    public static final int TYPE_MAIN = 0;
    public static final int TYPE_WORK = 1;
    public static final int TYPE_PRIVATE = 2;

    public final int type;
    public final long serialNumber;

    public UserKey(int type, long serialNumber) {
        this.type = type;
        this.serialNumber = serialNumber;
    }

    public boolean isWorkProfile() {
        return type == TYPE_WORK;
    }

    public boolean isPrivate() {
        return type == TYPE_PRIVATE;
    }
}

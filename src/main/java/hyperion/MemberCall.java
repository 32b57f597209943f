package hyperion;

/** A script call of an object's member function: the member's name. */
public final class MemberCall {
    public final String name;

    public MemberCall(String name) {
        this.name = name;
    }
}

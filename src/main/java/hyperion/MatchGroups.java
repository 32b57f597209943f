package hyperion;

/** The groups of one match result (the match MultiRoleHolder of type 14). */
public final class MatchGroups {
    public final int kind;
    public final MultiRoleHolder match;

    public MatchGroups(int kind, MultiRoleHolder match) {
        this.kind = kind;
        this.match = match;
    }

}

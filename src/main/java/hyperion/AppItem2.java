package hyperion;

import android.os.UserHandle;

/** An app entry as AppComparator orders it: its user, title, rank and rank weight. */
public final class AppItem2 {
    public final UserHandle user;
    public final String title;
    public final int rank;
    public final int weight;

    public AppItem2(UserHandle user, String title, int rank, int weight) {
        this.user = user;
        this.title = title;
        this.rank = rank;
        this.weight = weight;
    }
}

/*
 * Callable that, for one work id, appends that work's tags from the work database to a
 * caller-supplied list and returns the matching work spec.
 */
package hyperion;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkTagDao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WorkCollectTask implements Callable {
    public final WorkProcessor owner;
    public final String workId;
    public final ArrayList collected;

    public WorkCollectTask(WorkProcessor owner, ArrayList arrayList, String str) {
        this.owner = owner;
        // The caller's list is kept by reference, so tags added in call show up in the caller's
        // own list.
        this.collected = arrayList;
        this.workId = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        WorkDatabase workDatabase = this.owner.workDatabase;
        String str = this.workId;
        WorkTagDao tagStore = workDatabase.workTagDao();
        List tags = tagStore.getTagsForWorkSpecId(str);
        // Appends rather than replacing, so anything already in the list stays ahead of these
        // tags.
        this.collected.addAll(tags);
        // The spec is fetched by a second query after the tags are collected.
        return workDatabase.workSpecDao().getWorkSpec(str);
    }
}

package hyperion;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class WorkCollectTask implements Callable {
    public final WorkProcessor owner;
    public final String workId;
    public final ArrayList collected;

    public WorkCollectTask(WorkProcessor owner, ArrayList arrayList, String str) {
        this.owner = owner;
        this.collected = arrayList;
        this.workId = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        WorkDatabase workDatabase = this.owner.workDatabase;
        String str = this.workId;
        WorkTagStore tagStore = workDatabase.Pn8cEB5fCjh2NWT();
        ArrayList tags = tagStore.listForWork(str);
        this.collected.addAll(tags);
        return workDatabase.AfoY8qZdpezsC().JIx9RPWM5cnTX0RzO3Z0PX(str);
    }
}

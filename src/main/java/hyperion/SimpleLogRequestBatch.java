package hyperion;

import java.util.ArrayList;

/** A LogRequestBatch holding its requests in a list. */
public final class SimpleLogRequestBatch extends LogRequestBatch {
    public final ArrayList requests;

    public SimpleLogRequestBatch(ArrayList requests) {
        this.requests = requests;
    }
}

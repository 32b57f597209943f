package hyperion;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Callbacks that share this class; the tag selects the body. Tag 2 (SuspendLambda2 label 25):
 * the answer to the pro product's details query, which starts the purchase flow for the product
 * in the activity when the query succeeded. Tag 4 (EventQuery, run in a transaction of the
 * EventStore first): the events of the transport context second, each row as its column values.
 */
public final class MultiPurposeTask implements ValueFunction {
    public final int tag;
    public final Object first;
    public final Object second;

    public MultiPurposeTask(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    public void onProductDetailsResponse(int responseCode, List<?> productDetails) {
        if (tag == 2) {
            BillingManager billingManager = (BillingManager) first;
            if (responseCode == 0 && !productDetails.isEmpty()) {
                ((BillingConnection) billingManager.client).launchBillingFlow((Activity) second, productDetails.get(0));
            }
        }
    }

    @Override
    public Object invoke(Object value) {
        SQLiteDatabase database = (SQLiteDatabase) value;
        List<Object[]> events = new ArrayList<>();
        Long contextId = EventStore.findContextId(database, (ContextKey) second);
        if (contextId == null) {
            return events;
        }
        Cursor cursor = database.rawQuery("SELECT * FROM events WHERE context_id = ?", new String[]{contextId.toString()});
        try {
            while (cursor.moveToNext()) {
                Object[] row = new Object[cursor.getColumnCount()];
                for (int i = 0; i < row.length; i++) {
                    int type = cursor.getType(i);
                    row[i] = type == Cursor.FIELD_TYPE_INTEGER ? (Object) cursor.getLong(i)
                            : type == Cursor.FIELD_TYPE_BLOB ? cursor.getBlob(i) : cursor.getString(i);
                }
                events.add(row);
            }
        } finally {
            cursor.close();
        }
        return events;
    }
}

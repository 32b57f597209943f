package hyperion;

import org.json.JSONException;
import org.json.JSONObject;

/** A purchase as the billing service reports it: its original JSON and the fields read from it. */
public final class PurchaseRecord {
    public final String originalJson;
    public final JSONObject json;

    public PurchaseRecord(String originalJson) throws JSONException {
        this.originalJson = originalJson;
        this.json = new JSONObject(originalJson);
    }

    public final String getPurchaseData() {
        return originalJson;
    }

    public final String getPurchaseToken() {
        return json.optString("token", json.optString("purchaseToken"));
    }
}

/*
 * Runs one of two jobs on a shared HeartbeatStore, each inside a lock on the store so the two
 * cannot interleave. Mode 0 takes all stored heartbeat entries, clears the stored data and returns
 * the entries as a compressed, encoded JSON string. Any other mode records the current agent, with
 * its dates when there are any, stamped with the current time, and returns null.
 */
package hyperion;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatTask implements Callable {
    public final int mode;
    public final HeartbeatStore store;

    public HeartbeatTask(HeartbeatStore store, int mode) {
        this.mode = mode;
        this.store = store;
    }

    /**
     * Builds {"heartbeats":[{"agent":..., "dates":[...]}, ...], "version":"2"}, then gzips its
     * UTF-8 bytes and Base64-encodes the result.
     */
    private final Object serializeHeartbeats() throws IOException, JSONException {
        HeartbeatStore heartbeatStore = this.store;
        synchronized (heartbeatStore) {
            HeartbeatData heartbeatData = (HeartbeatData) heartbeatStore.dataSupplier.get();
            ArrayList entries = heartbeatData.getEntries();
            heartbeatData.clear();
            JSONArray jSONArray = new JSONArray();
            for (int i = 0; i < entries.size(); i++) {
                HeartbeatEntry heartbeatEntry = (HeartbeatEntry) entries.get(i);
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("agent", heartbeatEntry.getAgent());
                jSONObject.put("dates", new JSONArray(heartbeatEntry.getDates()));
                jSONArray.put(jSONObject);
            }
            JSONObject result = new JSONObject();
            result.put("heartbeats", jSONArray);
            result.put("version", "2");
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Flags 11 combine URL_SAFE, NO_WRAP and NO_PADDING. The gzip stream writes into the
            // Base64 stream, and closing them in reverse order at the end of the try flushes the
            // gzip trailer and the last Base64 bytes before the buffer is read.
            try (Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11);
                    OutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream)) {
                gZIPOutputStream.write(result.toString().getBytes("UTF-8"));
            }
            return byteArrayOutputStream.toString("UTF-8");
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException, JSONException {
        switch (this.mode) {
            case 0:
                return serializeHeartbeats();
            default:
                {
                    HeartbeatStore heartbeatStore = this.store;
                    synchronized (heartbeatStore) {
                        HeartbeatData heartbeatData = (HeartbeatData) heartbeatStore.dataSupplier.get();
                        long currentTimeMillis = System.currentTimeMillis();
                        HeartbeatInfo heartbeatInfo = (HeartbeatInfo) heartbeatStore.infoSupplier.get();
                        DateSet dateSet = heartbeatInfo.dates;
                        boolean empty = dateSet.getDates().isEmpty();
                        String agent = heartbeatInfo.agent;
                        // With no dates the recorded text is the agent alone; otherwise it is the
                        // agent, a space and the joined dates.
                        heartbeatData.add(!empty
                                ? agent + " " + HeartbeatInfo.joinDates(dateSet.getDates())
                                : agent, currentTimeMillis);
                        return null;
                    }
                }
        }
    }
}

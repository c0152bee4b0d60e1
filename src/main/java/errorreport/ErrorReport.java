/*
 * Immutable error record that writes its message and creation time as JSON and names its file from
 * the same timestamp.
 */
package errorreport;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An error report for the instrument cache: its message, the time it was made in seconds, and the
 * file it is kept in.
 */
public final class ErrorReport {
    public final String message;
    public final Long timestamp;
    public final String fileName;

    public ErrorReport(String message) {
        this.message = message;
        // Integer division drops the milliseconds: 5999 ms gives 5, so two reports made within one
        // second share the name error_log_5.json.
        this.timestamp = System.currentTimeMillis() / 1000;
        this.fileName = "error_log_" + timestamp + ".json";
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            // A null message removes the key, so the JSON then holds only the timestamp.
            json.put("error_message", message);
            json.put("timestamp", timestamp);
        } catch (JSONException ignored) {
        }
        return json.toString();
    }
}

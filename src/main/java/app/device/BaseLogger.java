/*
 * Collects log entries in memory as JSON objects with level, tag, category, message and details.
 * logEvent, logError and record differ only in the level they pass to add: event, error or record.
 * log forwards to the overridable logEvent. reset swaps in a new array rather than clearing, so an
 * array taken earlier from getEntries keeps its entries.
 */
package app.device;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseLogger {
    public boolean enabled;
    public String key;
    public String tag;
    public JsonArrayUtil entries = new JsonArrayUtil();

    public static BaseLogger getInstance() {
        return DebugLogger.getInstance();
    }

    public final void initialize(boolean enabled) {
        this.enabled = enabled;
    }

    public final void log(String category, String message, String details) {
        logEvent(category, message, details);
    }

    public void logEvent(String category, String message, String details) {
        add("event", category, message, details);
    }

    public void logError(String category, String message, String details) {
        add("error", category, message, details);
    }

    public void record(String value) {
        add("record", null, value, null);
    }

    public JsonArrayUtil getEntries() {
        return entries;
    }

    public void reset() {
        entries = new JsonArrayUtil();
    }

    /**
     * A record entry has no category or details keys, because org.json's put removes a key whose
     * value is null; the same applies to tag until it is set.
     */
    private void add(String level, String category, String message, String details) {
        try {
            entries.put(new JSONObject().put("level", level).put("tag", tag).put("category", category).put("message", message).put("details", details));
        } catch (JSONException ignored) {
        }
    }
}

// Backend stand-in for local runs and tests: small helpers over the JSON store.
package shopbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class Json {
    private Json() {
    }

    /** An object from name/value pairs; null values are left out. */
    public static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            if (v != null) o.add((String) pairs[i], v instanceof JsonElement ? (JsonElement) v : ShopBackend.GSON.toJsonTree(v));
        }
        return o;
    }

    /** The usual answer: ResponseCode "200", a message and the Result. */
    public static JsonObject ok(Object result) {
        return obj("ResponseCode", "200", "Message", "Success", "Result", result);
    }

    public static JsonObject fail(String message) {
        return obj("ResponseCode", "400", "Message", message);
    }

    /** The array under key, made empty if missing. */
    public static JsonArray array(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    /** Elements whose field has value, compared as text (so 7 matches "7"). */
    public static JsonArray filter(JsonArray a, String field, Object value) {
        JsonArray found = new JsonArray();
        for (JsonElement e : a)
            if (e.isJsonObject() && same(e.getAsJsonObject().get(field), value)) found.add(e);
        return found;
    }

    public static JsonObject find(JsonArray a, String field, Object value) {
        JsonArray found = filter(a, field, value);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    public static int nextId(JsonArray a, String field) {
        int max = 0;
        for (JsonElement e : a) {
            JsonElement id = e.isJsonObject() ? e.getAsJsonObject().get(field) : null;
            if (id != null && id.isJsonPrimitive()) max = Math.max(max, id.getAsInt());
        }
        return max + 1;
    }

    public static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean same(JsonElement e, Object value) {
        if (e == null || !e.isJsonPrimitive() || value == null) return false;
        String a = e.getAsString(), b = value instanceof JsonElement ? ((JsonElement) value).getAsString() : String.valueOf(value);
        try {
            return a.equals(b) || Double.parseDouble(a) == Double.parseDouble(b);
        } catch (NumberFormatException x) {
            return false;
        }
    }
}

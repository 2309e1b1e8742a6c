// Backend stand-in for local runs and tests: one request as a route sees it.
package shopbackend;

import com.google.gson.JsonObject;

public class Call {
    private final JsonObject body;
    private final JsonObject user;
    private final JsonObject db;
    int code = 200;

    Call(JsonObject body, JsonObject user, JsonObject db) {
        this.body = body;
        this.user = user;
        this.db = db;
    }

    public JsonObject body() {
        return body;
    }

    public String field(String name) {
        return Json.str(body, name);
    }

    public JsonObject user() {
        return user;
    }

    public JsonObject db() {
        return db;
    }

    public Object status(int code, Object body) {
        this.code = code;
        return body;
    }
}

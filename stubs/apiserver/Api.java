// Stand-in for the app's HTTP API server (not served): request context, API errors and JSON helpers.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Collection;
import java.util.Map;

final class Api {
    private Api() {
    }

    /** Answers one path; returns the envelope's data (JsonElement, or a value that json() converts). */
    interface Handler {
        Object handle(Req r);
    }

    /** A refused request: status and message go into the envelope, extra is optional. */
    static final class Fail extends RuntimeException {
        final int status;
        final JsonObject extra;

        Fail(int status, String msg) {
            this(status, msg, null);
        }

        Fail(int status, String msg, JsonObject extra) {
            super(msg);
            this.status = status;
            this.extra = extra;
        }
    }

    static Fail fail(String msg) {
        return new Fail(-1, msg);
    }

    /** One request: query parameters, the JSON body of a POST, the caller and its device. */
    static final class Req {
        final String path;
        final Map<String, String> query;
        final JsonObject body;
        final String deviceId;
        Store.User me;

        Req(String path, Map<String, String> query, JsonObject body, String deviceId) {
            this.path = path;
            this.query = query;
            this.body = body;
            this.deviceId = deviceId;
        }

        /** The logged-in caller; -4 (invalid token) when the request carries none. */
        Store.User user() {
            if (me == null) {
                throw new Fail(-4, "Please log in first");
            }
            return me;
        }

        String str(String key) {
            String q = query.get(key);
            if (q != null) {
                return q;
            }
            JsonElement e = body != null ? body.get(key) : null;
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String str(String key, String def) {
            String s = str(key);
            return s == null ? def : s;
        }

        int num(String key) {
            String s = str(key);
            try {
                return s == null || s.isEmpty() ? 0 : (int) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                throw fail("Bad value for " + key);
            }
        }

        /** The client sends flags as "true"/"True", 1 or JSON booleans. */
        boolean flag(String key) {
            String s = str(key);
            return s != null && (s.equalsIgnoreCase("true") || s.equals("1"));
        }

        /** A value the client always sends; a missing or empty one is refused. */
        String need(String key) {
            String s = str(key);
            if (s == null || s.trim().isEmpty()) {
                throw fail("Missing " + key);
            }
            return s.trim();
        }
    }

    /** Items from..from+size of a list (an empty list past its end). */
    static <T> java.util.List<T> slice(java.util.List<T> list, int from, int size) {
        int start = Math.max(0, Math.min(from, list.size()));
        return new java.util.ArrayList<>(list.subList(start, Math.min(list.size(), start + size)));
    }

    /**
     * Cursor paging: the page of up to size items that follow the item whose id is cursor (cursor 0 starts
     * at the top; a cursor that matches nothing gives an empty page).
     */
    @SafeVarargs
    static <T> java.util.List<T> after(java.util.List<T> list, int cursor, int size,
            java.util.function.ToIntFunction<T>... ids) {
        int start = 0;
        if (cursor != 0) {
            start = list.size();
            for (int i = 0; i < list.size() && start == list.size(); i++) {
                for (java.util.function.ToIntFunction<T> id : ids) {
                    if (id.applyAsInt(list.get(i)) == cursor) {
                        start = i + 1;
                    }
                }
            }
        }
        return slice(list, start, size);
    }

    /** {k1: v1, k2: v2, ...}; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] != null) {
                o.add((String) kv[i], json(kv[i + 1]));
            }
        }
        return o;
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object o : items) {
            a.add(json(o));
        }
        return a;
    }

    static JsonElement json(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        } else if (v instanceof JsonElement) {
            return (JsonElement) v;
        } else if (v instanceof String) {
            return new JsonPrimitive((String) v);
        } else if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        } else if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        } else if (v instanceof Collection) {
            return arr((Collection<?>) v);
        }
        throw new IllegalArgumentException("Not JSON: " + v.getClass());
    }
}

// Stand-in for the merchant server (not the real one): the in-memory data, seeded from seed.json, and list helpers.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps one JSON object as the whole data set, dropping "_comment" and resolving the relative date
 * strings once at construction, so those dates are fixed at startup. obj and list replace a
 * missing or wrongly typed key with an empty one, so the lookups never meet null. where, find and
 * byId filter those lists, and need and removeNeeded turn a miss into Refused. insert rebuilds the
 * array with the new item first. page clamps both ends to the list, so current 3 with size 10 over
 * 25 items returns items 20 to 24, and any later page returns empty records.
 */
final class Store {

    final JsonObject data;

    Store(JsonObject data) {
        this.data = data;
        data.remove("_comment");
        resolveDates(data);
    }

    /**
     * Replaces the seed's relative dates: "@D<n>[rest]" becomes today+n days as yyyy-MM-dd followed
     * by rest; "@YM<n>:Y" and "@YM<n>:M" the year and the month of today+n months.
     */
    private static JsonElement resolveDates(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String k : new ArrayList<>(o.keySet())) o.add(k, resolveDates(o.get(k)));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, resolveDates(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String v = e.getAsString();
            Matcher m = DAYS.matcher(v);
            if (m.matches()) {
                return new JsonPrimitive(LocalDate.now().plusDays(Long.parseLong(m.group(1))) + m.group(2));
            }
            m = MONTHS.matcher(v);
            if (m.matches()) {
                LocalDate d = LocalDate.now().plusMonths(Long.parseLong(m.group(1)));
                return new JsonPrimitive(String.valueOf("Y".equals(m.group(2)) ? d.getYear() : d.getMonthValue()));
            }
        }
        return e;
    }

    private static final Pattern DAYS = Pattern.compile("@D([-+]?\\d+)(.*)");
    private static final Pattern MONTHS = Pattern.compile("@YM([-+]?\\d+):([YM])");

    JsonObject user() {
        return obj("user");
    }

    JsonObject obj(String key) {
        if (!data.has(key) || !data.get(key).isJsonObject()) data.add(key, new JsonObject());
        return data.getAsJsonObject(key);
    }

    JsonArray list(String key) {
        if (!data.has(key) || !data.get(key).isJsonArray()) data.add(key, new JsonArray());
        return data.getAsJsonArray(key);
    }

    List<JsonObject> all(String key) {
        return where(key, o -> true);
    }

    List<JsonObject> where(String key, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(key)) {
            if (e.isJsonObject() && test.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    JsonObject find(String key, String field, String value) {
        for (JsonObject o : all(key)) {
            if (value != null && value.equals(str(o, field))) return o;
        }
        return null;
    }

    JsonObject byId(String key, String id) {
        return find(key, "id", id);
    }

    /** The item of key with that id; a missing one is refused. */
    JsonObject need(String key, String id) {
        JsonObject o = byId(key, id);
        if (o == null) throw new Refused("数据不存在");
        return o;
    }

    boolean remove(String key, String id) {
        JsonArray arr = list(key);
        for (int i = 0; i < arr.size(); i++) {
            JsonElement e = arr.get(i);
            if (e.isJsonObject() && id != null && id.equals(str(e.getAsJsonObject(), "id"))) {
                arr.remove(i);
                return true;
            }
        }
        return false;
    }

    /** Removes the item with that id; a missing one is refused. */
    void removeNeeded(String key, String id) {
        if (!remove(key, id)) throw new Refused("数据不存在");
    }

    /** One more than the largest numeric id of key's items (ids are strings). */
    String nextId(String key) {
        long max = 0;
        for (JsonObject o : all(key)) {
            try {
                max = Math.max(max, Long.parseLong(str(o, "id")));
            } catch (NumberFormatException ignored) {
                // non-numeric ids are skipped
            }
        }
        return String.valueOf(max + 1);
    }

    /** Adds item to the front of key's list with a new id, and returns it. */
    JsonObject insert(String key, JsonObject item) {
        if (!item.has("id")) item.addProperty("id", nextId(key));
        JsonArray arr = list(key);
        JsonArray fresh = new JsonArray();
        fresh.add(item);
        fresh.addAll(arr);
        data.add(key, fresh);
        return item;
    }

    // ---- values ----

    static String str(JsonObject o, String field) {
        if (o == null || !o.has(field) || o.get(field).isJsonNull()) return null;
        JsonElement e = o.get(field);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean same(JsonObject o, String field, String value) {
        return value == null || value.isEmpty() || value.equals(str(o, field));
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray arr = new JsonArray();
        items.forEach(arr::add);
        return arr;
    }

    static JsonArray strings(String... values) {
        JsonArray arr = new JsonArray();
        for (String v : values) arr.add(new JsonPrimitive(v));
        return arr;
    }

    /** A copy of o without the named fields (fields the app's beans do not read). */
    static JsonObject without(JsonObject o, String... fields) {
        JsonObject c = o.deepCopy();
        for (String f : fields) c.remove(f);
        return c;
    }

    /** The request's body or form fields as a new object. */
    static JsonObject fields(Req r) {
        JsonObject o = new JsonObject();
        copyBody(r, o);
        return o;
    }

    /** Copies every value of the request body onto target, except the named fields. */
    static void copyBody(Req r, JsonObject target, String... except) {
        JsonObject b = r.body();
        List<String> skip = List.of(except);
        for (String k : b.keySet()) {
            if (!skip.contains(k)) target.add(k, b.get(k).deepCopy());
        }
        r.form.forEach((k, v) -> {
            if (!skip.contains(k)) target.addProperty(k, v);
        });
    }

    /**
     * One page of items as the app's page beans read it (MyPageBean and the beans with their own
     * paging): records, total, current. The app sends current (1-based) and size.
     */
    static JsonObject page(List<JsonObject> items, Req r) {
        int size = Math.max(1, r.intParam("size", 10));
        int current = Math.max(1, r.intParam("current", 1));
        int from = Math.min(items.size(), (current - 1) * size);
        int to = Math.min(items.size(), from + size);
        JsonObject p = new JsonObject();
        p.add("records", array(items.subList(from, to)));
        p.addProperty("total", items.size());
        p.addProperty("current", current);
        return p;
    }
}

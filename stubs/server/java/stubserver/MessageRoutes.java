// Stand-in for the merchant server (not the real one): in-app messages by type, unread counts, marking read.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** data "messages": {id, msgType, title, content, readStatus (0 unread, 1 read), gmtCreate}, newest first. */
final class MessageRoutes {

    /** The message types, in the order the Information tab lists them. */
    static final String[] TYPES = {"MALL", "ACTIVITY", "SERVICE", "AFTER_SALE"};

    private MessageRoutes() {
    }

    static void register(Router r, MerchantServer s) {
        r.get("user/inner/msg/record/summary", q -> {
            JsonArray out = new JsonArray();
            for (String type : TYPES) {
                List<JsonObject> ofType = s.store().where("messages", m -> type.equals(Store.str(m, "msgType")));
                JsonObject o = new JsonObject();
                o.addProperty("msgType", type);
                o.addProperty("title", ofType.isEmpty() ? "暂无消息" : Store.str(ofType.get(0), "title"));
                o.addProperty("gmtCreate", ofType.isEmpty() ? "" : Store.str(ofType.get(0), "gmtCreate"));
                o.addProperty("unreadNumber", ofType.stream().filter(MessageRoutes::unread).count());
                out.add(o);
            }
            return out;
        });
        r.get("user/inner/msg/record/list", q -> Store.page(s.store().where("messages",
                m -> Store.same(m, "msgType", q.param("msgType"))).stream()
                .map(m -> Store.without(m, "msgType")).toList(), q));
        r.get("user/inner/msg/record/countUnread", q ->
                String.valueOf(s.store().where("messages", MessageRoutes::unread).size()));
        r.post("user/inner/msg/record/setRead", q -> {
            JsonObject b = q.body();
            List<String> ids = new ArrayList<>();
            if (b.has("msgIds") && b.get("msgIds").isJsonArray()) {
                for (JsonElement e : b.getAsJsonArray("msgIds")) ids.add(e.getAsString());
            }
            String type = q.param("type");
            for (JsonObject m : s.store().all("messages")) {
                if (Store.same(m, "msgType", type) && (ids.isEmpty() || ids.contains(Store.str(m, "id")))) {
                    m.addProperty("readStatus", 1);
                }
            }
            return null;
        });
    }

    private static boolean unread(JsonObject m) {
        return "0".equals(Store.str(m, "readStatus"));
    }
}

// Stand-in for the merchant server (not the real one): bills, shops, members and rules, special users, invoice headers, videos.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers the bill, shop, member, special-user, invoice-header and video routes on r over
 * s.store(). months groups the bills of one status by year and month, in the order the store
 * yields them, through a LinkedHashMap. It sums each month's amounts with BigDecimal and lists
 * each shop's bill under its month, and the unpaid count, the bill list and the history all use
 * that result. pay/bill only checks that some unpaid bill matches the year, the month and, when
 * shopIds is sent, one of those shops, and then hands the payment to Pay.answer. Members, rules
 * and special users are returned as copies from withShop, which adds the current shop name, or a
 * placeholder name when the shop is deleted. Special users also get any avatar path that starts
 * with "/" prefixed with s.imgBaseUrl(). Invoice headers turn taxType, invoiceType and isDefault
 * into integers where they parse, and keep a single default.
 */
final class BillShopMemberRoutes {

    private BillShopMemberRoutes() {
    }

    static void register(Router r, MerchantServer s) {
        // ---- monthly bills: data "bills" holds one bill per shop and month
        r.get("bill/getUnpaidMonthBillNum", q -> String.valueOf(months(s, "UNPAID").size()));
        r.get("bill/list", q -> pagedMonths(months(s, "UNPAID"), q));
        r.get("shop/bill/historicalBill", q -> pagedMonths(months(s, "PAID"), q));
        r.get("bill/list/detail", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject bill : s.store().all("bills")) {
                if (Store.same(bill, "shopId", q.param("shopId")) && Store.same(bill, "year", q.param("year"))
                        && Store.same(bill, "month", q.param("month")) && bill.has("details")) {
                    for (JsonElement d : bill.getAsJsonArray("details")) rows.add(d.getAsJsonObject());
                }
            }
            return Store.page(rows, q);
        });
        r.post("pay/bill", q -> {
            JsonObject b = q.body();
            List<String> shopIds = new ArrayList<>();
            if (b.has("shopIds") && b.get("shopIds").isJsonArray()) {
                for (JsonElement e : b.getAsJsonArray("shopIds")) if (!e.isJsonNull()) shopIds.add(e.getAsString());
            }
            boolean any = false;
            for (JsonObject bill : s.store().all("bills")) {
                if ("UNPAID".equals(Store.str(bill, "status")) && Store.same(bill, "year", q.param("year"))
                        && Store.same(bill, "month", q.param("month"))
                        && (shopIds.isEmpty() || shopIds.contains(Store.str(bill, "shopId")))) any = true;
            }
            if (!any) throw new Refused("没有待缴纳的账单");
            return Pay.answer(s, q.param("payType"), "bill-" + q.param("year", "all") + "-" + q.param("month", "all"));
        });

        // ---- shops
        r.get("shop/list", q -> Store.page(s.store().all("shops").stream()
                .map(o -> Store.without(o, "username", "phone")).toList(), q));
        r.post("shop/store/add", q -> {
            JsonObject shop = new JsonObject();
            shop.addProperty("name", q.need("name", "店铺名称不能为空"));
            shop.addProperty("address", q.need("address", "店铺地址不能为空"));
            JsonObject u = s.store().user();
            shop.addProperty("region", Store.str(s.store().obj("defaults"), "shopRegion"));
            shop.addProperty("type", 1);
            shop.addProperty("username", Store.str(u, "nickname"));
            shop.addProperty("phone", Store.str(u, "phone"));
            s.store().insert("shops", shop);
            return null;
        });
        r.put("shop/store/update", q -> {
            JsonObject shop = s.store().need("shops", q.need("id", "店铺不存在"));
            shop.addProperty("name", q.need("name", "店铺名称不能为空"));
            shop.addProperty("address", q.need("address", "店铺地址不能为空"));
            return null;
        });
        r.delete("shop/store/delete", q -> {
            s.store().removeNeeded("shops", q.need("id", "店铺不存在"));
            return null;
        });

        // ---- members
        r.get("member/list", q -> {
            String name = q.param("param");
            return Store.page(s.store().where("members", m -> name == null || name.isEmpty()
                    || String.valueOf(Store.str(m.getAsJsonObject("userInfo"), "username")).contains(name))
                    .stream().map(m -> withShop(s, m)).toList(), q);
        });
        r.get("member/delete", q -> {
            s.store().removeNeeded("members", q.need("id", "会员不存在"));
            return null;
        });
        r.get("member/rule/list", q -> Store.page(s.store().all("memberRules").stream()
                .map(m -> withShop(s, m)).toList(), q));
        r.get("member/rule/delete", q -> {
            s.store().removeNeeded("memberRules", q.need("id", "会员规则不存在"));
            return null;
        });
        r.post("member/rule/insert", q -> {
            q.need("title", "规则名称不能为空");
            s.store().need("shops", q.need("shopId", "请选择店铺"));
            JsonObject rule = Store.fields(q);
            s.store().insert("memberRules", rule);
            return null;
        });
        r.post("member/rule/update", q -> {
            JsonObject rule = s.store().need("memberRules", q.need("id", "会员规则不存在"));
            Store.copyBody(q, rule, "id");
            return null;
        });
        r.get("member/qrcode", q -> {
            JsonObject rule = s.store().need("memberRules", q.need("id", "会员规则不存在"));
            return "data:image/png;base64," + Base64.getEncoder().encodeToString(
                    Png.bands("member-rule-" + Store.str(rule, "id"), 160, 160));
        });

        // ---- special users
        r.get("special/list", q -> Store.page(s.store().all("specialUsers").stream()
                .map(o -> specialUser(s, o)).toList(), q));
        r.get("special/get", q -> {
            JsonObject found = null;
            for (JsonObject o : s.store().all("specialUsers")) {
                if (Store.same(o, "memberId", q.param("memberId")) && Store.same(o, "shopId", q.param("shopId"))
                        && Store.same(o, "id", q.param("id"))) {
                    found = o;
                    break;
                }
            }
            if (found == null) throw new Refused("用户不存在");
            return specialUser(s, found);
        });
        r.post("special/update", q -> {
            JsonObject o = s.store().need("specialUsers", q.need("id", "用户不存在"));
            String cost = q.need("cost", "服务费不能为空");
            o.addProperty("cost", cost);
            return null;
        });
        r.get("special/delete", q -> {
            s.store().removeNeeded("specialUsers", q.need("id", "用户不存在"));
            return null;
        });
        r.get("special/enable", q -> {
            s.store().need("specialUsers", q.need("id", "用户不存在")).addProperty("status", 0);
            return null;
        });
        r.get("special/disable", q -> {
            s.store().need("specialUsers", q.need("id", "用户不存在")).addProperty("status", 1);
            return null;
        });
        r.post("special/bind/code", q -> {
            JsonObject shop = s.store().need("shops", q.need("shopId", "请选择店铺"));
            String code = "SU" + Store.str(shop, "id") + String.format("%06d", (int) (Math.random() * 1_000_000));
            JsonObject c = new JsonObject();
            c.addProperty("code", code);
            c.addProperty("shopId", Store.str(shop, "id"));
            s.store().insert("specialCodes", c);
            return code;
        });

        // ---- invoice headers
        r.get("invoice/list", q -> Store.page(s.store().all("invoiceHeads"), q));
        r.get("invoice/detail", q -> s.store().need("invoiceHeads", q.need("id", "发票抬头不存在")));
        r.post("invoice/insert", q -> {
            q.need("taxTitle", "抬头名称不能为空");
            JsonObject head = Store.fields(q);
            intField(head, "taxType");
            intField(head, "invoiceType");
            intField(head, "isDefault");
            s.store().insert("invoiceHeads", head);
            onlyDefault(s, head);
            return null;
        });
        r.post("invoice/edit", q -> {
            JsonObject head = s.store().need("invoiceHeads", q.need("id", "发票抬头不存在"));
            Store.copyBody(q, head, "id");
            intField(head, "taxType");
            intField(head, "invoiceType");
            intField(head, "isDefault");
            onlyDefault(s, head);
            return null;
        });
        r.get("invoice/delete", q -> {
            s.store().removeNeeded("invoiceHeads", q.need("id", "发票抬头不存在"));
            return null;
        });

        // ---- videos
        r.get("shop/video/list", q -> s.store().list("videos"));
        r.delete("shop/video/delete", q -> {
            s.store().removeNeeded("videos", q.need("videoId", "视频不存在"));
            return null;
        });
        r.post("shop/video/uploadVideo", q -> {
            String title = q.need("title", "视频标题不能为空");
            String path = s.saveUpload(q, "video");
            JsonObject v = new JsonObject();
            v.addProperty("title", title);
            v.addProperty("url", path);
            v.addProperty("gmtCreate", AccountRoutes.now());
            s.store().insert("videos", v);
            return path;
        });
    }

    /** Bills of that status grouped by month, newest first, as the bill list shows them. */
    private static List<JsonObject> months(MerchantServer s, String status) {
        Map<String, JsonObject> byMonth = new LinkedHashMap<>();
        for (JsonObject bill : s.store().all("bills")) {
            if (!status.equals(Store.str(bill, "status"))) continue;
            String key = Store.str(bill, "year") + "-" + Store.str(bill, "month");
            JsonObject month = byMonth.computeIfAbsent(key, k -> {
                JsonObject m = new JsonObject();
                m.addProperty("year", Store.str(bill, "year"));
                m.addProperty("month", Store.str(bill, "month"));
                m.addProperty("amount", "0.00");
                m.add("bills", new JsonArray());
                return m;
            });
            JsonObject row = new JsonObject();
            row.addProperty("shopId", Store.str(bill, "shopId"));
            JsonObject shop = s.store().byId("shops", Store.str(bill, "shopId"));
            row.addProperty("shopName", shop == null ? Store.str(bill, "shopName") : Store.str(shop, "name"));
            row.addProperty("year", Store.str(bill, "year"));
            row.addProperty("month", Store.str(bill, "month"));
            row.addProperty("amount", Store.str(bill, "amount"));
            month.getAsJsonArray("bills").add(row);
            month.addProperty("amount", new BigDecimal(Store.str(month, "amount"))
                    .add(new BigDecimal(Store.str(bill, "amount"))).toPlainString());
        }
        return new ArrayList<>(byMonth.values());
    }

    private static JsonObject pagedMonths(List<JsonObject> months, Req q) {
        return Store.page(months, q);
    }

    /** A special user as the app reads it: its shop's name, and its avatar as a full URL (the list loads it unprefixed). */
    private static JsonObject specialUser(MerchantServer s, JsonObject o) {
        JsonObject c = withShop(s, o);
        if (c.has("userInfo") && c.get("userInfo").isJsonObject()) {
            JsonObject info = c.getAsJsonObject("userInfo");
            String avatar = Store.str(info, "avatar");
            if (avatar != null && avatar.startsWith("/")) info.addProperty("avatar", s.imgBaseUrl() + avatar);
        }
        return c;
    }

    /** A copy of o whose "shop" is {name} of the shop held under its shopId now (a deleted shop keeps a placeholder name). */
    static JsonObject withShop(MerchantServer s, JsonObject o) {
        JsonObject c = o.deepCopy();
        JsonObject shop = s.store().byId("shops", Store.str(o, "shopId"));
        JsonObject sh = new JsonObject();
        sh.addProperty("name", shop != null ? Store.str(shop, "name") : "店铺已删除");
        c.add("shop", sh);
        return c;
    }

    private static void intField(JsonObject o, String field) {
        String v = Store.str(o, field);
        if (v == null) return;
        try {
            o.addProperty(field, Integer.parseInt(v.trim()));
        } catch (NumberFormatException ignored) {
            // left as sent
        }
    }

    /** Keeps one default invoice header: the given one when it is marked default. */
    private static void onlyDefault(MerchantServer s, JsonObject head) {
        if (!"1".equals(Store.str(head, "isDefault"))) return;
        for (JsonObject o : s.store().all("invoiceHeads")) {
            if (o != head) o.addProperty("isDefault", 0);
        }
    }
}

// Stand-in for the merchant server (not the real one): delivery addresses, regions, invoice config and invoice records.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Registers the address, region and invoice-record routes on r over s.store(). Inserting or
 * editing an address rebuilds its fields with fill, which takes the region text from the regions
 * tree; onlyDefault then clears isDefault on every other address when this one is default. Region
 * lists give an empty array for an unknown key. An invoice application needs an existing header,
 * address and order, and no APPLYING, AGREED or COMPLETED record for that order. For invoiceType 1
 * the amount must also be above the configured threshold. Only APPLYING records can be cancelled.
 */
final class AddressInvoiceRoutes {

    private AddressInvoiceRoutes() {
    }

    static void register(Router r, MerchantServer s) {
        // ---- addresses
        r.get("user/deliveryAddress/list", q -> Store.page(s.store().all("addresses"), q));
        r.get("user/deliveryAddress/get/default", q -> s.store().find("addresses", "isDefault", "1"));
        r.post("user/deliveryAddress/insert", q -> {
            JsonObject a = new JsonObject();
            fill(s, q, a);
            s.store().insert("addresses", a);
            onlyDefault(s, a);
            return null;
        });
        r.post("user/deliveryAddress/edit", q -> {
            JsonObject a = s.store().need("addresses", q.need("id", "地址不存在"));
            fill(s, q, a);
            onlyDefault(s, a);
            return null;
        });
        r.get("user/deliveryAddress/delete", q -> {
            s.store().removeNeeded("addresses", q.need("id", "地址不存在"));
            return null;
        });
        r.get("user/deliveryAddress/edit/default", q -> {
            JsonObject a = s.store().need("addresses", q.need("addressId", "地址不存在"));
            a.addProperty("isDefault", "1");
            onlyDefault(s, a);
            return null;
        });

        // ---- regions: data "regions" holds provinces > cities > areas, each {key, value}
        r.get("region/province/list", q -> keyValues(s.store().list("regions")));
        r.get("region/city/list", q -> keyValues(children(s.store().list("regions"),
                q.need("provinceId", "请选择省份"), "cities")));
        r.get("region/area/list", q -> {
            String cityId = q.need("cityId", "请选择城市");
            for (JsonElement p : s.store().list("regions")) {
                JsonArray cities = p.getAsJsonObject().getAsJsonArray("cities");
                JsonArray areas = children(cities, cityId, "areas");
                if (areas.size() > 0) return keyValues(areas);
            }
            return new JsonArray();
        });

        // ---- invoices applied for orders
        r.get("invoice/config", q -> s.store().obj("invoiceConfig"));
        r.post("invoice/record/apply", q -> {
            JsonObject head = s.store().need("invoiceHeads", q.need("invoiceInfoId", "请选择发票抬头"));
            s.store().need("addresses", q.need("deliveryAddressId", "请选择签收地址"));
            String orderSn = q.need("orderSn", "订单不存在");
            if (s.store().find("orders", "orderSn", orderSn) == null) throw new Refused("订单不存在");
            for (JsonObject rec : s.store().all("invoiceRecords")) {
                String status = Store.str(rec, "status");
                if (orderSn.equals(Store.str(rec, "orderSn"))
                        && ("APPLYING".equals(status) || "AGREED".equals(status) || "COMPLETED".equals(status))) {
                    throw new Refused("该订单已申请开票");
                }
            }
            String amount = q.need("amount", "开票金额不能为空");
            if ("1".equals(Store.str(head, "invoiceType"))) {
                String threshold = Store.str(s.store().obj("invoiceConfig"), "threshold");
                if (threshold != null && AccountRoutes.money(amount).compareTo(AccountRoutes.money(threshold)) <= 0) {
                    throw new Refused("订单金额需超过" + threshold + "元才能开具专用发票");
                }
            }
            JsonObject rec = Store.fields(q);
            rec.add("taxType", head.get("taxType"));
            rec.add("invoiceType", head.get("invoiceType"));
            rec.addProperty("status", "APPLYING");
            rec.addProperty("gmtCreate", AccountRoutes.now());
            s.store().insert("invoiceRecords", rec);
            return null;
        });
        r.get("invoice/record/list", q -> Store.page(s.store().where("invoiceRecords",
                o -> Store.same(o, "status", q.param("status"))), q));
        r.get("invoice/record/cancel", q -> {
            JsonObject rec = s.store().need("invoiceRecords", q.need("id", "开票记录不存在"));
            if (!"APPLYING".equals(Store.str(rec, "status"))) throw new Refused("只有申请中的记录可以取消");
            rec.addProperty("status", "CANCELLED");
            return null;
        });
        r.get("invoice/record/delete", q -> {
            JsonObject rec = s.store().need("invoiceRecords", q.need("id", "开票记录不存在"));
            String status = Store.str(rec, "status");
            if ("APPLYING".equals(status) || "AGREED".equals(status)) throw new Refused("该记录当前不能删除");
            s.store().remove("invoiceRecords", Store.str(rec, "id"));
            return null;
        });
    }

    /** Sets an address's fields from the request; its region text follows the region id. */
    private static void fill(MerchantServer s, Req q, JsonObject a) {
        a.addProperty("username", q.need("username", "收货人不能为空"));
        a.addProperty("phone", q.need("phone", "手机号码不能为空"));
        String regionId = q.need("regionId", "请选择所在地区");
        a.addProperty("regionId", regionId);
        a.addProperty("region", regionText(s, regionId));
        a.addProperty("address", q.need("address", "详细地址不能为空"));
        a.addProperty("isDefault", "1".equals(q.param("isDefault")) ? "1" : "0");
    }

    private static void onlyDefault(MerchantServer s, JsonObject a) {
        if (!"1".equals(Store.str(a, "isDefault"))) return;
        for (JsonObject o : s.store().all("addresses")) {
            if (o != a) o.addProperty("isDefault", "0");
        }
    }

    /** "province city area" of an area key; a key that is no area is refused. */
    static String regionText(MerchantServer s, String areaKey) {
        for (JsonElement p : s.store().list("regions")) {
            JsonObject province = p.getAsJsonObject();
            for (JsonElement c : province.getAsJsonArray("cities")) {
                JsonObject city = c.getAsJsonObject();
                for (JsonElement a : city.getAsJsonArray("areas")) {
                    if (areaKey.equals(Store.str(a.getAsJsonObject(), "key"))) {
                        return Store.str(province, "value") + " " + Store.str(city, "value") + " "
                                + Store.str(a.getAsJsonObject(), "value");
                    }
                }
            }
        }
        throw new Refused("所在地区不存在");
    }

    private static JsonArray children(JsonArray parents, String key, String field) {
        for (JsonElement e : parents) {
            JsonObject o = e.getAsJsonObject();
            if (key.equals(Store.str(o, "key"))) return o.getAsJsonArray(field);
        }
        return new JsonArray();
    }

    private static JsonArray keyValues(JsonArray arr) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr) {
            JsonObject o = new JsonObject();
            o.add("key", e.getAsJsonObject().get("key"));
            o.add("value", e.getAsJsonObject().get("value"));
            out.add(o);
        }
        return out;
    }
}

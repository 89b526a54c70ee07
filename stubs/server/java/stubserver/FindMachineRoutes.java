// Stand-in for the merchant server (not the real one): Find tab banner, machines, specs, modes, machine payments, repairs, contract.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class FindMachineRoutes {

    private FindMachineRoutes() {
    }

    static void register(Router r, MerchantServer s) {
        r.get("common/banner/list", q -> s.store().list("banners"));

        // ---- machines
        r.get("select/productSpec", q -> Store.page(s.store().where("productSpecs",
                o -> Store.same(o, "productCode", q.param("productCode"))), q));
        r.get("device/list", q -> {
            String online = q.param("isOnline");
            String fault = q.param("faultType");
            String lock = q.param("lockType");
            List<JsonObject> rows = s.store().where("machines", m -> {
                JsonObject config = m.getAsJsonObject("deviceConfig");
                if (!Store.same(m, "productSpecSn", q.param("productSpecSn"))) return false;
                if (online != null && !online.isEmpty()
                        && ("1".equals(online)) != config.get("online").getAsBoolean()) return false;
                if (fault != null && !fault.isEmpty() && isBlank(Store.str(config, "faultType"))) return false;
                return lock == null || lock.isEmpty() || !isBlank(Store.str(config, "lockType"));
            });
            return Store.page(rows.stream().map(m -> listRow(s, m)).toList(), q);
        });
        r.get("device/getDetail", q -> detail(s, machine(s, q.need("deviceSn", "设备编号不能为空"))));
        r.get("device/price", q -> {
            String sn = q.param("deviceSn");
            JsonObject m = sn != null ? machine(s, sn)
                    : s.store().find("machines", "productSpecSn", q.need("productSpecSn", "设备编号不能为空"));
            if (m == null) throw new Refused("设备不存在");
            return Store.str(m, "buyPrice");
        });
        r.get("select/buy/payType", q -> s.store().list("machinePayTypes"));
        r.get("device/operator/listMode", q -> s.store().list("deviceModes"));
        r.post("device/operator/updateMode", q -> {
            JsonObject m = machine(s, q.need("deviceSn", "设备编号不能为空"));
            String mode = q.need("mode", "请选择模式");
            JsonObject chosen = s.store().find("deviceModes", "key", mode);
            if (chosen == null) throw new Refused("模式不存在");
            m.getAsJsonObject("deviceInfo").addProperty("deviceMode", Store.str(chosen, "value"));
            return null;
        });
        r.post("pay/deviceRent", q -> Pay.answer(s, q.param("payType"),
                "deviceRent-" + Store.str(machine(s, q.need("deviceSn", "设备编号不能为空")), "deviceSn")));
        r.post("pay/deviceBuy", q -> Pay.answer(s, q.param("payType"),
                "deviceBuy-" + Store.str(machine(s, q.need("deviceSn", "设备编号不能为空")), "deviceSn")));
        r.post("device/updatePrice", q -> {
            JsonObject body = q.body();
            for (JsonObject m : s.store().all("machines")) {
                if (!m.has("machine")) continue;
                JsonObject old = m.getAsJsonObject("machine");
                for (JsonElement items : old.getAsJsonArray("machineItems")) {
                    for (JsonElement sku : items.getAsJsonObject().getAsJsonArray("machineItemSkus")) {
                        JsonObject k = sku.getAsJsonObject();
                        setFromList(body, "agentWipesPriceDTOS", k, "price");
                        setFromList(body, "agentWipesProfitRatioDTOS", k, "profitRatio");
                    }
                }
                setFromObject(body, "agentWipesHumidityDTOS", old, "humidity");
                setFromObject(body, "agentWipesShiDuDTOS", old, "shidu");
            }
            return null;
        });

        // ---- towel specs of a machine
        r.get("device/getSpecDetail", q -> specData(s, machine(s, q.need("deviceSn", "设备编号不能为空"))));
        r.get("device/shtm/listSpecs", q -> specData(s, machine(s, q.need("deviceSn", "设备编号不能为空")))
                .getAsJsonArray("specList"));
        r.get("device/delete/spec", q -> {
            JsonArray specs = specOwner(s, q.need("id", "规格不存在"));
            String id = q.param("id");
            for (int i = 0; i < specs.size(); i++) {
                if (id.equals(Store.str(specs.get(i).getAsJsonObject(), "id"))) {
                    specs.remove(i);
                    break;
                }
            }
            return null;
        });
        r.get("device/shtm/showSpec", q -> {
            spec(s, q.need("id", "规格不存在")).addProperty("show", true);
            return null;
        });
        r.get("device/shtm/hideSpec", q -> {
            spec(s, q.need("id", "规格不存在")).addProperty("show", false);
            return null;
        });
        r.post("device/updateSpecInfo", q -> {
            JsonObject spec = spec(s, q.need("id", "规格不存在"));
            JsonObject owner = ownerMachine(s, Store.str(spec, "id"));
            setAttr(owner, spec, "humidity", q.param("humidityAttrId"));
            setAttr(owner, spec, "temperature", q.param("temperatureAttrId"));
            return null;
        });
        r.post("device/shtm/insertSpec", q -> {
            JsonObject from = spec(s, q.need("id", "规格不存在"));
            JsonObject owner = ownerMachine(s, Store.str(from, "id"));
            JsonObject copy = from.deepCopy();
            copy.addProperty("id", nextSpecId(s));
            setAttr(owner, copy, "humidity", q.param("humidityAttrId"));
            setAttr(owner, copy, "temperature", q.param("temperatureAttrId"));
            owner.getAsJsonObject("specData").getAsJsonArray("specList").add(copy);
            return null;
        });

        // ---- repairs
        r.post("support/repair/order/img/upload", q -> s.saveUpload(q, "repair"));
        r.post("support/repair/order/faultReporting", q -> {
            JsonObject m = machine(s, q.need("deviceSn", "设备编号不能为空"));
            JsonObject order = new JsonObject();
            order.addProperty("orderSn", "WX" + System.currentTimeMillis());
            order.addProperty("deviceSn", Store.str(m, "deviceSn"));
            order.addProperty("specSn", Store.str(m, "productSpecSn"));
            order.addProperty("coverImg", Store.str(m, "coverImg"));
            JsonObject shop = s.store().byId("shops", Store.str(m, "shopId"));
            order.addProperty("shopName", shop == null ? null : Store.str(shop, "name"));
            order.addProperty("type", "FAULT");
            order.addProperty("faultDesc", q.param("faultDesc"));
            order.addProperty("images", q.param("images"));
            order.addProperty("status", "UNTREATED");
            order.addProperty("gmtCreate", AccountRoutes.now());
            s.store().insert("repairOrders", order);
            return null;
        });
        r.get("support/repair/order/listOrder", q -> Store.page(s.store().where("repairOrders",
                o -> Store.same(o, "status", q.param("status"))), q));

        // ---- contract
        r.get("sign/record/getContractPreview", q -> s.store().obj("contract").get("preview"));
        r.get("sign/record/getContractDown", q -> s.store().obj("contract").get("download"));
    }

    static boolean isBlank(String v) {
        return v == null || v.isEmpty();
    }

    static JsonObject machine(MerchantServer s, String deviceSn) {
        JsonObject m = s.store().find("machines", "deviceSn", deviceSn);
        if (m == null) throw new Refused("设备不存在");
        return m;
    }

    /** A machine as the machine list shows it. */
    private static JsonObject listRow(MerchantServer s, JsonObject m) {
        JsonObject info = m.getAsJsonObject("deviceInfo");
        JsonObject config = m.getAsJsonObject("deviceConfig");
        JsonObject row = new JsonObject();
        row.addProperty("deviceSn", Store.str(m, "deviceSn"));
        row.addProperty("deviceName", Store.str(m, "deviceName"));
        row.addProperty("coverImg", Store.str(m, "coverImg"));
        JsonObject shop = s.store().byId("shops", Store.str(m, "shopId"));
        row.addProperty("shopName", shop == null ? null : Store.str(shop, "name"));
        row.add("deviceStatus", info.get("deviceStatus"));
        row.add("faultType", config.get("faultType"));
        row.add("online", config.get("online"));
        row.add("onlineTime", config.get("onlineTime"));
        row.add("offlineTime", config.get("offlineTime"));
        row.addProperty("gmtCreate", Store.str(m, "gmtCreate"));
        return row;
    }

    /** A machine as the machine detail shows it (its shop taken from the shops held now). */
    private static JsonObject detail(MerchantServer s, JsonObject m) {
        JsonObject d = Store.without(m, "specData", "productSpecSn", "coverImg", "shopId", "gmtCreate", "buyPrice", "deviceSn");
        JsonObject shop = s.store().byId("shops", Store.str(m, "shopId"));
        if (shop == null) {
            d.add("shop", null);
        } else {
            JsonObject sh = new JsonObject();
            for (String f : new String[]{"type", "name", "address", "username", "phone"}) sh.add(f, shop.get(f));
            d.add("shop", sh);
        }
        return d;
    }

    private static JsonObject specData(MerchantServer s, JsonObject m) {
        if (!m.has("specData")) throw new Refused("该设备没有毛巾规格");
        return m.getAsJsonObject("specData");
    }

    private static JsonObject ownerMachine(MerchantServer s, String specId) {
        for (JsonObject m : s.store().all("machines")) {
            if (!m.has("specData")) continue;
            for (JsonElement e : m.getAsJsonObject("specData").getAsJsonArray("specList")) {
                if (specId.equals(Store.str(e.getAsJsonObject(), "id"))) return m;
            }
        }
        throw new Refused("规格不存在");
    }

    private static JsonArray specOwner(MerchantServer s, String specId) {
        return ownerMachine(s, specId).getAsJsonObject("specData").getAsJsonArray("specList");
    }

    private static JsonObject spec(MerchantServer s, String specId) {
        for (JsonElement e : specOwner(s, specId)) {
            if (specId.equals(Store.str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        throw new Refused("规格不存在");
    }

    private static String nextSpecId(MerchantServer s) {
        long max = 0;
        for (JsonObject m : s.store().all("machines")) {
            if (!m.has("specData")) continue;
            for (JsonElement e : m.getAsJsonObject("specData").getAsJsonArray("specList")) {
                max = Math.max(max, Long.parseLong(Store.str(e.getAsJsonObject(), "id")));
            }
        }
        return String.valueOf(max + 1);
    }

    /** Sets a spec's humidity or temperature to the choice of the machine's attrList with that id. */
    private static void setAttr(JsonObject machine, JsonObject spec, String field, String attrId) {
        if (attrId == null || attrId.isEmpty() || !spec.has(field) || spec.get(field).isJsonNull()) return;
        JsonObject attr = spec.getAsJsonObject(field);
        for (JsonElement group : machine.getAsJsonObject("specData").getAsJsonArray("attrList")) {
            JsonObject g = group.getAsJsonObject();
            if (!Store.same(g, "key", Store.str(attr, "type"))) continue;
            for (JsonElement choice : g.getAsJsonArray("data")) {
                JsonObject c = choice.getAsJsonObject();
                if (attrId.equals(Store.str(c, "id"))) {
                    attr.addProperty("attrKey", Store.str(c, "key"));
                    String unit = Store.str(attr, "unit");
                    String value = Store.str(c, "value");
                    attr.addProperty("showValue", unit == null ? value : value.replace(unit, ""));
                    return;
                }
            }
        }
        throw new Refused("参数不存在");
    }

    private static void setFromList(JsonObject body, String listName, JsonObject sku, String field) {
        if (!body.has(listName) || !body.get(listName).isJsonArray()) return;
        for (JsonElement e : body.getAsJsonArray(listName)) {
            JsonObject o = e.getAsJsonObject();
            if (Store.same(o, "id", Store.str(sku, "id")) && o.has(field)) sku.add(field, o.get(field));
        }
    }

    private static void setFromObject(JsonObject body, String name, JsonObject target, String field) {
        if (!body.has(name) || !body.get(name).isJsonObject()) return;
        JsonObject o = body.getAsJsonObject(name);
        if (Store.same(o, "id", Store.str(target, "id")) && o.has(field)) target.add(field, o.get(field));
    }
}

// Stand-in for the merchant server (not the real one): statement figures (report/*, dataReport/*, select lists, areas).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Figures come from the seed's "statement" object as they are; lists are filtered and paged. */
final class StatementRoutes {

    private StatementRoutes() {
    }

    static void register(Router r, MerchantServer s) {
        // ---- Statement tab (report/*)
        r.get("report/home", q -> st(s).get("home"));
        r.get("report/deviceAnalysis/listType", q -> st(s).get("deviceAnalysisTypes"));
        r.get("report/towelAnalysis/listType", q -> st(s).get("towelAnalysisTypes"));
        r.get("report/deviceAnalysis/listIncrease", q -> Store.page(rows(s, "deviceIncrease", q), q));
        r.get("report/deviceAnalysis/listTotal", q -> {
            JsonObject rank = st(s).getAsJsonObject("deviceRank");
            JsonObject o = new JsonObject();
            o.add("device", rank.get("device"));
            o.add("data", Store.page(objects(rank.getAsJsonArray("data")), q));
            return o;
        });
        r.get("report/towelAnalysis/listTotal", q -> Store.page(rows(s, "towelTotals", q), q));
        r.get("device/manager/summary", q -> st(s).get("machineSummary"));

        // ---- older statement screens (dataReport/*)
        r.get("dataReport/towelStatistics", q -> st(s).get("towelStatistics"));
        r.get("dataReport/statistics", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("DEVICE", String.valueOf(s.store().all("machines").size()));
            o.addProperty("SHOP", String.valueOf(s.store().all("shops").size()));
            o.addProperty("TOWEL", String.valueOf(rows(s, "towelDetails", q).stream()
                    .mapToInt(row -> Integer.parseInt(Store.str(row, "quantity"))).sum()));
            o.addProperty("MERCHANT", "1");
            o.addProperty("MEMBER", String.valueOf(s.store().all("members").size()));
            o.addProperty("SPECIAL_USER", String.valueOf(s.store().all("specialUsers").size()));
            return o;
        });
        r.get("dataReport/categories", q -> {
            JsonObject byType = st(s).getAsJsonObject("categories");
            String type = q.need("reportType", "报表类型不能为空");
            if (!byType.has(type)) throw new Refused("报表类型不存在");
            return byType.get(type);
        });
        r.get("dataReport/deviceReport", q -> report(s, "deviceReports", q));
        r.get("dataReport/shopReport", q -> report(s, "shopReports", q));
        r.get("dataReport/towelReport", q -> report(s, "towelReports", q));
        r.get("dataReport/listTowelDetail", q -> Store.page(rows(s, "towelDetails", q), q));
        r.get("dataReport/towelSummary", q -> st(s).get("towelSummary"));

        // ---- pickers of the statement filters
        r.get("select/agent", q -> Store.page(search(s, "agents", q), q));
        r.get("select/merchant", q -> Store.page(search(s, "merchants", q), q));
        r.get("select/shop", q -> Store.page(s.store().all("shops").stream().map(o -> {
            JsonObject row = new JsonObject();
            row.addProperty("key", Store.str(o, "id"));
            row.addProperty("value", Store.str(o, "name"));
            return row;
        }).filter(o -> matches(o, q.param("input"))).toList(), q));
        r.get("agent/reportForms/dropAreaDownList", q -> st(s).get("areas"));
        r.get("secondary/listAvailableRegions", q -> st(s).get("availableRegions"));
        r.get("user/listProductArea", q -> st(s).get("productAreas"));
    }

    private static JsonObject st(MerchantServer s) {
        return s.store().obj("statement");
    }

    private static List<JsonObject> objects(JsonArray arr) {
        List<JsonObject> out = new ArrayList<>();
        if (arr != null) {
            for (JsonElement e : arr) {
                if (e.isJsonObject()) out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /**
     * Rows of a statement list that match the request: each of these request values narrows the
     * rows that carry the same field (productSpecSn/specSn, shopId, agentId, regionId, orderType,
     * humidityType, lengthType); year, month and day narrow by gmtCreate when a row has one.
     */
    private static List<JsonObject> rows(MerchantServer s, String key, Req q) {
        String spec = q.param("productSpecSn", q.param("specSn"));
        String date = datePrefix(q);
        return objects(st(s).getAsJsonArray(key)).stream().filter(o ->
                (spec == null || !o.has("productSpecSn") || Store.same(o, "productSpecSn", spec))
                        && field(o, "shopId", q) && field(o, "agentId", q) && field(o, "regionId", q)
                        && (!o.has("dataType") || Store.same(o, "dataType", q.param("orderType")))
                        && field(o, "humidityType", q) && field(o, "lengthType", q)
                        && (date.isEmpty() || !o.has("gmtCreate") || Store.str(o, "gmtCreate").startsWith(date)))
                .toList();
    }

    private static boolean field(JsonObject o, String name, Req q) {
        return !o.has(name) || Store.same(o, name, q.param(name));
    }

    private static String datePrefix(Req q) {
        String year = q.param("year");
        if (year == null || year.isEmpty()) return "";
        String month = q.param("month");
        if (month == null || month.isEmpty()) return year;
        String day = q.param("day");
        String ym = String.format("%s-%02d", year, Integer.parseInt(month));
        return day == null || day.isEmpty() ? ym : ym + String.format("-%02d", Integer.parseInt(day));
    }

    /** The report the seed holds for the requested category. */
    private static JsonElement report(MerchantServer s, String key, Req q) {
        JsonObject byCategory = st(s).getAsJsonObject(key);
        String category = q.need("category", "报表分类不能为空");
        if (!byCategory.has(category)) throw new Refused("报表分类不存在");
        return byCategory.get(category);
    }

    private static List<JsonObject> search(MerchantServer s, String key, Req q) {
        return objects(st(s).getAsJsonArray(key)).stream().filter(o -> matches(o, q.param("input"))).toList();
    }

    private static boolean matches(JsonObject o, String input) {
        return input == null || input.isEmpty() || String.valueOf(Store.str(o, "value")).contains(input);
    }
}

// Stand-in for the merchant server (not the real one): mall categories, products, cart, orders, order payment, logistics, monthly bills, after-sale.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

final class MallOrderRoutes {

    private MallOrderRoutes() {
    }

    static void register(Router r, MerchantServer s) {
        // ---- categories and products
        r.get("mall/category/list", q -> {
            String input = q.param("input");
            return Store.page(s.store().where("categories", c -> Store.same(c, "level", q.param("level"))
                    && Store.same(c, "parentId", q.param("parentId"))
                    && Store.same(c, "recommendStatus", q.param("recommendStatus"))
                    && (input == null || input.isEmpty() || String.valueOf(Store.str(c, "name")).contains(input))), q);
        });
        r.get("mall/product/list", q -> Store.page(s.store().where("products",
                p -> Store.same(p, "categoryId", q.param("categoryId"))).stream().map(p -> {
            JsonObject row = new JsonObject();
            for (String f : new String[]{"id", "title", "subTitle", "coverPic", "price"}) row.add(f, p.get(f));
            return row;
        }).toList(), q));
        r.get("mall/product/detail", q -> Store.without(
                s.store().need("products", q.need("productId", "商品不存在")), "id", "categoryId"));

        // ---- cart
        r.get("mall/cart/list", q -> Store.page(s.store().all("cart").stream().map(c -> cartRow(s, c)).toList(), q));
        r.post("mall/cart/insert", q -> {
            String skuId = q.need("productSkuId", "请选择商品规格");
            int quantity = positive(q.need("quantity", "购买数量必须大于0"));
            sku(s, skuId);
            JsonObject row = s.store().find("cart", "productSkuId", skuId);
            if (row != null) {
                row.addProperty("quantity", String.valueOf(Integer.parseInt(Store.str(row, "quantity")) + quantity));
            } else {
                row = new JsonObject();
                row.addProperty("productSkuId", skuId);
                row.addProperty("quantity", String.valueOf(quantity));
                row.addProperty("status", 0);
                s.store().insert("cart", row);
            }
            return null;
        });
        r.post("mall/cart/update", q -> {
            JsonObject row = s.store().need("cart", q.need("id", "购物车商品不存在"));
            row.addProperty("quantity", String.valueOf(positive(q.need("quantity", "购买数量必须大于0"))));
            return null;
        });
        r.post("mall/cart/delete", q -> {
            JsonObject b = q.body();
            if (!b.has("idList") || !b.get("idList").isJsonArray()) throw new Refused("请选择要删除的商品");
            for (JsonElement id : b.getAsJsonArray("idList")) s.store().remove("cart", id.getAsString());
            return null;
        });

        // ---- order and payment
        r.get("select/mall/payType", q -> s.store().list("mallPayTypes"));
        r.get("select/mall/payType/remittance", q -> s.store().obj("remittance"));
        r.post("mall/order/remittance/uploadImg", q -> s.saveUpload(q, "remittance"));
        r.post("mall/order/create", q -> {
            JsonObject b = q.body();
            if (!b.has("items") || !b.get("items").isJsonArray() || b.getAsJsonArray("items").size() == 0) {
                throw new Refused("请选择要购买的商品");
            }
            String payType = q.need("payType", "请选择支付方式");
            JsonObject address = s.store().byId("addresses", q.param("deliveryAddressId"));
            if (address == null) throw new Refused("请选择收货地址");
            if ("OFFLINE_REMITTANCE".equals(payType) && q.param("remittanceImg") == null) {
                throw new Refused("请上传转账凭证");
            }
            JsonObject order = new JsonObject();
            order.addProperty("orderSn", "SO" + System.currentTimeMillis());
            order.addProperty("orderStatus", "PREPARE");
            order.addProperty("payType", payType);
            order.addProperty("remittanceImg", q.param("remittanceImg"));
            order.addProperty("totalAmount", q.param("totalAmount", "0"));
            order.addProperty("freightAmount", q.param("freightAmount", "0"));
            BigDecimal total = AccountRoutes.money(q.param("totalAmount", "0"));
            BigDecimal pay = AccountRoutes.money(q.param("payAmount", "0"));
            order.addProperty("discountAmount", total.add(AccountRoutes.money(q.param("freightAmount", "0")))
                    .subtract(pay).max(BigDecimal.ZERO).toPlainString());
            order.addProperty("payAmount", pay.toPlainString());
            order.addProperty("receiverName", Store.str(address, "username"));
            order.addProperty("receiverPhone", Store.str(address, "phone"));
            order.addProperty("receiverRegion", Store.str(address, "region"));
            order.addProperty("receiverAddress", Store.str(address, "address"));
            order.addProperty("shopId", q.param("shopId"));
            order.addProperty("remarks", q.param("remarks"));
            order.addProperty("gmtCreate", AccountRoutes.now());
            JsonArray items = new JsonArray();
            int n = 1;
            for (JsonElement e : b.getAsJsonArray("items")) {
                JsonObject in = e.getAsJsonObject();
                JsonObject[] ps = sku(s, Store.str(in, "productSkuId"));
                JsonObject sku = ps[1];
                int quantity = positive(Store.str(in, "quantity"));
                JsonObject item = new JsonObject();
                item.addProperty("id", "OI" + System.currentTimeMillis() + n++);
                item.addProperty("productSkuId", Store.str(sku, "id"));
                item.addProperty("productTitle", Store.str(sku, "title"));
                item.addProperty("productCoverPic", Store.str(sku, "coverPic"));
                item.addProperty("specAttributes", sku.get("specAttributeList").toString());
                item.addProperty("price", Store.str(sku, "promotionPrice"));
                item.addProperty("payAmount", AccountRoutes.money(Store.str(sku, "promotionPrice"))
                        .multiply(BigDecimal.valueOf(quantity)).toPlainString());
                item.addProperty("totalQuantity", String.valueOf(quantity));
                item.addProperty("actualQuantity", quantity);
                item.add("refundOrderSn", null);
                items.add(item);
                if (b.has("isCart") && b.get("isCart").getAsBoolean() && Store.str(in, "cartId") != null) {
                    s.store().remove("cart", Store.str(in, "cartId"));
                }
            }
            order.add("items", items);
            s.store().insert("orders", order);
            return Store.str(order, "id");
        });
        r.get("mall/order/callPay", q -> {
            JsonObject order = s.store().need("orders", q.need("id", "订单不存在"));
            if (!"PREPARE".equals(Store.str(order, "orderStatus"))) throw new Refused("订单状态已变更，无需支付");
            String payType = q.need("payType", "请选择支付方式");
            switch (payType) {
                case "OFFLINE_REMITTANCE":
                    String img = q.param("img", Store.str(order, "remittanceImg"));
                    if (img == null) throw new Refused("请上传转账凭证");
                    order.addProperty("payType", payType);
                    order.addProperty("remittanceImg", img);
                    return null;
                case "MONTHLY_SETTLEMENT":
                    order.addProperty("payType", payType);
                    return null;
                default:
                    JsonObject answer = Pay.answer(s, payType, "order-" + Store.str(order, "orderSn"));
                    order.addProperty("payType", payType);
                    return answer;
            }
        });
        r.get("mall/order/remittance/changeImg", q -> {
            JsonObject order = s.store().need("orders", q.need("id", "订单不存在"));
            order.addProperty("remittanceImg", q.need("img", "请上传转账凭证"));
            return null;
        });

        // ---- orders
        r.get("select/getOrderNum", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("prepareNum", s.store().where("orders", x -> "PREPARE".equals(Store.str(x, "orderStatus"))).size());
            o.addProperty("paidNum", s.store().where("orders", x -> "PAID".equals(Store.str(x, "orderStatus"))).size());
            o.addProperty("shippedNum", s.store().where("orders", x -> "SHIPPED".equals(Store.str(x, "orderStatus"))).size());
            return o;
        });
        r.get("mall/order/list", q -> Store.page(s.store().where("orders",
                o -> Store.same(o, "orderStatus", q.param("status"))).stream().map(MallOrderRoutes::listRow).toList(), q));
        r.get("mall/order/detail", q -> detail(s.store().need("orders", q.need("id", "订单不存在"))));
        r.get("mall/order/detailBySn", q -> {
            JsonObject o = s.store().find("orders", "orderSn", q.need("orderSn", "订单不存在"));
            if (o == null) throw new Refused("订单不存在");
            return detail(o);
        });
        r.get("mall/order/cancel", q -> {
            JsonObject o = s.store().need("orders", q.need("id", "订单不存在"));
            // The app's rule: unpaid orders, and paid ones settled monthly.
            boolean monthlyPaid = "PAID".equals(Store.str(o, "orderStatus")) && "MONTHLY_SETTLEMENT".equals(Store.str(o, "payType"));
            if (!"PREPARE".equals(Store.str(o, "orderStatus")) && !monthlyPaid) throw new Refused("该订单不能取消");
            o.addProperty("orderStatus", "CLOSED");
            o.addProperty("closeType", "CANCEL");
            o.addProperty("closeTime", AccountRoutes.now());
            return null;
        });
        r.get("mall/order/confirm", q -> {
            JsonObject o = s.store().need("orders", q.need("id", "订单不存在"));
            if (!"SHIPPED".equals(Store.str(o, "orderStatus"))) throw new Refused("订单尚未发货");
            o.addProperty("orderStatus", "COMPLETED");
            o.addProperty("receiveTime", AccountRoutes.now());
            return null;
        });
        r.get("mall/order/express/detail", q -> {
            JsonObject l = s.store().find("logistics", "expressSn", q.need("expressSn", "物流单号不能为空"));
            if (l == null) throw new Refused("暂无物流信息");
            JsonObject o = new JsonObject();
            o.addProperty("expressCompany", Store.str(l, "expressCompany"));
            o.addProperty("expressSn", Store.str(l, "expressSn"));
            o.addProperty("content", l.get("events").toString());
            return o;
        });

        // ---- monthly mall bills (orders paid by monthly settlement)
        r.get("monthly/order/list", q -> Store.page(s.store().all("monthlyOrders"), q));
        r.post("monthly/order/createOrder", q -> {
            JsonObject b = q.body();
            if (!b.has("orderIdList") || !b.get("orderIdList").isJsonArray() || b.getAsJsonArray("orderIdList").size() == 0) {
                throw new Refused("请至少选择一个订单");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement id : b.getAsJsonArray("orderIdList")) {
                JsonObject row = s.store().find("monthlyOrders", "orderId", id.getAsString());
                if (row == null) throw new Refused("账单不存在");
                if (!"0".equals(Store.str(row, "status"))) throw new Refused("账单已生成订单，请勿重复提交");
                rows.add(row);
            }
            JsonObject pay = Store.fields(q);
            pay.addProperty("status", "UNPAID");
            pay.addProperty("gmtCreate", AccountRoutes.now());
            s.store().insert("monthlyPayOrders", pay);
            for (JsonObject row : rows) row.addProperty("status", 1);
            return null;
        });

        // ---- after-sale
        r.post("refund/uploadImg", q -> s.saveUpload(q, "refund"));
        r.post("refund/insert", q -> {
            String orderSn = q.need("orderSn", "订单不存在");
            JsonObject order = s.store().find("orders", "orderSn", orderSn);
            if (order == null) throw new Refused("订单不存在");
            q.need("refundDesc", "请选择退款原因");
            JsonObject refund = new JsonObject();
            refund.addProperty("orderSn", orderSn);
            JsonArray items = order.getAsJsonArray("items");
            JsonObject item = null;
            String itemId = q.param("orderItemId");
            for (JsonElement e : items) {
                if (itemId == null || itemId.equals(Store.str(e.getAsJsonObject(), "id"))) {
                    item = e.getAsJsonObject();
                    break;
                }
            }
            refund.addProperty("title", item == null ? null : Store.str(item, "productTitle"));
            refund.addProperty("refundAmount", q.param("refundAmount", Store.str(order, "payAmount")));
            refund.addProperty("refundReason", q.param("refundReason"));
            refund.addProperty("refundDesc", q.param("refundDesc"));
            refund.addProperty("refundImg", q.param("refundImg"));
            refund.addProperty("quantity", q.param("quantity"));
            refund.addProperty("orderItemId", itemId);
            refund.add("rejectReason", null);
            refund.addProperty("orderStatus", "APPLYING");
            refund.addProperty("gmtCreate", AccountRoutes.now());
            refund.addProperty("refundSn", "RF" + System.currentTimeMillis());
            s.store().insert("refunds", refund);
            for (JsonElement e : items) {
                JsonObject it = e.getAsJsonObject();
                if (itemId == null || itemId.equals(Store.str(it, "id"))) {
                    it.addProperty("refundOrderSn", Store.str(refund, "refundSn"));
                }
            }
            return null;
        });
        r.get("refund/list", q -> Store.page(s.store().where("refunds",
                o -> Store.same(o, "orderStatus", q.param("status"))), q));
        r.get("refund/cancel", q -> {
            JsonObject o = s.store().need("refunds", q.need("id", "售后单不存在"));
            if (!"APPLYING".equals(Store.str(o, "orderStatus")) && !"SENDING".equals(Store.str(o, "orderStatus"))) {
                throw new Refused("该售后单不能取消");
            }
            o.addProperty("orderStatus", "CANCEL");
            return null;
        });
        r.post("mall/order/refund/insertExpress", q -> {
            JsonObject o = s.store().need("refunds", q.need("id", "售后单不存在"));
            if (!"SENDING".equals(Store.str(o, "orderStatus"))) throw new Refused("该售后单无需寄回");
            o.addProperty("expressCompany", q.need("expressCompany", "请填写快递公司"));
            o.addProperty("expressSn", q.need("expressSn", "请填写快递单号"));
            o.addProperty("orderStatus", "SENT");
            return null;
        });
    }

    private static int positive(String v) {
        try {
            int n = Integer.parseInt(v.trim());
            if (n > 0) return n;
        } catch (NumberFormatException | NullPointerException ignored) {
            // refused below
        }
        throw new Refused("购买数量必须大于0");
    }

    /** {product, sku} of that SKU id; a missing one is refused. */
    static JsonObject[] sku(MerchantServer s, String skuId) {
        for (JsonObject p : s.store().all("products")) {
            for (JsonElement e : p.getAsJsonArray("skuList")) {
                if (skuId != null && skuId.equals(Store.str(e.getAsJsonObject(), "id"))) {
                    return new JsonObject[]{p, e.getAsJsonObject()};
                }
            }
        }
        throw new Refused("商品不存在");
    }

    /** A cart row as the cart shows it, from the SKU and product it points at. */
    private static JsonObject cartRow(MerchantServer s, JsonObject c) {
        JsonObject[] ps = sku(s, Store.str(c, "productSkuId"));
        JsonObject p = ps[0];
        JsonObject k = ps[1];
        JsonObject row = new JsonObject();
        row.addProperty("id", Store.str(c, "id"));
        row.addProperty("productSkuId", Store.str(k, "id"));
        row.addProperty("title", Store.str(k, "title"));
        row.addProperty("coverPic", Store.str(k, "coverPic"));
        row.addProperty("price", Store.str(k, "price"));
        row.addProperty("promotionPrice", Store.str(k, "promotionPrice"));
        row.addProperty("quantity", Store.str(c, "quantity"));
        row.add("status", c.get("status"));
        row.addProperty("type", Store.str(k, "type"));
        row.add("freightType", p.get("freightType"));
        row.addProperty("freightAmount", Store.str(p, "freightAmount"));
        row.addProperty("freightFreeThreshold", Store.str(p, "freightFreeThreshold"));
        row.add("specAttributeList", k.get("specAttributeList"));
        return row;
    }

    private static JsonObject listRow(JsonObject o) {
        JsonObject row = new JsonObject();
        for (String f : new String[]{"id", "orderSn", "orderStatus", "payType", "payAmount", "remittanceImg"}) row.add(f, o.get(f));
        JsonArray items = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            JsonObject i = new JsonObject();
            for (String f : new String[]{"productTitle", "productCoverPic", "specAttributes", "price", "totalQuantity"}) {
                i.add(f, it.get(f));
            }
            items.add(i);
        }
        row.add("items", items);
        return row;
    }

    private static JsonObject detail(JsonObject o) {
        return Store.without(o, "shopId", "remarks");
    }
}

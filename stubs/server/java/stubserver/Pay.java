// Stand-in for the merchant server (not the real one): payment answers. Nothing here ever marks anything paid.
package stubserver;

import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * A WeChat pay answers the fields the app copies into a PayReq (the app then hands it to WeChat,
 * which is absent in tests); an Alipay pay answers an order string in "sign" (the app hands it to
 * PayTask); a balance pay is refused. Each request is kept in data "payRequests" as UNPAID.
 */
final class Pay {

    static final String BALANCE_REFUSED = "余额支付暂不可用，请选择其他支付方式";

    private Pay() {
    }

    static JsonObject weChat(MerchantServer s, String ref) {
        String nonce = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        JsonObject o = new JsonObject();
        o.addProperty("appid", Store.str(s.store().obj("payConfig"), "appid"));
        o.addProperty("partnerid", Store.str(s.store().obj("payConfig"), "partnerid"));
        o.addProperty("prepayid", "wx" + UUID.randomUUID().toString().replace("-", ""));
        o.addProperty("noncestr", nonce);
        o.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // The sign is a fixed prefix plus the nonce. It is not the signature over these fields
        // that WeChat checks, so WeChat would refuse this PayReq.
        o.addProperty("sign", "STANDIN" + nonce.toUpperCase());
        remember(s, ref, "WECHAT", o);
        return o;
    }

    static JsonObject aliPay(MerchantServer s, String ref) {
        JsonObject o = new JsonObject();
        // The order string ends in the literal sign STANDIN. Alipay requires an RSA2 signature
        // over the parameters, so PayTask cannot complete a payment from it.
        o.addProperty("sign", "app_id=" + Store.str(s.store().obj("payConfig"), "alipayAppId")
                + "&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + ref
                + "&sign_type=RSA2&sign=STANDIN");
        remember(s, ref, "ALIPAY", o);
        return o;
    }

    /** The answer for one pay type: WeChat fields, an Alipay string, or a refusal for the balance. */
    static JsonObject answer(MerchantServer s, String payType, String ref) {
        String t = payType == null ? "" : payType;
        switch (t) {
            case "WECHAT":
            case "2":
                return weChat(s, ref);
            case "ALIPAY":
            case "3":
                return aliPay(s, ref);
            case "BALANCE":
            case "1":
                remember(s, ref, "BALANCE", new JsonObject());
                throw new Refused(BALANCE_REFUSED);
            default:
                throw new Refused("不支持的支付方式");
        }
    }

    private static void remember(MerchantServer s, String ref, String type, JsonObject answer) {
        JsonObject p = answer.deepCopy();
        p.addProperty("ref", ref);
        p.addProperty("payType", type);
        p.addProperty("status", "UNPAID");
        p.addProperty("gmtCreate", AccountRoutes.now());
        s.store().insert("payRequests", p);
    }
}

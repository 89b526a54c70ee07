// Stand-in for the merchant server (not the real one): log-in, codes, forgotten password, user info, wallet, feedback, help, ad, version.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

/**
 * Registers the account, wallet, feedback and help routes on r. Each handler reads and changes the
 * JSON held by s.store(), and refuses bad input by throwing Refused with a message. The
 * forgotten-password steps must run in order. The image captcha is checked against
 * s.lastCode(captchaKey) and the SMS code against s.lastCode(mobile). forgottenPassword then marks
 * the mobile in the "forgotten" object, and resetPassword needs that mark and removes it, so one
 * verification allows one reset. A withdrawal takes the amount off the balance row for mchType, or
 * else off the user, keeps the first balance row equal to the user's balance, and inserts both a
 * withdrawal and a trading record.
 */
final class AccountRoutes {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private AccountRoutes() {
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static void register(Router r, MerchantServer s) {
        r.open("user/login", "mobile/login", "captcha/mobile/login",
                "shop/captcha/forgottenCaptcha", "shop/captcha/forgottenSmsCaptcha",
                "shop/forgotten/forgottenPassword", "shop/forgotten/resetPassword");

        // ---- log-in
        r.post("user/login", q -> {
            JsonObject u = s.store().user();
            String name = q.need("username", "用户名不能为空");
            String password = q.need("password", "密码不能为空");
            if (!(name.equals(Store.str(u, "username")) || name.equals(Store.str(u, "phone")))
                    || !password.equals(Store.str(u, "password"))) {
                throw new Refused("用户名或密码错误");
            }
            return loggedIn(s);
        });
        r.post("captcha/mobile/login", q -> {
            String phone = q.need("phone", "手机号码不能为空");
            if (!phone.equals(Store.str(s.store().user(), "phone"))) throw new Refused("该手机号未注册");
            s.newCode(phone);
            return null;
        });
        r.post("mobile/login", q -> {
            String phone = q.need("phone", "手机号码不能为空");
            String code = q.need("code", "验证码不能为空");
            if (!phone.equals(Store.str(s.store().user(), "phone"))) throw new Refused("该手机号未注册");
            if (!code.equals(s.lastCode(phone))) throw new Refused("验证码错误");
            return loggedIn(s);
        });

        // ---- forgotten password: image captcha -> SMS code -> verify -> new password
        r.get("shop/captcha/forgottenCaptcha", q -> {
            String key = UUID.randomUUID().toString();
            String text = s.newCaptcha(key);
            JsonObject o = new JsonObject();
            o.addProperty("captchaKey", key);
            o.addProperty("imageBase64", "data:image/png;base64,"
                    + Base64.getEncoder().encodeToString(Png.bands(text, 100, 40)));
            return o;
        });
        r.get("shop/captcha/forgottenSmsCaptcha", q -> {
            String mobile = q.need("mobile", "手机号不能为空");
            String key = q.need("captchaKey", "图形验证码已失效");
            String captcha = q.need("captcha", "图形验证码不能为空");
            if (!captcha.equals(s.lastCode(key))) throw new Refused("图形验证码错误");
            if (!mobile.equals(Store.str(s.store().user(), "phone"))) throw new Refused("该手机号未注册");
            s.newCode(mobile);
            return null;
        });
        r.post("shop/forgotten/forgottenPassword", q -> {
            String mobile = q.need("mobile", "手机号不能为空");
            String code = q.need("smsCode", "验证码不能为空");
            if (!code.equals(s.lastCode(mobile))) throw new Refused("验证码错误");
            s.store().obj("forgotten").addProperty(mobile, true);
            return null;
        });
        r.put("shop/forgotten/resetPassword", q -> {
            String mobile = q.need("mobile", "手机号不能为空");
            String password = q.need("password", "新密码不能为空");
            JsonObject verified = s.store().obj("forgotten");
            if (!verified.has(mobile)) throw new Refused("请先验证手机号");
            verified.remove(mobile);
            s.store().user().addProperty("password", password);
            return null;
        });

        // ---- start of the main screen
        r.get("user/refreshToken", q -> s.issueToken());
        r.get("ad", q -> s.store().data.has("ad") ? s.store().data.get("ad") : null);
        r.get("version/latest", q -> {
            JsonObject v = s.store().obj("version").deepCopy();
            String url = Store.str(v, "url");
            if (url != null && url.startsWith("/")) v.addProperty("url", s.imgBaseUrl() + url);
            return v;
        });
        r.get("company/hotline", q -> s.store().obj("hotline"));

        // ---- user
        r.get("user/info", q -> Store.without(s.store().user(), "password", "username", "closed"));
        r.post("user/update/nickname", q -> {
            s.store().user().addProperty("nickname", q.need("nickname", "昵称不能为空"));
            return null;
        });
        r.post("user/update/avatar", q -> {
            String path = s.saveUpload(q, "avatar");
            s.store().user().addProperty("avatar", path);
            return path;
        });
        r.post("user/update/password", q -> {
            String old = q.need("oldPassword", "原密码不能为空");
            String fresh = q.need("newPassword", "新密码不能为空");
            if (!old.equals(s.password())) throw new Refused("原密码错误");
            s.store().user().addProperty("password", fresh);
            return null;
        });
        r.post("user/bind/wechat", q -> {
            String code = q.need("code", "微信授权失败");
            JsonObject u = s.store().user();
            u.addProperty("wechat", "wx-" + code);
            u.addProperty("wechatName", Store.str(s.store().obj("wechatProfile"), "wechatName"));
            JsonObject o = new JsonObject();
            o.addProperty("wechatName", Store.str(u, "wechatName"));
            return o;
        });
        r.post("user/unbind/wechat", q -> {
            JsonObject u = s.store().user();
            u.add("wechat", null);
            u.addProperty("wechatName", "");
            return null;
        });
        r.get("user/log/out", q -> {
            s.store().user().addProperty("closed", true);
            s.expireTokens();
            return null;
        });

        // ---- wallet
        r.get("balance/list", q -> s.store().list("balances"));
        r.get("balance/record/list/page", q -> {
            String year = q.param("year");
            String month = q.param("month");
            String prefix = year == null || month == null ? ""
                    : String.format("%s-%02d", year, Integer.parseInt(month));
            List<JsonObject> rows = s.store().where("tradingRecords",
                    o -> Store.str(o, "gmtCreate") != null && Store.str(o, "gmtCreate").startsWith(prefix));
            return Store.page(rows, q);
        });
        r.post("balance/withdrawal/apply", q -> {
            BigDecimal amount = money(q.need("amount", "提现金额不能为空"));
            if (amount.signum() <= 0) throw new Refused("提现金额必须大于0");
            String payType = q.param("payType", "");
            if ("WECHAT".equals(payType) && Store.str(s.store().user(), "wechat") == null) {
                throw new Refused("请先绑定微信号");
            }
            JsonObject account = balanceOf(s, q.param("mchType"));
            BigDecimal balance = money(Store.str(account, "balance"));
            if (amount.compareTo(balance) > 0) throw new Refused("余额不足");
            BigDecimal left = balance.subtract(amount);
            setBalance(s, account, left);
            JsonObject w = Store.fields(q);
            w.addProperty("status", "APPLYING");
            w.addProperty("gmtCreate", now());
            s.store().insert("withdrawals", w);
            JsonObject rec = new JsonObject();
            rec.addProperty("title", "余额提现");
            rec.addProperty("gmtCreate", now());
            rec.addProperty("type", "0");
            rec.addProperty("amount", amount.toPlainString());
            rec.addProperty("balance", left.toPlainString());
            s.store().insert("tradingRecords", rec);
            return null;
        });
        r.post("shop/accont/recharge", q -> {
            BigDecimal amount = money(q.need("amount", "充值金额不能为空"));
            if (amount.signum() <= 0) throw new Refused("充值金额必须大于0");
            JsonObject order = new JsonObject();
            order.addProperty("amount", amount.toPlainString());
            order.addProperty("status", "UNPAID");
            order.addProperty("gmtCreate", now());
            s.store().insert("rechargeOrders", order);
            return Pay.weChat(s, "recharge-" + Store.str(order, "id"));
        });

        // ---- feedback and help
        r.get("dict/list", q -> Store.page(s.store().where("dict", o -> Store.same(o, "type", q.param("type"))), q));
        r.post("support/feedback/img/upload", q -> s.saveUpload(q, "feedback"));
        r.post("support/feedback/insert", q -> {
            q.need("content", "反馈内容不能为空");
            JsonObject f = Store.fields(q);
            f.addProperty("gmtCreate", now());
            s.store().insert("feedbacks", f);
            return null;
        });
        r.get("support/instruction/list", q -> Store.page(s.store().all("helpItems"), q));
        r.get("app/docuContent/getByCatalogId", q -> {
            JsonObject item = s.store().byId("helpItems", q.param("id"));
            JsonObject o = new JsonObject();
            o.addProperty("content", item == null ? null : Store.str(item, "content"));
            return o;
        });
    }

    private static JsonObject loggedIn(MerchantServer s) {
        if (s.store().user().has("closed")) throw new Refused("账号已注销");
        JsonObject o = new JsonObject();
        o.addProperty("token", s.issueToken());
        return o;
    }

    static BigDecimal money(String v) {
        try {
            return new BigDecimal(v == null ? "0" : v.trim());
        } catch (NumberFormatException e) {
            throw new Refused("金额格式不正确");
        }
    }

    /** The balance row of that merchant type, else the user (whose balance user/info shows). */
    private static JsonObject balanceOf(MerchantServer s, String mchType) {
        if (mchType != null) {
            JsonObject row = s.store().find("balances", "mchType", mchType);
            if (row != null) return row;
        }
        return s.store().user();
    }

    /** Sets an account's balance; the first balance row and the user's balance are the same account. */
    private static void setBalance(MerchantServer s, JsonObject account, BigDecimal left) {
        JsonArray rows = s.store().list("balances");
        JsonObject first = rows.size() > 0 ? rows.get(0).getAsJsonObject() : null;
        account.addProperty("balance", left.toPlainString());
        if (account == s.store().user() && first != null) first.addProperty("balance", left.toPlainString());
        if (account == first) s.store().user().addProperty("balance", left.toPlainString());
    }
}

/*
 * Stand-in for the Alipay SDK's PayTask (a billing service, not served by any registry; a plain
 * stand-in): payV2 starts no payment and reaches no service. It answers at once with the result
 * map of an unpaid order: resultStatus "6001" (cancelled), an empty result and a memo that says
 * so. Only a test's own call to answerPaidForTest(true) makes it answer paid ("9000"); no start,
 * setting or run of the app does.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean answerPaid;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Only tests call this.
     */
    public static void answerPaidForTest(boolean paid) {
        answerPaid = paid;
    }

    /**
     * orderInfo is the signed order string from the server; showLoading is ignored (nothing is
     * shown).
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // Unlike the SDK, which opens the Alipay payment screens and blocks until the user is
        // done, this returns at once and reaches no service.
        Map<String, String> result = new HashMap<>();
        if (answerPaid) {
            result.put("resultStatus", "9000");
            result.put("result", orderInfo == null ? "" : orderInfo);
            result.put("memo", "paid (test)");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "cancelled: no payment service here, the order stays unpaid");
        }
        return result;
    }
}

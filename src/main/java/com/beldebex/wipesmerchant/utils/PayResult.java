/*
 * Wraps the string map returned by a payment call in three getters, copying only the three known
 * keys once in the constructor; with no setters, the values never change after that.
 */
package com.beldebex.wipesmerchant.utils;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝支付结果: the map PayTask.payV2 returns, read by its keys resultStatus, result and memo.
 * A missing key leaves its field null.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        // Any other key is ignored, and a null map leaves all three fields null.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    /**
     * "9000" means the payment succeeded.
     */
    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        // Puts each value in braces for logging; a missing value prints as null.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}

/*
 * Three no-argument callbacks: WeChat withdrawal, card withdrawal and withdrawal error.
 */
package com.beldebex.wipesmerchant.newsListener;

public interface WithdrawDepositNewsListener {
    void onWeChatWithdrawSuccess();
    void onCardWithdrawSuccess();
    void onWithdrawError();
}

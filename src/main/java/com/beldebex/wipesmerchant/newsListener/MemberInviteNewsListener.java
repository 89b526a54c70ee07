package com.beldebex.wipesmerchant.newsListener;

/**
 * Declares one void callback that receives the code image as a String.
 */
public interface MemberInviteNewsListener {
    void onGetCodeImageSuccess(String codeImage);
}

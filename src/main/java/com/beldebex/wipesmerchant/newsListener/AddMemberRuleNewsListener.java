/*
 * Declares two no-argument void callbacks; neither passes any data to the implementer.
 */
package com.beldebex.wipesmerchant.newsListener;

public interface AddMemberRuleNewsListener {

    void onAddMemberSuccess();

    void onChangeMemberRuleSuccess();

}

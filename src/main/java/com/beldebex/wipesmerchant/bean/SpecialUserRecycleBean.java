/*
 * Holds only a nested ListBean that adds nothing to SpecialUserBean, so every ListBean is a
 * SpecialUserBean.
 */
package com.beldebex.wipesmerchant.bean;

/**
 * Older list wrapper of special users. Its entry is a SpecialUserBean, so it can be sent
 * wherever one is expected. No screen builds one now.
 */
public class SpecialUserRecycleBean {

    public static class ListBean extends SpecialUserBean {
    }
}

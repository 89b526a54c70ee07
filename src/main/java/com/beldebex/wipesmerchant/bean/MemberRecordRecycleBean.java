/*
 * Declares an empty class with no fields, no methods and no state.
 */
package com.beldebex.wipesmerchant.bean;

public class MemberRecordRecycleBean {
}

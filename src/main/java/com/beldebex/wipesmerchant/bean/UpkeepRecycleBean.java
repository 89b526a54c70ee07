/*
 * An empty class that declares no fields, no methods and no state.
 */
package com.beldebex.wipesmerchant.bean;

public class UpkeepRecycleBean {
}

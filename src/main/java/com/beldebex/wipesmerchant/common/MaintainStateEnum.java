/*
 * Lists the three repair order states as constants.
 */
package com.beldebex.wipesmerchant.common;

/**
 * Repair order states. The name() is sent as the status filter.
 */
public enum MaintainStateEnum {
    UNTREATED, PROCESSING, COMPLETED
}

package com.beldebex.wipesmerchant.bean;

/**
 * No screen reads a field of it yet.
 */
public class StatementWipesRankBean {
}

/*
 * Shares screen width, screen height and bar height as static ints, which are zero until assigned.
 */
package com.beldebex.wipesmerchant.utils;

public class Lib_StaticClass {
    public static int screenWidth;
    public static int screenHeight;
    public static int barHeight;
}

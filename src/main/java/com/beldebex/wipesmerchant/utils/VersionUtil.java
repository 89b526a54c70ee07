/*
 * Compares two dotted version strings part by part as numbers, so the order follows numeric value
 * rather than text.
 */
package com.beldebex.wipesmerchant.utils;

/**
 * 版本号比较
 */
public class VersionUtil {

    /**
     * True when the server's version is newer than the local one. Dotted parts are compared as
     * numbers from the left and a missing part counts as 0, so "1.10" is newer than "1.9" and "1.2"
     * equals "1.2.0". A null version on either side gives false.
     */
    public static boolean checkVersion(String localVersion, String serverVersion) {
        if (localVersion == null || serverVersion == null) {
            return false;
        }
        // Splits on a literal dot; the regex needs the escape because a bare dot matches any
        // character.
        String[] locals = localVersion.trim().split("\\.");
        String[] servers = serverVersion.trim().split("\\.");
        int length = Math.max(locals.length, servers.length);
        for (int i = 0; i < length; i++) {
            long local = i < locals.length ? parsePart(locals[i]) : 0;
            long server = i < servers.length ? parsePart(servers[i]) : 0;
            if (server != local) {
                // The first differing part decides: "1.2.3" against "1.3" stops at 2 versus 3 and
                // returns true.
                return server > local;
            }
        }
        return false;
    }

    /**
     * The leading digits of a part, so "3-beta" counts as 3; no digits count as 0.
     */
    private static long parsePart(String part) {
        int end = 0;
        // At most 18 digits are read, which keeps Long.parseLong below its 19-digit limit so it
        // cannot overflow.
        while (end < part.length() && Character.isDigit(part.charAt(end)) && end < 18) {
            end++;
        }
        return end == 0 ? 0 : Long.parseLong(part.substring(0, end));
    }
}

/*
 * Groups stateless helpers used across screens; each method stands alone, takes what it needs as
 * arguments, and any system access goes through the Context it is given.
 */
package com.beldebex.wipesmerchant.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.widget.Toast;

import java.util.List;

/**
 * 常用工具
 */
public class MyUtils {

    /**
     * True when the running build is debuggable (a debug build).
     */
    public static boolean isApkInDebug(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            // FLAG_DEBUGGABLE is one bit in the flags mask, so only that bit is tested and other
            // flags have no effect on the result.
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 复制到剪贴板
     */
    public static void copy(Context context, String content) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is always "text"; the toast appears after setPrimaryClip returns.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", content));
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * 拨打电话: opens the dialer with the number filled in.
     */
    public static void callPhone(Context context, String phoneNumber) {
        // ACTION_DIAL only fills in the number on the dialer, so no call permission is needed and
        // the user still has to press call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        context.startActivity(intent);
    }

    /**
     * 图片地址拼接: joins the uploaded picture paths with commas, e.g. ["a.png", "b.png"] gives
     * "a.png,b.png".
     */
    public static String getPictureString(List<String> pictures) {
        StringBuilder builder = new StringBuilder();
        // An empty list gives "" and a single path gets no comma; paths are added as they are, so
        // a path that itself contains a comma cannot be told apart afterwards.
        for (int i = 0; i < pictures.size(); i++) {
            if (i > 0) {
                builder.append(",");
            }
            builder.append(pictures.get(i));
        }
        return builder.toString();
    }

    /**
     * Removes every range from start to the next end, both included: with "<" and ">",
     * "Hi <name>Ann</name>" gives "Hi Ann". A start without an end after it is kept. A null
     * content gives "".
     */
    public static String subRangeString(String content, String start, String end) {
        if (content == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        int from = 0;
        while (true) {
            // start and end must be non-null; each search resumes at from, which sits just past
            // the last removed range.
            int startIndex = content.indexOf(start, from);
            if (startIndex == -1) {
                break;
            }
            // The end is searched for only after the whole start, so with "<" and ">" the text
            // "<a<b>c>" pairs the first "<" with the first ">" and gives "c>".
            int endIndex = content.indexOf(end, startIndex + start.length());
            if (endIndex == -1) {
                break;
            }
            // Keeps the text between the previous removed range and this start.
            builder.append(content, from, startIndex);
            from = endIndex + end.length();
        }
        // Adds everything after the last removed range, including any start that had no end.
        builder.append(content.substring(from));
        return builder.toString();
    }
}

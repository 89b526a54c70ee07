/*
 * Builds a driving-route URI for one of three map apps and sends it as an ACTION_VIEW intent bound
 * to that app's package. Each open method adds the origin only when a start point is given, always
 * adds the destination and the calling app's package name, then passes the text to open. The
 * install checks are separate calls that look the package up in the package manager.
 */
package com.beldebex.wipesmerchant.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.beldebex.wipesmerchant.view.MyApplication;

/**
 * 地图导航: checks for the Baidu, Gaode (AMap) and Tencent map apps and opens route planning in
 * them. A start of (0, 0) means the user's current location; coordinates are GCJ-02.
 */
public class MapUtil {

    /**
     * These package names serve both the install checks and setPackage, so each intent reaches
     * only that app.
     */
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";
    public static final String PN_TENCENT_MAP = "com.tencent.map";

    public static boolean isBaiduMapInstalled() {
        return isInstalled(PN_BAIDU_MAP);
    }

    public static boolean isGdMapInstalled() {
        return isInstalled(PN_GAODE_MAP);
    }

    public static boolean isTencentMapInstalled() {
        return isInstalled(PN_TENCENT_MAP);
    }

    private static boolean isInstalled(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // that is the only way false is returned.
            MyApplication.context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 百度地图驾车路线
     */
    public static void openBaiDuNavi(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("baidumap://map/direction?mode=driving&coord_type=gcj02");
        // The origin is left out only when both values are 0, so the app picks its own start; a
        // start at (0, 31.2) still counts as given.
        if (slat != 0 || slon != 0) {
            uri.append("&origin=name:").append(encode(sname)).append("|latlng:").append(slat).append(",").append(slon);
        }
        uri.append("&destination=name:").append(encode(dname)).append("|latlng:").append(dlat).append(",").append(dlon);
        uri.append("&src=").append(context.getPackageName());
        open(context, PN_BAIDU_MAP, uri.toString());
    }

    /**
     * 高德地图驾车路线
     */
    public static void openGaoDeNavi(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("amapuri://route/plan/?sourceApplication=").append(context.getPackageName());
        if (slat != 0 || slon != 0) {
            uri.append("&slat=").append(slat).append("&slon=").append(slon).append("&sname=").append(encode(sname));
        }
        uri.append("&dlat=").append(dlat).append("&dlon=").append(dlon).append("&dname=").append(encode(dname));
        uri.append("&dev=0&t=0");
        open(context, PN_GAODE_MAP, uri.toString());
    }

    /**
     * 腾讯地图驾车路线
     */
    public static void openTencentMap(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("qqmap://map/routeplan?type=drive");
        if (slat != 0 || slon != 0) {
            uri.append("&from=").append(encode(sname)).append("&fromcoord=").append(slat).append(",").append(slon);
        } else {
            // This app needs an origin in every case, so the empty-start case sends an encoded
            // label together with CurrentLocation instead of coordinates.
            uri.append("&from=").append(encode("我的位置")).append("&fromcoord=CurrentLocation");
        }
        uri.append("&to=").append(encode(dname)).append("&tocoord=").append(dlat).append(",").append(dlon);
        uri.append("&referer=").append(context.getPackageName());
        open(context, PN_TENCENT_MAP, uri.toString());
    }

    private static void open(Context context, String packageName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // If no installed app has this package, startActivity throws ActivityNotFoundException;
        // the matching install check is how to avoid that.
        intent.setPackage(packageName);
        context.startActivity(intent);
    }

    private static String encode(String text) {
        // Percent-encodes a name so that characters like & or | cannot split the query: "A&B"
        // becomes "A%26B". A null name becomes empty.
        return Uri.encode(text == null ? "" : text);
    }
}

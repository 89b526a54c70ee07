/*
 * Sets up process-wide state when the app starts. It stores the application context, lays a saved
 * base URL over the MyUrl defaults, registers the WeChat API, and records the screen size and
 * status bar height in Lib_StaticClass. The public static fields are shared between screens.
 * reStart and readBaseUrl use the stored context, so they only work after onCreate has run.
 */
package com.beldebex.wipesmerchant.view;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.beldebex.wipesmerchant.activity.LoginActivity;
import com.beldebex.wipesmerchant.bean.MineMessageBean;
import com.beldebex.wipesmerchant.http.MyUrl;
import com.beldebex.wipesmerchant.utils.Constants;
import com.beldebex.wipesmerchant.utils.Lib_StaticClass;

/**
 * The application. Holds the app-wide context, the WeChat api and the state the screens share.
 */
public class MyApplication extends Application {

    public static Context context;

    /**
     * WeChat api, registered once with Constants.APP_ID at start.
     */
    public static IWXAPI msgApi;

    /**
     * The user info last read by MainActivity or MineFragment; null until user/info has answered.
     */
    public static MineMessageBean mineMessageBean;

    /**
     * Code of the last WeChat authorization, set by WXEntryActivity and used once by
     * MyInformationActivity to bind.
     */
    public static String weChatCode;

    /**
     * Whether the wallet shows amounts; MyWalletActivity starts from it and writes it back.
     */
    public static boolean balanceCanLook = true;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before readBaseUrl, which opens its preferences through this field; in the
        // other order it throws NullPointerException.
        context = getApplicationContext();
        readBaseUrl();
        //注册微信
        msgApi = WXAPIFactory.createWXAPI(context, Constants.APP_ID, false);
        msgApi.registerApp(Constants.APP_ID);
        //屏幕尺寸和状态栏高度
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        Lib_StaticClass.screenWidth = displayMetrics.widthPixels;
        Lib_StaticClass.screenHeight = displayMetrics.heightPixels;
        // getIdentifier returns 0 when the resource is not found, and then barHeight keeps
        // whatever value it already had.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            Lib_StaticClass.barHeight = getResources().getDimensionPixelSize(resourceId);
        }
    }

    /**
     * 读取切换后的baseUrl (MainActivity's switch saves it here); with none saved the MyUrl defaults
     * stay. A saved address must end with "/".
     */
    private static void readBaseUrl() {
        SharedPreferences localData = context.getSharedPreferences("WipesMerchantLocalData", Context.MODE_PRIVATE);
        String baseUrl = localData.getString("baseUrl", "");
        // The empty default means nothing was saved. A saved "x/" gives fileUrl
        // "x/admin/file/upload/", which is why the trailing slash is required.
        if (!baseUrl.equals("")) {
            MyUrl.baseUrl = baseUrl;
            MyUrl.fileUrl = baseUrl + "admin/file/upload/";
        }
    }

    /**
     * 重新启动程序: clears the task and opens the login screen again. The process lives on, so the
     * base URL setting is read again here for a switch to take effect.
     */
    public static void reStart() {
        readBaseUrl();
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK is needed because the start comes from the application context and not from an
        // Activity. CLEAR_TASK drops every open screen, so login is left alone.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}

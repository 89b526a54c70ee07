package com.beldebex.wipesmerchant.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.PrimaryBaseActivity;
import com.beldebex.wipesmerchant.bean.AdvertisingBean;
import com.beldebex.wipesmerchant.bean.FindBannerBean;
import com.beldebex.wipesmerchant.bean.InformationDetailRecycleBean;
import com.beldebex.wipesmerchant.bean.InformationRecycleBean;
import com.beldebex.wipesmerchant.bean.MineMessageBean;
import com.beldebex.wipesmerchant.bean.MineVersionBean;
import com.beldebex.wipesmerchant.bean.ServicePhoneBean;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;
import com.beldebex.wipesmerchant.fragment.FindFragment;
import com.beldebex.wipesmerchant.fragment.InformationFragment;
import com.beldebex.wipesmerchant.fragment.MineFragment;
import com.beldebex.wipesmerchant.fragment.ShopClassifyFragment;
import com.beldebex.wipesmerchant.fragment.StatementV3Fragment;
import com.beldebex.wipesmerchant.http.MyUrl;
import com.beldebex.wipesmerchant.model.AdvertisingModel;
import com.beldebex.wipesmerchant.model.FindModel;
import com.beldebex.wipesmerchant.model.InformationModel;
import com.beldebex.wipesmerchant.model.MineModel;
import com.beldebex.wipesmerchant.newsListener.AdvertisingNewsListener;
import com.beldebex.wipesmerchant.newsListener.FindNewsListener;
import com.beldebex.wipesmerchant.newsListener.InformationNewsListener;
import com.beldebex.wipesmerchant.newsListener.MineNewsListener;
import com.beldebex.wipesmerchant.utils.MyUtils;
import com.beldebex.wipesmerchant.utils.VersionUtil;
import com.beldebex.wipesmerchant.view.MyApplication;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 主页面
 */
public class MainActivity extends PrimaryBaseActivity implements CompoundButton.OnCheckedChangeListener,MineNewsListener,AdvertisingNewsListener

        ,
        InformationNewsListener, FindNewsListener {

    @BindView(R.id.tab_find)
    RadioButton tabFind;

    @BindView(R.id.tab_statement)
    RadioButton tabStatement;

    @BindView(R.id.tab_shop)
    RadioButton tabShop;

    @BindView(R.id.tab_information)
    RadioButton tabInformation;

    @BindView(R.id.tab_mine)
    RadioButton tabMine;
    @BindView(R.id.main_dbg)
    CardView mainDbg;

    @BindView(R.id.main_information_num)
    TextView mainInformationNum;
    @BindView(R.id.main_find_num)
    TextView mainFindNum;

    private Fragment currentFragment;
    private int GET_UNKNOWN_APP_SOURCES = 0;



    MineModel mineModel = new MineModel();
    AdvertisingModel advertisingModel = new AdvertisingModel();
    InformationModel informationModel = new InformationModel();
    FindModel findModel = new FindModel();
    Uri apkUri;
    Dialog urlDialog;

    @Override
    protected int intiLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        if (MyUtils.isApkInDebug(this)) {
            mainDbg.setVisibility(View.VISIBLE);
        } else {
            mainDbg.setVisibility(View.GONE);

        }
        SharedPreferences localData = getSharedPreferences("WipesMerchantLocalData", Context.MODE_PRIVATE);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("baseUrl切换(" + localData.getString("baseUrl", "") + ")");
        alertDialog.setItems(MyUrl.urls, (dialog, which) -> {
            SharedPreferences.Editor localDataEdit = localData.edit();
            localDataEdit.putString("baseUrl", MyUrl.urls[which]);
            localDataEdit.commit();
            MyApplication.reStart();
        });
        alertDialog.setNegativeButton("取消", (dialog, which) -> {

        });
        urlDialog = alertDialog.create();

    }

    @Override
    public void initData() {

        mineModel.getUserInfo(this);
        mineModel.freshToken();
        HashMap<String, String> param = new HashMap<>();
        param.put("osType", "ANDROID");
        mineModel.getVersion(this, param);
        advertisingModel.getAdvertising(this);

    }

    @Override
    protected void initListener() {

        tabFind.setOnCheckedChangeListener(this);
        tabStatement.setOnCheckedChangeListener(this);
        tabShop.setOnCheckedChangeListener(this);
        tabInformation.setOnCheckedChangeListener(this);
        tabMine.setOnCheckedChangeListener(this);

        tabFind.performClick();
        mainDbg.setOnClickListener(v -> urlDialog.show());

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.tab_find:
                    replaceFragment("find");
                    break;
                case R.id.tab_statement:
                    replaceFragment("statement");
                    break;
                case R.id.tab_shop:
                    replaceFragment("shop");
                    break;
                case R.id.tab_information:
                    replaceFragment("information");
                    break;
                case R.id.tab_mine:
                    replaceFragment("mine");
                    break;
            }
        }
    }

    private void replaceFragment(String tag) {

        if (currentFragment != null) {
            getSupportFragmentManager().beginTransaction().hide(currentFragment).commit();
        }

        currentFragment = getSupportFragmentManager().findFragmentByTag(tag);

        if (currentFragment == null) {
            switch (tag) {
                case "find":
                    currentFragment = new FindFragment();
                    break;
                case "statement":
                    currentFragment = new StatementV3Fragment();
                    break;
                case "shop":
                    currentFragment = new ShopClassifyFragment();
                    break;
                case "information":
                    currentFragment = new InformationFragment();
                    break;
                case "mine":
                    currentFragment = new MineFragment();
                    break;
            }
            getSupportFragmentManager().beginTransaction().add(R.id.main_frameLayout, currentFragment, tag).commit();
        } else {
            getSupportFragmentManager().beginTransaction().show(currentFragment).commit();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            if (getFragmentManager().getBackStackEntryCount() == 0) {
                exit();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private boolean exitPending;
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            exitPending = false;
        }
    };

    private void exit() {
        if (!exitPending) {
            exitPending = true;
            Toast.makeText(getApplicationContext(), "再次点击，退出程序", Toast.LENGTH_SHORT).show();
            handler.sendEmptyMessageDelayed(0, 2000);
        } else {
            finish();
        }

    }

    /**
     * 下载完成监听
     *
     * @param downloadId 下载的项id
     */
    public void listener(final long downloadId) {
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                DownloadManager dManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                long longExtra = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

                //判断是否下载完成的广播
                if (longExtra == downloadId) {
                    //获取下载的文件的信息
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadId);
                    Cursor cursor = dManager.query(query);

                    if (cursor.moveToFirst()) {
                        //下载文件在本地保存的路径
                        String filePath = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                        if (filePath != null) {
                            openAPK(filePath);//调用安装apk
                        }
                    }
                    cursor.close();
                }
            }
        }, filter);
    }


    //安装apk
    private void openAPK(String path) {
        File apkFile = new File(Uri.parse(path).getPath());

        Intent intent = new Intent(Intent.ACTION_VIEW);
        apkUri = null;
        //判读版本是否在7.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //在AndroidManifest中的android:authorities值
            apkUri = FileProvider.getUriForFile(this,
                    "com.beldebex.wipesmerchant.fileprovider", apkFile);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //8.0以上需要安装未知来源应用的权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                boolean haveInstallPermission = getPackageManager().canRequestPackageInstalls();
                if (!haveInstallPermission) {
                    Uri packageURI = Uri.parse("package:" + getPackageName());
                    //注意这个是8.0新API
                    Intent intent2 = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                    startActivityForResult(intent2, GET_UNKNOWN_APP_SOURCES);
                    return;
                }
            }

        } else {
            apkUri = Uri.fromFile(apkFile);
        }

        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        startActivity(intent);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == GET_UNKNOWN_APP_SOURCES) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //Android 8.0 未知应用权限部分手机有差别
                boolean haveInstallPermission = getPackageManager().canRequestPackageInstalls();
                if (haveInstallPermission) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    //增加读权限
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "您拒绝了安装未知来源应用，应用暂时无法更新", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onGetUserInfoSuccess(MineMessageBean mineMessageBean) {
        MyApplication.mineMessageBean = mineMessageBean;
    }

    @Override
    public void onReadSuccess() {

    }



    @Override
    public void onGetVersionSuccess(final MineVersionBean myVersionBean) {

        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            //获得当前版本名
            String versionName = packageInfo.versionName;
            //服务器版本比本地大，弹出更新弹框
            if (VersionUtil.checkVersion(versionName, myVersionBean.getVersion())) {
                //更新弹框
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                View view = LayoutInflater.from(this).inflate(R.layout.app_update_dialog_layout, null);
               dialog.setView(view);
                AlertDialog show = dialog.create();
                //获得控件并初始化数据
                TextView version = view.findViewById(R.id.app_update_dialog_version);
                TextView content = view.findViewById(R.id.app_update_dialog_content);
                TextView cancel = view.findViewById(R.id.app_update_dialog_cancel);
                TextView commit = view.findViewById(R.id.app_update_dialog_commit);
                version.setText("V" + myVersionBean.getVersion());
                content.setText(myVersionBean.getContent());
                //如果是强制更新，则隐藏取消按钮
                if (myVersionBean.getForcedUpgrade() == 1) {
                    cancel.setVisibility(View.GONE);
                }
                AtomicBoolean isUpdate = new AtomicBoolean(false);

                commit.setOnClickListener(v -> {
                    //下载设置
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(myVersionBean.getUrl()));
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
                    //设置通知栏的标题
                    request.setTitle("商芯商家版下载");
                    //设置通知栏的message
                    request.setDescription("apk正在下载");
                    request.setAllowedOverRoaming(false);
                    //设置文件存放目录
                    request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, "shangjia.apk");
                    DownloadManager mDownloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                    //加入下载队列
                    long mTaskId = mDownloadManager.enqueue(request);
                    listener(mTaskId);
                    isUpdate.set(true);
                    AlertDialog.Builder updateDialog = new AlertDialog.Builder(this);
                    updateDialog.setMessage("更新中");
                    AlertDialog alertDialog = updateDialog.show();
                    alertDialog.setCanceledOnTouchOutside(false);
                    //关闭"更新中"弹框时退出程序
                    alertDialog.setOnDismissListener(dialog1 -> {
                        finish();
                    });
                    show.dismiss();
                });
                show.setCanceledOnTouchOutside(false);
                show.setOnDismissListener(dialog1 -> {
                    //如果不是强制更新，则跳过这个
                    if (myVersionBean.getForcedUpgrade() == 1 && !isUpdate.get()) {
                        finish();
                    }
                });
                cancel.setOnClickListener(v -> {
                    show.dismiss();
                });
                show.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                show.show();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGetAdvertisingSuccess(AdvertisingBean advertisingBean) {
        if (advertisingBean != null && !advertisingBean.getUrl().equals("")) {
            startActivity(new Intent(MainActivity.this, AdvertisingActivity.class).putExtra("advertisingBean", advertisingBean));
        }
    }

    @Override
    public void onGetServicePhoneSuccess(ServicePhoneBean servicePhoneBean) {

    }

    @Override
    public void onGetInformationNumberSuccess(int number) {
        if (number == 0) {
            mainInformationNum.setVisibility(View.GONE);
        } else if (number > 99) {
            mainInformationNum.setVisibility(View.VISIBLE);
            mainInformationNum.setText("99+");
        } else {
            mainInformationNum.setVisibility(View.VISIBLE);
            mainInformationNum.setText(number + "");
        }
    }

    @Override
    public void onGetInformationListSuccess(List<InformationRecycleBean> informationRecycleList) {

    }

    @Override
    public void onGetInformationDetailSuccess(MyPageBean<InformationDetailRecycleBean> myPageBean) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        informationModel.messageNumber(this);
        findModel.getUnPaidBillNumber(this);
    }

    @Override
    public void onGetUnPaidBillNumberSuccess(String number) {
        int n = Integer.parseInt(number);
        if (n == 0) {
            mainFindNum.setVisibility(View.GONE);
        } else if (n > 99) {
            mainFindNum.setVisibility(View.VISIBLE);
            mainFindNum.setText("99+");
        } else {
            mainFindNum.setVisibility(View.VISIBLE);
            mainFindNum.setText(n + "");
        }
    }

    @Override
    public void onGetFindBannerSuccess(List<FindBannerBean> findBannerBeans) {

    }

}

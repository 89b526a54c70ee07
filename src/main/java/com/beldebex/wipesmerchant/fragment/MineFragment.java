/*
 * Builds the account page. On every resume it asks MineModel for the user info and service phone,
 * and asks OrderListModel for order counts. The matching callbacks fill the header, balance, phone
 * and count badges. The latest user info is kept in mineMessageBean and also published to
 * MyApplication, and the withdraw and profile taps do nothing until it has arrived. Other taps
 * open related screens, dial the service phone, check for a newer app version, or log out. The
 * version check compares the installed versionName, read in initView, with the server's version,
 * then either offers a DownloadManager download whose id goes to MainActivity or reports that no
 * update is needed.
 */
package com.beldebex.wipesmerchant.fragment;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.AfterSaleOrderActivity;
import com.beldebex.wipesmerchant.activity.FeedbackActivity;
import com.beldebex.wipesmerchant.activity.HelpNextActivity;
import com.beldebex.wipesmerchant.activity.InvoiceRecordActivity;
import com.beldebex.wipesmerchant.activity.MainActivity;
import com.beldebex.wipesmerchant.activity.MineOrderActivity;
import com.beldebex.wipesmerchant.activity.MyInformationActivity;
import com.beldebex.wipesmerchant.activity.MyWalletActivity;
import com.beldebex.wipesmerchant.activity.TopUpActivity;
import com.beldebex.wipesmerchant.activity.WebActivity;
import com.beldebex.wipesmerchant.activity.WithdrawDepositActivity;
import com.beldebex.wipesmerchant.bean.MineMessageBean;
import com.beldebex.wipesmerchant.bean.MineVersionBean;
import com.beldebex.wipesmerchant.bean.OrderListRecycleBean;
import com.beldebex.wipesmerchant.bean.OrderNumberBean;
import com.beldebex.wipesmerchant.bean.ServicePhoneBean;
import com.beldebex.wipesmerchant.common.BalanceTypeEnum;
import com.beldebex.wipesmerchant.fragment.baseFragment.BaseFragment;
import com.beldebex.wipesmerchant.http.MyUrl;
import com.beldebex.wipesmerchant.model.MineModel;
import com.beldebex.wipesmerchant.model.OrderListModel;
import com.beldebex.wipesmerchant.newsListener.MineNewsListener;
import com.beldebex.wipesmerchant.newsListener.OrderListNewsListener;
import com.beldebex.wipesmerchant.utils.GlideUtil;
import com.beldebex.wipesmerchant.utils.VersionUtil;
import com.beldebex.wipesmerchant.view.MyApplication;

import java.util.HashMap;

public class MineFragment extends BaseFragment implements MineNewsListener, OrderListNewsListener {
    @BindView(R.id.mine_head_img)
    ImageView mineHeadImg;
    @BindView(R.id.mine_vip_img)
    ImageView mineVipImg;
    @BindView(R.id.mine_name)
    TextView mineName;
    @BindView(R.id.mine_phone)
    TextView minePhone;
    @BindView(R.id.mine_balance)
    TextView mineBalance;
    @BindView(R.id.mine_service_phone)
    TextView mineServicePhone;
    @BindView(R.id.mine_information)
    RelativeLayout mineInformation;
    /**
     * This stays null until the first onGetUserInfoSuccess, which is why the taps that read it
     * check for null.
     */
    MineMessageBean mineMessageBean;

    MineModel mineModel = new MineModel();
    OrderListModel orderListModel = new OrderListModel();

    /**
     * If the package lookup fails this stays empty, and the version check then compares the empty
     * value.
     */
    private String versionName = "";
    /**
     * It is cast from getActivity in initView, so this fragment must be hosted by MainActivity for
     * the download handoff to work.
     */
    private MainActivity mainActivity;
    @BindView(R.id.mine_order_form1_num)
    TextView mineOrderForm1Num;
    @BindView(R.id.mine_order_form2_num)
    TextView mineOrderForm2Num;
    @BindView(R.id.mine_order_form3_num)
    TextView mineOrderForm3Num;
    @BindView(R.id.mine_version)
    TextView mineVersion;
    @BindView(R.id.mine_balance_ll)
    LinearLayout mineBalanceLl;
    @BindView(R.id.mine_wallet)
    LinearLayout mineWallet;
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mainActivity = (MainActivity) getActivity();
        try {
            // Flag 0 requests no extra package details, because only versionName is read.
            PackageInfo packageInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        mineVersion.setText("版本号" + versionName);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_mine;
    }

    @OnClick({R.id.mine_order_form_all, R.id.mine_order_form1, R.id.mine_order_form2, R.id.mine_order_form3,
            R.id.mine_order_form4, R.id.mine_order_form5, R.id.mine_withdraw, R.id.mine_top_up, R.id.mine_wallet,
            R.id.mine_invoice_record, R.id.mine_version_ll, R.id.mine_explain, R.id.mine_yszc, R.id.mine_feedback,
            R.id.mine_question, R.id.mine_service_phone_ll, R.id.mine_information, R.id.mine_logout, R.id.mine_balance_ll})
    public void onViewClick(View view) {
        // orderFormType values 0 to 4 pick which order tab MineOrderActivity opens, while the
        // fifth entry opens the separate after-sale screen.
        switch (view.getId()) {
            case R.id.mine_order_form_all:
                startActivity(new Intent(getActivity(), MineOrderActivity.class).putExtra("orderFormType", 0));
                break;
            case R.id.mine_order_form1:
                startActivity(new Intent(getActivity(), MineOrderActivity.class).putExtra("orderFormType", 1));
                break;
            case R.id.mine_order_form2:
                startActivity(new Intent(getActivity(), MineOrderActivity.class).putExtra("orderFormType", 2));
                break;
            case R.id.mine_order_form3:
                startActivity(new Intent(getActivity(), MineOrderActivity.class).putExtra("orderFormType", 3));
                break;
            case R.id.mine_order_form4:
                startActivity(new Intent(getActivity(), MineOrderActivity.class).putExtra("orderFormType", 4));
                break;
            case R.id.mine_order_form5:
                startActivity(new Intent(getActivity(), AfterSaleOrderActivity.class));
                break;
            case R.id.mine_withdraw:
                // The balance extra is taken from the last fetched profile, so a tap before that
                // reply arrives is ignored.
                if (mineMessageBean != null) {
                    startActivity(new Intent(getActivity(), WithdrawDepositActivity.class).putExtra("balance", mineMessageBean.getBalance()).putExtra("balanceType", BalanceTypeEnum.BALANCE));
                }
                break;
            case R.id.mine_top_up:
                startActivity(new Intent(getActivity(), TopUpActivity.class));
                break;
            // The wallet row and the balance block both open the same wallet screen.
            case R.id.mine_wallet:
            case R.id.mine_balance_ll:
                startActivity(new Intent(getActivity(), MyWalletActivity.class));
                break;
            case R.id.mine_invoice_record:
                startActivity(new Intent(getActivity(), InvoiceRecordActivity.class));
                break;
            case R.id.mine_version_ll:
                // osType is the only parameter sent, and the reply is handled by
                // onGetVersionSuccess.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("osType", "ANDROID");
                mineModel.getVersion(this, hashMap);
                break;
            case R.id.mine_explain:
                startActivity(new Intent(getActivity(), HelpNextActivity.class).putExtra("helpMode", 1));
                break;
            case R.id.mine_yszc:
                startActivity(new Intent(getActivity(), WebActivity.class).putExtra("title", "隐私政策").putExtra("webUrl", MyUrl.yszc));
                break;
            case R.id.mine_feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.mine_question:
                startActivity(new Intent(getActivity(), HelpNextActivity.class).putExtra("helpMode", 2));
                break;
            case R.id.mine_service_phone_ll:
                // This dials whatever text the service-phone view holds when tapped, which
                // onGetServicePhoneSuccess sets once its request returns.
                callPhone(mineServicePhone.getText().toString());
                break;
            case R.id.mine_information:
                if (mineMessageBean != null) {
                    startActivity(new Intent(getActivity(), MyInformationActivity.class).putExtra("mineMessageBean", mineMessageBean));
                }
                break;
            case R.id.mine_logout:
                clearUser();
                break;
        }
    }

    /**
     * Logging out wipes every key in the wipesMerchant preferences, not just login data. commit
     * writes synchronously, so the cleared state is stored before MyApplication.reStart runs.
     */
    private void clearUser() {
        SharedPreferences prf = MyApplication.context.getSharedPreferences("wipesMerchant", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prf.edit();
        editor.clear();
        editor.commit();
        MyApplication.reStart();
    }

    @Override
    public void onGetUserInfoSuccess(MineMessageBean mineMessageBean) {
        this.mineMessageBean = mineMessageBean;
        // The same profile object is also stored on MyApplication, where code outside this
        // fragment can read it.
        MyApplication.mineMessageBean = mineMessageBean;
        // The avatar value is appended to imgBaseUrl, so the server is expected to send a path
        // relative to that base.
        GlideUtil.ShowImageNotCache(getActivity(), MyUrl.imgBaseUrl + mineMessageBean.getAvatar(), mineHeadImg);
        mineName.setText(mineMessageBean.getNickname());
        // The VIP icon shows only when vipStatus is 0 and vipLevel is positive; for example,
        // status 0 with level 2 shows it, and status 1 or level 0 hides it.
        if (mineMessageBean.getVipStatus() == 0 && mineMessageBean.getVipLevel() > 0) {
            mineVipImg.setVisibility(View.VISIBLE);
        } else {
            mineVipImg.setVisibility(View.GONE);
        }
        minePhone.setText(mineMessageBean.getPhone());
        mineBalance.setText(mineMessageBean.getBalance());
    }

    @Override
    public void onGetServicePhoneSuccess(ServicePhoneBean servicePhoneBean) {
        mineServicePhone.setText(servicePhoneBean.getPhone());
    }

    @Override
    public void onGetVersionSuccess(MineVersionBean mineVersionBean) {
        // The installed name is passed first and the server's version second, and a true result
        // leads to the custom update dialog.
        if (VersionUtil.checkVersion(versionName, mineVersionBean.getVersion())) {
            //服务器版本较高
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.app_update_dialog_layout, null);
            builder.setView(view);
            AlertDialog mDialog = builder.create();
            TextView versionText = view.findViewById(R.id.app_update_dialog_version);
            TextView contentText = view.findViewById(R.id.app_update_dialog_content);
            TextView cancelButton = view.findViewById(R.id.app_update_dialog_cancel);
            TextView commitButton = view.findViewById(R.id.app_update_dialog_commit);
            versionText.setText("V" + mineVersionBean.getVersion());
            contentText.setText(mineVersionBean.getContent());
            commitButton.setOnClickListener(v -> {
                // The APK comes from the server-supplied URL, and roaming downloads are
                // disallowed.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(mineVersionBean.getUrl()));
                // 下载时，通知栏显示途中
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
                // 通知栏标题
                request.setTitle("商芯商家版下载");
                request.setDescription("apk正在下载");
                request.setAllowedOverRoaming(false);
                // 存储下载文件的目录及文件名
                request.setDestinationInExternalFilesDir(getActivity(), Environment.DIRECTORY_DOWNLOADS, "shangjia.apk");                // 获取下载管理器
                DownloadManager downloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
                // 将下载请求加入下载队列，加入下载队列后会给该任务返回一个long型的id，通过该id可以取消任务，重启任务等等
                long downloadId = downloadManager.enqueue(request);
                // The enqueue id is the only handle to this download, and it is handed to
                // MainActivity before the dialog closes.
                mainActivity.listener(downloadId);
                mDialog.dismiss();
            });
            cancelButton.setOnClickListener(v -> mDialog.dismiss());
            Window dialogWindow = mDialog.getWindow();
            // A transparent window background leaves only the inflated layout visible, without the
            // default dialog frame.
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
            mDialog.show();
        } else {
            //服务器版本不高于当前版本，无需更新
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("更新提示");
            builder.setMessage("当前为最新版本，无需更新");
            // The negative button has no action of its own, so tapping it just closes the dialog.
            builder.setNegativeButton("取消", (dialog, which) -> {

            });
            builder.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // These three requests run on every resume, so counts and balance are refreshed after
        // returning from any screen opened here, and each callback updates only its own views.
        mineModel.getUserInfo(this);
        mineModel.getServicePhone(this);
        orderListModel.getOrderNumber(this);
    }

    public void callPhone(String phoneNumber) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is involved.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }

    @Override
    public void onGetOrderNumberSuccess(OrderNumberBean orderNumberBean) {
        // Each badge is hidden at 0, shows the exact count for 1 to 99, and shows "99+" above
        // that; for example, 5 shows 5 and 120 shows 99+, and a negative count falls through to
        // the last branch and is shown as is.
        if (orderNumberBean.getPrepareNum() == 0) {
            mineOrderForm1Num.setVisibility(View.GONE);
        } else if (orderNumberBean.getPrepareNum() > 99) {
            mineOrderForm1Num.setVisibility(View.VISIBLE);
            mineOrderForm1Num.setText("99+");
        } else {
            mineOrderForm1Num.setVisibility(View.VISIBLE);
            mineOrderForm1Num.setText("" + orderNumberBean.getPrepareNum());
        }
        if (orderNumberBean.getPaidNum() == 0) {
            mineOrderForm2Num.setVisibility(View.GONE);
        } else if (orderNumberBean.getPaidNum() > 99) {
            mineOrderForm2Num.setVisibility(View.VISIBLE);
            mineOrderForm2Num.setText("99+");
        } else {
            mineOrderForm2Num.setVisibility(View.VISIBLE);
            mineOrderForm2Num.setText("" + orderNumberBean.getPaidNum());
        }
        if (orderNumberBean.getShippedNum() == 0) {
            mineOrderForm3Num.setVisibility(View.GONE);
        } else if (orderNumberBean.getShippedNum() > 99) {
            mineOrderForm3Num.setVisibility(View.VISIBLE);
            mineOrderForm3Num.setText("99+");
        } else {
            mineOrderForm3Num.setVisibility(View.VISIBLE);
            mineOrderForm3Num.setText("" + orderNumberBean.getShippedNum());
        }
    }

    /**
     * These order-list, cancel and receipt callbacks come with OrderListNewsListener, but this
     * page requests only order counts, so they have nothing to do.
     */
    @Override
    public void onGetOrderListSuccess(OrderListRecycleBean orderListRecycleBean) {

    }

    @Override
    public void onCancelOrderSuccess() {

    }

    @Override
    public void onReceiptOrderSuccess() {

    }
}

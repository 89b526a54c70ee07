/*
 * Shows one device's details to a merchant and lets them pay a deposit or a buyout price, open a
 * navigation app, phone the shop or the maintainer, and switch the device mode. initView builds
 * three popups once: payment, map choice and mode list. initData loads the allowed pay types and
 * the mode list. onResume calls freshData every time, which requests the device detail and the
 * buyout price. The listener callbacks then fill the screen and set the shared fields
 * machineDetailBean and buyPrice. The click handlers read machineDetailBean, so they depend on a
 * detail callback having already arrived.
 */
package com.beldebex.wipesmerchant.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.adapter.MachineTypeChoiceAdapter;
import com.beldebex.wipesmerchant.bean.MachineDetailBean;
import com.beldebex.wipesmerchant.bean.MachineListBean;
import com.beldebex.wipesmerchant.bean.MachineTypeChoiceBean;
import com.beldebex.wipesmerchant.bean.NormalMapBean;
import com.beldebex.wipesmerchant.bean.PayBean;
import com.beldebex.wipesmerchant.bean.RequestMachinePayBean;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;
import com.beldebex.wipesmerchant.common.PayTypeEnum;
import com.beldebex.wipesmerchant.http.MyUrl;
import com.beldebex.wipesmerchant.model.MachineDetailModel;
import com.beldebex.wipesmerchant.model.MachineManageModel;
import com.beldebex.wipesmerchant.newsListener.MachineDetailNewsListener;
import com.beldebex.wipesmerchant.newsListener.MachineManageNewsListener;
import com.beldebex.wipesmerchant.utils.MapUtil;
import com.beldebex.wipesmerchant.utils.MyUtils;
import com.beldebex.wipesmerchant.utils.PopMakeUtil;
import com.beldebex.wipesmerchant.view.MyApplication;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MachineDetailActivity extends BaseActivity implements MachineDetailNewsListener, MachineManageNewsListener {
    @BindView(R.id.machine_detail_mode)
    TextView machineDetailMode;
    @BindView(R.id.machine_detail_run_state_time_name)
    TextView machineDetailRunStateTimeName;
    @BindView(R.id.machine_detail_over_much_ll)
    LinearLayout machineDetailOverMuchLl;
    @BindView(R.id.machine_detail_shop)
    TextView machineDetailShop;
    @BindView(R.id.machine_detail_service_phone)
    TextView machineDetailServicePhone;
    @BindView(R.id.machine_detail_address)
    TextView machineDetailAddress;
    @BindView(R.id.machine_detail_name)
    TextView machineDetailName;
    @BindView(R.id.machine_detail_state)
    TextView machineDetailState;
    @BindView(R.id.machine_detail_lock_state)
    TextView machineDetailLockState;
    @BindView(R.id.machine_detail_address_go)
    ImageView machineDetailAddressGo;
    @BindView(R.id.machine_detail_run_state_time_ll)
    LinearLayout machineDetailRunStateTimeLl;
    @BindView(R.id.machine_detail_lock_state_ll)
    LinearLayout machineDetailLockStateLl;
    @BindView(R.id.machine_detail_over_much)
    TextView machineDetailOverMuch;
    @BindView(R.id.machine_detail_run_state_time)
    TextView machineDetailRunStateTime;
    @BindView(R.id.machine_detail_bye_name)
    TextView machineDetailByeName;
    @BindView(R.id.machine_detail_fault_state_img)
    ImageView machineDetailFaultStateImg;
    @BindView(R.id.machine_detail_detail1)
    TextView machineDetailDetail1;
    @BindView(R.id.machine_detail_detail2)
    TextView machineDetailDetail2;
    @BindView(R.id.machine_detail_detail3)
    TextView machineDetailDetail3;
    @BindView(R.id.machine_detail_detail4)
    TextView machineDetailDetail4;
    @BindView(R.id.machine_detail_detail5)
    TextView machineDetailDetail5;
    @BindView(R.id.machine_detail_fault_state_ll)
    LinearLayout machineDetailFaultStateLl;
    @BindView(R.id.machine_detail_fault_state)
    TextView machineDetailFaultState;
    @BindView(R.id.machine_detail_qr_code)
    ImageView machineDetailQrCode;
    @BindView(R.id.machine_detail_service_over_time)
    TextView machineDetailServiceOverTime;
    @BindView(R.id.machine_detail_service_over_time_ll)
    LinearLayout machineDetailServiceOverTimeLl;
    @BindView(R.id.machine_detail_address_remark)
    TextView machineDetailAddressRemark;
    @BindView(R.id.machine_detail_belong_state)
    TextView machineDetailBelongState;
    @BindView(R.id.machine_detail_over_time)
    TextView machineDetailOverTime;
    @BindView(R.id.machine_detail_run_state)
    TextView machineDetailRunState;
    @BindView(R.id.machine_detail_detail6)
    TextView machineDetailDetail6;
    @BindView(R.id.machine_detail_name_ll)
    LinearLayout machineDetailNameLl;
    @BindView(R.id.machine_detail_place)
    TextView machineDetailPlace;
    @BindView(R.id.machine_detail_code_ll)
    LinearLayout machineDetailCodeLl;
    @BindView(R.id.machine_detail_code)
    TextView machineDetailCode;
    @BindView(R.id.machine_detail_mode_ll)
    LinearLayout machineDetailModeLl;
    @BindView(R.id.machine_detail_store_message_ll)
    LinearLayout machineDetailStoreMessageLl;
    @BindView(R.id.machine_detail_qr_code_ll)
    LinearLayout machineDetailQrCodeLl;
    @BindView(R.id.machine_detail_service_phone_ll)
    LinearLayout machineDetailServicePhoneLl;
    @BindView(R.id.machine_detail_over_time_ll)
    LinearLayout machineDetailOverTimeLl;
    @BindView(R.id.machine_detail_address_remark_ll)
    LinearLayout machineDetailAddressRemarkLl;
    @BindView(R.id.machine_detail_run_state_ll)
    LinearLayout machineDetailRunStateLl;
    @BindView(R.id.machine_detail_state_ll)
    LinearLayout machineDetailStateLl;
    @BindView(R.id.machine_detail_belong_state_ll)
    LinearLayout machineDetailBelongStateLl;
    @BindView(R.id.machine_detail_over_lease)
    TextView machineDetailOverLease;
    @BindView(R.id.machine_detail_over_buy)
    TextView MachineDetailOverBuy;

    /**
     * Built with this activity as its listener, so detail, price, mode and payment results come
     * back through the callbacks below. machineManageModel is instead handed the listener on each
     * call.
     */
    MachineDetailModel machineDetailModel = new MachineDetailModel(this);
    MachineManageModel machineManageModel = new MachineManageModel();
    /**
     * Null until onGetMachineDetailSuccess first runs, and replaced on each refresh. Nearly every
     * click handler dereferences it without a null check.
     */
    MachineDetailBean machineDetailBean;
    /**
     * Read from the intent in initView. initData and freshData both send it, so initView must run
     * before either of them.
     */
    private String productSpecSn;

    ImageView popExit;

    /**
     * One payment popup serves both the trial-deposit payment and the buyout. Only the amount in
     * realPayTv and the value of buyType differ between the two.
     */
    PopupWindow mPop1;

    RadioGroup paymentPopRg;
    RadioButton paymentPopWeixin;
    RadioButton paymentPopZhifubao;
    RadioButton paymentPopYue;
    TextView paymentPopBuyNow;
    TextView realPayTv;

    /**
     * Popup offering three navigation apps. It is opened only when the device config carries
     * coordinates.
     */
    PopupWindow mPop3;
    TextView mapChoiceBaidu;
    TextView mapChoiceGaode;
    TextView mapChoiceTengxun;
    TextView mapChoiceCancel;

    /**
     * Mode-choice popup. Its adapter shares the list machineModePopRecycleBeans.
     */
    PopupWindow machineModePop;
    RecyclerView machineModePopRecycle;
    MachineTypeChoiceAdapter machineModePopRecycleAdapter;

    /**
     * Lives for the whole activity, so a chosen pay type stays set across popup openings. The
     * device serial number is written into it just before each payment request.
     */
    RequestMachinePayBean requestMachinePayBean = new RequestMachinePayBean();

    /**
     * The adapter holds this same list object, which is why mode-list results clear and refill it
     * instead of assigning a new list.
     */
    List<MachineTypeChoiceBean> machineModePopRecycleBeans = new ArrayList<>();
    /**
     * 0买设备 1买断
     */
    private int buyType = 0;
    /**
     * Buyout price as text, null until onGetBuyPriceSuccess. It is parsed with BigDecimal when the
     * device status is 2.
     */
    private String buyPrice;

    @Override
    protected int intiLayout() {
        return R.layout.activity_machine_detail;
    }

    @Override
    protected void initView() {
        // Title text means "device details".
        setTitle("设备详情");
        // Spec serial from the launching intent; it can be null if the extra was not supplied.
        productSpecSn = getIntent().getStringExtra("productSpecSn");
        //---------------------------支付弹窗---------------------------
        View view = LayoutInflater.from(this).inflate(R.layout.payment_pop, null);
        realPayTv = view.findViewById(R.id.payment_pop_real_pay);
        popExit = view.findViewById(R.id.payment_pop_exit);
        paymentPopRg = view.findViewById(R.id.payment_pop_rg);
        paymentPopWeixin = view.findViewById(R.id.payment_pop_weixin);
        paymentPopZhifubao = view.findViewById(R.id.payment_pop_zhifubao);
        paymentPopYue = view.findViewById(R.id.payment_pop_yue);
        paymentPopBuyNow = view.findViewById(R.id.payment_pop_buy_now);
        mPop1 = PopMakeUtil.makeNormalPop(this, view);
        //---------------------------map弹窗---------------------------
        View view1 = LayoutInflater.from(this).inflate(R.layout.map_choice_pop_layout, null);
        mapChoiceBaidu = view1.findViewById(R.id.map_choice_baidu);
        mapChoiceGaode = view1.findViewById(R.id.map_choice_gaode);
        mapChoiceTengxun = view1.findViewById(R.id.map_choice_tengxun);
        mapChoiceCancel = view1.findViewById(R.id.map_choice_cancel);
        mPop3 = PopMakeUtil.makeNormalPop(this, view1);
        //---------------------------设备模式弹窗---------------------------
        View view2 = LayoutInflater.from(this).inflate(R.layout.recycle_pop_layout, null);
        machineModePopRecycle = view2.findViewById(R.id.recycle_pop_recycle);
        // Gives the mode list a vertical linear layout, one mode per row.
        machineModePopRecycle.setLayoutManager(new LinearLayoutManager(this));
        machineModePopRecycleAdapter = new MachineTypeChoiceAdapter(R.layout.machine_type_choice_recycle_item, machineModePopRecycleBeans);
        machineModePopRecycle.setAdapter(machineModePopRecycleAdapter);
        machineModePop = PopMakeUtil.makeNormalPop(this, view2);

    }

    @Override
    public void initData() {
        // Pay types are requested once per activity. The result decides which payment radios
        // become visible and which one is preselected.
        machineManageModel.getMachinePayType(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("specSn", productSpecSn);
        // The mode list is fetched by spec serial under the key "specSn", while freshData sends
        // the same value under "productSpecSn".
        machineDetailModel.getMachineModeList(this, map);
    }

    /**
     * 刷新
     */
    private void freshData() {
        HashMap<String, String> map = new HashMap<>();
        // Reads "machineId" from the intent extras; getExtras() returns null, and this line
        // throws, if the intent carries no extras at all.
        map.put("deviceSn", getIntent().getExtras().getString("machineId"));
        map.put("productSpecSn", productSpecSn);
        machineDetailModel.getMachineDetail(this, map);
        // Both requests share one parameter map. Each result arrives through its own callback, so
        // buyPrice and machineDetailBean are updated independently of each other.
        machineDetailModel.getBuyPrice(this, map);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here makes the screen show current data after returning from the repair, QR
        // image or settings screens, and after the first launch.
        freshData();
    }

    @Override
    protected void initListener() {
        //选择支付方式
        paymentPopRg.setOnCheckedChangeListener((group, checkedId) -> {
            // Maps the checked radio to a PayTypeEnum name. The click handler later checks that
            // stored name for null to know whether a method was chosen.
            switch (checkedId) {
                case R.id.payment_pop_weixin:
                    requestMachinePayBean.setPayType(PayTypeEnum.WECHAT.name());
                    break;
                case R.id.payment_pop_yue:
                    requestMachinePayBean.setPayType(PayTypeEnum.BALANCE.name());
                    break;
                case R.id.payment_pop_zhifubao:
                    requestMachinePayBean.setPayType(PayTypeEnum.ALIPAY.name());
                    break;
            }
        });
        //前往支付
        paymentPopBuyNow.setOnClickListener(view -> {
            // Pay type stays null until a radio is checked, either by the user or by performClick
            // in onGetPayTypeSuccess.
            if (requestMachinePayBean.getPayType() == null) {
                Toast.makeText(this, "请选择支付方式", Toast.LENGTH_SHORT).show();
            } else {
                // Takes the serial number from the latest detail at the moment of purchase.
                // buyType was set by whichever button opened the popup.
                requestMachinePayBean.setDeviceSn(machineDetailBean.getDeviceInfo().getDeviceSn());
                if (buyType == 0) {
                    machineDetailModel.machinePay(this, requestMachinePayBean);
                } else if (buyType == 1) {
                    machineDetailModel.machineBuy(this, requestMachinePayBean);
                }

            }
        });
        popExit.setOnClickListener(view -> {
            mPop1.dismiss();
        });
        mapChoiceBaidu.setOnClickListener(view -> {
            if (MapUtil.isBaiduMapInstalled()) {
                // Latitude and longitude arrive as strings and are parsed to float here. A
                // non-numeric value throws NumberFormatException, and a null one throws
                // NullPointerException. The shop address is passed along with the coordinates.
                MapUtil.openBaiDuNavi(this, 0, 0, null,
                        Float.parseFloat(machineDetailBean.getDeviceConfig().getLatitude()), Float.parseFloat(machineDetailBean.getDeviceConfig().getLongitude()), machineDetailBean.getShop().getAddress());
            } else {
                Toast.makeText(this, "尚未安装百度地图", Toast.LENGTH_SHORT).show();
            }
        });
        mapChoiceGaode.setOnClickListener(view -> {
            if (MapUtil.isGdMapInstalled()) {
                // Same coordinate parsing and address as the first map option, but sent to the
                // second installed-app check and launcher.
                MapUtil.openGaoDeNavi(this, 0, 0, null,
                        Float.parseFloat(machineDetailBean.getDeviceConfig().getLatitude()), Float.parseFloat(machineDetailBean.getDeviceConfig().getLongitude()), machineDetailBean.getShop().getAddress());
            } else {
                Toast.makeText(this, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
            }
        });
        mapChoiceTengxun.setOnClickListener(view -> {
            if (MapUtil.isTencentMapInstalled()) {
                // Same coordinate parsing and address again, for the third map option.
                MapUtil.openTencentMap(this, 0, 0, null,
                        Float.parseFloat(machineDetailBean.getDeviceConfig().getLatitude()), Float.parseFloat(machineDetailBean.getDeviceConfig().getLongitude()), machineDetailBean.getShop().getAddress());
            } else {
                Toast.makeText(this, "尚未安装腾讯地图", Toast.LENGTH_SHORT).show();
            }
        });
        mapChoiceCancel.setOnClickListener(view -> {
            mPop3.dismiss();
        });
        //模式选择
        machineModePopRecycleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Sends the tapped item's type name as the new mode for this device, then closes the
            // popup. onChangeMachineModeSuccess refreshes the screen to show the result.
            HashMap<String, String> map = new HashMap<>();
            map.put("deviceSn", machineDetailBean.getDeviceInfo().getDeviceSn());
            map.put("mode", machineModePopRecycleBeans.get(position).getTypeName());
            machineDetailModel.changeMachineMode(this, map);
            machineModePop.dismiss();
        });

    }

    /**
     * A single handler for all ButterKnife-bound clicks on the detail layout, dispatched by view
     * id.
     */
    @OnClick({R.id.machine_detail_commit, R.id.machine_detail_over_much_ll, R.id.machine_detail_phone_go,
            R.id.machine_detail_address_go, R.id.machine_detail_over_lease, R.id.machine_detail_over_buy,
            R.id.machine_detail_set_ll, R.id.machine_detail_qr_code, R.id.machine_detail_service_phone_img,
            R.id.machine_detail_mode_ll})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.machine_detail_qr_code:
                // The QR image URL is the base image URL joined with the relative path from the
                // detail. This row is shown only when getDeviceQrcode is non-null.
                startActivity(new Intent(this, ImgActivity.class).putExtra("imgPath", MyUrl.imgBaseUrl + machineDetailBean.getDeviceQrcode().getImg()));
                break;
            case R.id.machine_detail_commit:
                startActivity(new Intent(this, RepairsActivity.class).putExtra("SID", machineDetailBean.getDeviceInfo().getDeviceSn()));
                break;
            case R.id.machine_detail_phone_go:
                MyUtils.callPhone(this, machineDetailBean.getShop().getPhone());
                break;
            case R.id.machine_detail_service_phone_img:
                MyUtils.callPhone(this, machineDetailBean.getMaintainer().getPhone());
                break;
            case R.id.machine_detail_over_buy:
                // For status 2 with no buyout price yet, the click does nothing, because the
                // amount cannot be computed.
                if (machineDetailBean.getDeviceInfo().getDeviceStatus() == 2 && buyPrice == null) {
                    break;
                }
                if (machineDetailBean.getDeviceInfo().getDeviceStatus() == 2) {
                    // For a device with status 2, the deposit already paid is subtracted from the
                    // buyout price. For example, a price of "1000" and a deposit of 200 give
                    // "800". BigDecimal keeps the decimal text exact.
                    String s = new BigDecimal(buyPrice).subtract(new BigDecimal(machineDetailBean.getDeviceInfo().getDeposit())).toString();
                    realPayTv.setText("￥" + s);
                } else {
                    // For any other status, the full buyout price is shown and may read "null" if
                    // the price has not arrived yet.
                    realPayTv.setText("￥" + buyPrice);
                }
                // Marks the popup's purchase as a buyout, so the pay button calls machineBuy.
                buyType = 1;
                PopMakeUtil.showBottomPop(this, machineDetailOverMuchLl, mPop1);
                break;
            case R.id.machine_detail_over_lease:
                // Deposit payment is offered only during trial (status 0 or 1). It sets buyType to
                // 0, so the pay button calls machinePay with the deposit as the shown amount.
                if (machineDetailBean.getDeviceInfo().getDeviceStatus() == 0 || machineDetailBean.getDeviceInfo().getDeviceStatus() == 1) {
                    realPayTv.setText("￥" + machineDetailBean.getDeviceInfo().getDeposit());
                    buyType = 0;
                    PopMakeUtil.showBottomPop(this, machineDetailOverMuchLl, mPop1);
                }
                break;
            case R.id.machine_detail_address_go:
                // The map chooser is opened only when a device config exists, since all three map
                // handlers read coordinates from it.
                if (machineDetailBean.getDeviceConfig() != null) {
                    PopMakeUtil.showBottomPop(this, machineDetailAddressGo, mPop3);
                }
                break;
            case R.id.machine_detail_mode_ll:
                PopMakeUtil.showBottomPop(this, machineDetailModeLl, machineModePop);
                break;
            case R.id.machine_detail_set_ll:
                startActivity(new Intent(this, MachineDetailWipesMoreActivity.class).putExtra("SID", machineDetailBean.getDeviceInfo().getDeviceSn()));
                break;
        }
    }


    @Override
    public void onGetMachineDetailSuccess(MachineDetailBean machineDetailBean) {
        // Stored first so that click handlers and the pay button use this latest detail.
        this.machineDetailBean = machineDetailBean;
        //---------------------------门店信息---------------------------
        if (machineDetailBean.getShop() != null) {
            machineDetailStoreMessageLl.setVisibility(View.VISIBLE);
            //---------------------------售后电话---------------------------
            if (machineDetailBean.getMaintainer() != null) {
                machineDetailServicePhoneLl.setVisibility(View.VISIBLE);
                machineDetailServicePhone.setText(machineDetailBean.getMaintainer().getUsername() + " " + machineDetailBean.getMaintainer().getPhone());
            } else {
                machineDetailServicePhoneLl.setVisibility(View.GONE);
            }
            //---------------------------门店类型 1专用型,2共享型----------------------------
            if (machineDetailBean.getShop().getType() == 1) {
                machineDetailPlace.setText("专用型");
            } else if (machineDetailBean.getShop().getType() == 2) {
                machineDetailPlace.setText("共享型");
            }
            //---------------------------设备地址---------------------------
            machineDetailAddress.setText(machineDetailBean.getShop().getAddress());
            machineDetailByeName.setText(machineDetailBean.getShop().getName());
            machineDetailShop.setText(machineDetailBean.getShop().getUsername() + "  " + machineDetailBean.getShop().getPhone());
        } else {
            machineDetailStoreMessageLl.setVisibility(View.GONE);
        }
        //---------------------------模式 null时表示该设备无该功能---------------------------
        if (machineDetailBean.getDeviceInfo().getDeviceMode() != null) {
            machineDetailModeLl.setVisibility(View.VISIBLE);
            machineDetailMode.setText(machineDetailBean.getDeviceInfo().getDeviceMode());
        } else {
            machineDetailModeLl.setVisibility(View.GONE);
        }
        //---------------------------设备名---------------------------
        machineDetailName.setText(machineDetailBean.getDeviceName());
        //---------------------------二维码---------------------------
        if (machineDetailBean.getDeviceQrcode() != null) {
            machineDetailQrCodeLl.setVisibility(View.VISIBLE);
        } else {
            machineDetailQrCodeLl.setVisibility(View.GONE);
        }
        //---------------------------设备编码---------------------------
        if (machineDetailBean.getDeviceInfo().getDeviceSn() != null) {
            machineDetailCodeLl.setVisibility(View.VISIBLE);
        } else {
            machineDetailCodeLl.setVisibility(View.GONE);
        }
        machineDetailCode.setText(machineDetailBean.getDeviceInfo().getDeviceSn());
        //---------------------------运行状态---------------------------
        if (machineDetailBean.getDeviceConfig() != null) {
            // The label and the timestamp follow the online flag: online time when online, offline
            // time otherwise. The time row is shown in both cases.
            if (machineDetailBean.getDeviceConfig().isOnline()) {
                machineDetailRunState.setText("在线");
                machineDetailRunStateTimeLl.setVisibility(View.VISIBLE);
                machineDetailRunStateTimeName.setText("上线时间：");
                machineDetailRunStateTime.setText(machineDetailBean.getDeviceConfig().getOnlineTime());
            } else {
                machineDetailRunState.setText("离线");
                machineDetailRunStateTimeLl.setVisibility(View.VISIBLE);
                machineDetailRunStateTimeName.setText("离线时间：");
                machineDetailRunStateTime.setText(machineDetailBean.getDeviceConfig().getOfflineTime());
            }
            machineDetailRunStateLl.setVisibility(View.VISIBLE);
        } else {
            machineDetailRunStateLl.setVisibility(View.GONE);
        }
        //---------------------------故障状态为""代表正常---------------------------
        if (machineDetailBean.getDeviceConfig() != null && machineDetailBean.getDeviceConfig().getFaultType() != null) {
            machineDetailFaultStateLl.setVisibility(View.VISIBLE);
            if (machineDetailBean.getDeviceConfig().getFaultType().equals("")) {
                machineDetailFaultState.setText("正常");
                machineDetailFaultStateImg.setVisibility(View.INVISIBLE);
            } else {
                machineDetailFaultState.setText("故障");
                machineDetailFaultStateImg.setVisibility(View.VISIBLE);
            }
        } else {
            machineDetailFaultStateLl.setVisibility(View.GONE);
        }
        //---------------------------锁状态---------------------------
        if (machineDetailBean.getDeviceConfig() != null && machineDetailBean.getDeviceConfig().getLockType() != null) {
            machineDetailLockStateLl.setVisibility(View.VISIBLE);
            if (machineDetailBean.getDeviceConfig().getLockType().equals("")) {
                machineDetailLockState.setText("正常");
            } else {
                machineDetailLockState.setText(getMapName(machineDetailBean.getLockList()));
            }
        } else {
            machineDetailLockStateLl.setVisibility(View.GONE);
        }
        //---------------------------售后到期时间---------------------------
        if (machineDetailBean.getDeviceStock() != null) {
            if (machineDetailBean.getDeviceStock().getServiceTime() != null) {
                machineDetailServiceOverTimeLl.setVisibility(View.VISIBLE);
                machineDetailServiceOverTime.setText(machineDetailBean.getDeviceStock().getServiceTime());
            } else {
                machineDetailServiceOverTimeLl.setVisibility(View.GONE);
            }
        } else {
            machineDetailServiceOverTimeLl.setVisibility(View.GONE);
        }

        //---------------------------地址备注---------------------------
        if (machineDetailBean.getDeviceInfo().getLocation() != null) {
            machineDetailAddressRemarkLl.setVisibility(View.VISIBLE);
            machineDetailAddressRemark.setText(machineDetailBean.getDeviceInfo().getLocation());
        } else {
            machineDetailAddressRemarkLl.setVisibility(View.GONE);
        }
        //---------------------------设备状态0、1试用  2转正  3买断---------------------------
        if (machineDetailBean.getDeviceInfo().getDeviceStatus() == 0 || machineDetailBean.getDeviceInfo().getDeviceStatus() == 1) {
            machineDetailState.setText("试用");
            machineDetailOverMuchLl.setVisibility(View.VISIBLE);
            machineDetailOverLease.setVisibility(View.VISIBLE);
            machineDetailOverTimeLl.setVisibility(View.VISIBLE);
            machineDetailOverTime.setText(machineDetailBean.getDeviceInfo().getTrialTime());
        } else if (machineDetailBean.getDeviceInfo().getDeviceStatus() == 2) {
            machineDetailState.setText("转正");
            machineDetailOverMuchLl.setVisibility(View.VISIBLE);
            machineDetailOverLease.setVisibility(View.GONE);
            machineDetailOverTimeLl.setVisibility(View.GONE);
        } else if (machineDetailBean.getDeviceInfo().getDeviceStatus() == 3) {
            machineDetailState.setText("买断");
            machineDetailOverMuchLl.setVisibility(View.GONE);
            machineDetailOverLease.setVisibility(View.GONE);
            MachineDetailOverBuy.setVisibility(View.GONE);
            machineDetailOverTimeLl.setVisibility(View.GONE);
        }

        // Deposit shown with a yuan suffix, whatever the status.
        machineDetailOverMuch.setText(machineDetailBean.getDeviceInfo().getDeposit() + "元");
    }


    @Override
    public void onGetWeChatPayBodySuccess(PayBean payBean) {
        // Builds a WeChat Pay SDK request from the server-signed fields. The SDK expects
        // packageValue to be the fixed text "Sign=WXPay" for app payments. No payment result is
        // handled here.
        PayReq req = new PayReq();
        req.appId = payBean.getAppid();
        req.partnerId = payBean.getPartnerid();
        req.prepayId = payBean.getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = payBean.getNoncestr();
        req.timeStamp = payBean.getTimestamp();
        req.sign = payBean.getSign();
        MyApplication.msgApi.sendReq(req);
        // Closes the payment popup after handing off to the payment app; the check skips dismiss
        // when it is already closed.
        if (mPop1.isShowing()) {
            mPop1.dismiss();
        }
    }

    @Override
    public void onGetAliPayJsonSuccess() {

    }

    @Override
    public void onGetBalancePaySuccess() {
        // Balance payment finishes on the server. The screen refreshes only when the user confirms
        // the success dialog, which then shows the new device status.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("支付成功");
        builder.setPositiveButton("确定", (di, i) -> {
            freshData();
        });
        builder.show();
        if (mPop1.isShowing()) {
            mPop1.dismiss();
        }
    }

    @Override
    public void onGetBuyPriceSuccess(String data) {
        // Only stores the price. The buyout click reads it later, so a click before this callback
        // sees null.
        buyPrice = data;
    }

    @Override
    public void onGetMachineModeListSuccess(List<NormalMapBean> normalMapBeans) {
        // The list is cleared first so a repeated result replaces the modes instead of appending
        // duplicates.
        machineModePopRecycleBeans.clear();
        for (int i = 0; i < normalMapBeans.size(); i++) {
            // The entry's value is passed as the first constructor argument and its key as the
            // second, in that order.
            machineModePopRecycleBeans.add(new MachineTypeChoiceBean(normalMapBeans.get(i).getValue(), normalMapBeans.get(i).getKey()));
        }
        machineModePopRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onChangeMachineModeSuccess() {
        freshData();
    }

    @Override
    public void onGetPayTypeSuccess(List<NormalMapBean> data) {
        // shownPayTypes makes only the first listed type, in server order, the default. performClick
        // checks that radio, and the group listener then stores the pay type.
        int shownPayTypes = 0;
        for (int i = 0; i < data.size(); i++) {

            // A key that matches no PayTypeEnum constant name exactly is skipped.
            PayTypeEnum type;
            try {
                // valueOf needs an exact, case-sensitive match with a constant name.
                type = PayTypeEnum.valueOf(data.get(i).getKey());
            } catch (IllegalArgumentException e) {
                continue;
            }
            switch (type) {
                case BALANCE:
                    // A pay type's radio becomes visible only when the server lists it. Radios for
                    // types not listed keep their layout visibility.
                    paymentPopYue.setVisibility(View.VISIBLE);
                    if (shownPayTypes == 0) {
                        paymentPopYue.performClick();
                    }
                    shownPayTypes++;
                    break;
                case ALIPAY:
                    paymentPopZhifubao.setVisibility(View.VISIBLE);
                    if (shownPayTypes == 0) {
                        paymentPopZhifubao.performClick();
                        shownPayTypes++;
                    }
                    break;
                case WECHAT:
                    paymentPopWeixin.setVisibility(View.VISIBLE);
                    if (shownPayTypes == 0) {
                        paymentPopWeixin.performClick();
                        shownPayTypes++;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onGetMachineListSuccess(MyPageBean<MachineListBean> bean) {

    }

    @Override
    public void onGetProductSpecSuccess(MyPageBean<NormalMapBean> normalMapBeanMyPageBean) {

    }

    /**
     * 拼接锁状态名称，仅有NORMAL时返回空串
     */
    private String getMapName(List<NormalMapBean> list) {
        StringBuilder sb = new StringBuilder();
        // The sole-NORMAL case returns early, so it shows an empty text instead of the NORMAL
        // value.
        if (list.size() == 1 && list.get(0).getKey().equals("NORMAL")) {
            return "";
        }
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                sb.append(list.get(i).getValue());
            } else {
                sb.append(",");
                sb.append(list.get(i).getValue());
            }
        }
        return sb.toString();
    }
}

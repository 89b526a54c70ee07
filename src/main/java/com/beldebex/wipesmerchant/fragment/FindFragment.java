/*
 * Builds a tab with an image banner loaded from FindModel and a two-column grid of shortcut
 * buttons that open management screens. initView sizes the banner and fills the button list
 * locally, and initData requests the banner. onResume, or the fragment becoming unhidden, requests
 * the unpaid-bill count. The model answers through FindNewsListener: banner data refills the list
 * the banner already holds, and the count is written onto the bill entry and redrawn. Button
 * clicks are routed by each entry's string id.
 */
package com.beldebex.wipesmerchant.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.BillActivity;
import com.beldebex.wipesmerchant.activity.InvoiceHeadManageActivity;
import com.beldebex.wipesmerchant.activity.MachineMalfunctionActivity;
import com.beldebex.wipesmerchant.activity.MachineManageActivity;
import com.beldebex.wipesmerchant.activity.MallBillActivity;
import com.beldebex.wipesmerchant.activity.MemberManageActivity;
import com.beldebex.wipesmerchant.activity.ProtocolActivity;
import com.beldebex.wipesmerchant.activity.ShopManageActivity;
import com.beldebex.wipesmerchant.activity.SpecialUserActivity;
import com.beldebex.wipesmerchant.activity.VideoManageActivity;
import com.beldebex.wipesmerchant.adapter.FindBannerHolder;
import com.beldebex.wipesmerchant.adapter.FindButtonRecycleAdapter;
import com.beldebex.wipesmerchant.bean.FindBannerBean;
import com.beldebex.wipesmerchant.bean.FindHeaderButtonRecycleBean;
import com.beldebex.wipesmerchant.fragment.baseFragment.BaseFragment;
import com.beldebex.wipesmerchant.model.FindModel;
import com.beldebex.wipesmerchant.newsListener.FindNewsListener;
import com.beldebex.wipesmerchant.utils.DensityUtil;
import com.beldebex.wipesmerchant.utils.Lib_StaticClass;

import java.util.ArrayList;
import java.util.List;

public class FindFragment extends BaseFragment implements FindNewsListener {
    @BindView(R.id.find_banner)
    ConvenientBanner findBanner;
    @BindView(R.id.find_button_recycle)
    RecyclerView findButtonRecycle;
    FindButtonRecycleAdapter findButtonRecycleAdapter;

    List<FindBannerBean> findBannerBeans = new ArrayList<>();
    List<FindHeaderButtonRecycleBean> findHeaderButtonRecycleBeans = new ArrayList<>();
    FindModel findModel = new FindModel();
    private int sheetType = 1;

    @Override
    protected void initView() {
        ViewGroup.LayoutParams layoutParams = findBanner.getLayoutParams();
        // Keeps the banner at a 351:194 ratio of the screen width minus 24dp, multiplying before
        // dividing to avoid integer truncation. E.g. width 1080 px with dp2px(24) at 72 px gives
        // (1080-72)*194/351 = 557 px.
        layoutParams.height=(Lib_StaticClass.screenWidth- DensityUtil.dp2px(24))*194/351;
        findBanner.setLayoutParams(layoutParams);
        // The banner holds a reference to findBannerBeans, so later data must go into this same
        // list. It turns pages automatically every 6000 ms and can also be swiped.
        findBanner.setPages(() -> new FindBannerHolder(), findBannerBeans)
                .setPointViewVisible(true)
                .setPageIndicator(new int[]{R.mipmap.banner_cut_nor, R.mipmap.banner_cut_sel})
                .startTurning(6000)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setManualPageable(true);
        // The id string is the key that the click switch and the bill-count update match on, so it
        // must equal a case label there. The order here is the order shown in the grid.
        findHeaderButtonRecycleBeans.add(new FindHeaderButtonRecycleBean("shop_manage", R.mipmap.shop_manage_icon, "店铺管理", 0));
        findHeaderButtonRecycleBeans.add(new FindHeaderButtonRecycleBean("machine_manage", R.mipmap.machine_manage_icon, "设备管理", 0));
        findHeaderButtonRecycleBeans.add(new FindHeaderButtonRecycleBean("special_user", R.mipmap.special_user_icon, "特殊用户", 0));
        findHeaderButtonRecycleBeans.add(new FindHeaderButtonRecycleBean("maintain", R.mipmap.maintain_icon, "维修保养", 0));
        findHeaderButtonRecycleBeans.add(new FindHeaderButtonRecycleBean("bill", R.mipmap.bill_icon, "待付账单", 0));
        findHeaderButtonRecycleBeans.add(new FindHeaderButtonRecycleBean("member_manage", R.mipmap.member_icon, "会员管理", 0));
        findHeaderButtonRecycleBeans.add(new FindHeaderButtonRecycleBean("invoice_head_manage", R.mipmap.invoice_head_manage_icon, "发票抬头", 0));
        findHeaderButtonRecycleBeans.add(new FindHeaderButtonRecycleBean("mall_bill", R.mipmap.mall_bill_icon, "月结账单", 0));
        // Two columns, so the eight entries fill four rows.
        findButtonRecycle.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        findButtonRecycleAdapter = new FindButtonRecycleAdapter(R.layout.find_button_recycle_item, findHeaderButtonRecycleBeans);
        findButtonRecycle.setAdapter(findButtonRecycleAdapter);
    }

    @Override
    protected void initData() {
        findModel.getFindBanner(this);
    }

    @Override
    protected void initListener() {
        findButtonRecycleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Routes by id rather than position, so reordering the list above needs no change
                // here; an id with no case does nothing.
                switch (findHeaderButtonRecycleBeans.get(i).getId()) {
                    case "shop_manage":
                        startActivity(new Intent(getActivity(), ShopManageActivity.class));
                        break;

                    case "machine_manage":
                        startActivity(new Intent(getActivity(), MachineManageActivity.class));
                        break;

                    case "special_user":
                        startActivity(new Intent(getActivity(), SpecialUserActivity.class));
                        break;

                    case "video_manage":
                        startActivity(new Intent(getActivity(), VideoManageActivity.class));
                        break;

                    case "maintain":
                        startActivity(new Intent(getActivity(), MachineMalfunctionActivity.class));
                        break;

                    case "bill":
                        // Unlike the other entries, this one passes an extra, billState, set to 0.
                        startActivity(new Intent(getActivity(), BillActivity.class).putExtra("billState",0));
                        break;

                    case "member_manage":
                        startActivity(new Intent(getActivity(), MemberManageActivity.class));
                        break;

                    case "invoice_head_manage":
                        startActivity(new Intent(getActivity(), InvoiceHeadManageActivity.class));
                        break;

                    case "protocol":
                        startActivity(new Intent(getActivity(), ProtocolActivity.class));
                        break;

                    case "mall_bill":
                        startActivity(new Intent(getActivity(), MallBillActivity.class));
                        break;

                }
            }
        });
    }

    @Override
    public void onGetFindBannerSuccess(List<FindBannerBean> list) {
        // Clears and refills rather than replacing the field, because the banner was given this
        // list object in initView and would not see a new one.
        findBannerBeans.clear();
        findBannerBeans.addAll(list);
        findBanner.notifyDataSetChanged();
    }

    @Override
    public void onGetUnPaidBillNumberSuccess(String number) {
        // Finds the bill entry by id and redraws only its cell; a count that is not a base-10
        // integer makes parseInt throw NumberFormatException.
        for (int i = 0; i < findHeaderButtonRecycleBeans.size(); i++) {
            if (findHeaderButtonRecycleBeans.get(i).getId().equals("bill")) {
                findHeaderButtonRecycleBeans.get(i).setNumber(Integer.parseInt(number));
                findButtonRecycleAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        findModel.getUnPaidBillNumber(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            findModel.getUnPaidBillNumber(this);
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_find;
    }
}

/*
 * Wallet screen that shows the merchant's total balance and a list of per-product balances. Each
 * onResume requests user info through MineModel and the balance list through MyWalletModel, and
 * both success callbacks store the data and call freshView. canLook hides or shows the total and
 * is written back to MyApplication.balanceCanLook, so the choice carries over to later visits.
 * Taps inside list rows toggle that row's visibility or open the trading-record or withdraw screen
 * for its mchType.
 */
package com.beldebex.wipesmerchant.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.adapter.MyWalletRecycleAdapter;
import com.beldebex.wipesmerchant.bean.MineMessageBean;
import com.beldebex.wipesmerchant.bean.MineVersionBean;
import com.beldebex.wipesmerchant.bean.ProductBalanceBean;
import com.beldebex.wipesmerchant.bean.ServicePhoneBean;
import com.beldebex.wipesmerchant.common.BalanceTypeEnum;
import com.beldebex.wipesmerchant.model.MineModel;
import com.beldebex.wipesmerchant.model.MyWalletModel;
import com.beldebex.wipesmerchant.newsListener.MineNewsListener;
import com.beldebex.wipesmerchant.newsListener.MyWalletNewsListener;
import com.beldebex.wipesmerchant.view.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class MyWalletActivity extends BaseActivity implements MineNewsListener, MyWalletNewsListener {

    @BindView(R.id.my_wallet_much)
    TextView myWalletMuch;
    @BindView(R.id.my_wallet_recycle)
    RecyclerView myWalletRecycle;
    @BindView(R.id.my_wallet_much_lock)
    ImageView myWalletMuchLock;
    /**
     * Starts from MyApplication.balanceCanLook in initView; freshView writes the value back.
     */
    private boolean canLook;
    MineModel mineModel=new MineModel();
    MyWalletModel myWalletModel=new MyWalletModel();
    MineMessageBean userInfoBean;

    MyWalletRecycleAdapter myWalletRecycleAdapter;
    /**
     * The adapter holds this same list object, so onGetBalanceListSuccess fills it in place
     * instead of replacing it.
     */
    List<ProductBalanceBean> productBalanceBeans=new ArrayList<>();

    @Override
    protected void initView() {
        setTitle("我的钱包");
        this.canLook=MyApplication.balanceCanLook;
        myWalletRecycle.setLayoutManager(new LinearLayoutManager(this));
        myWalletRecycleAdapter=new MyWalletRecycleAdapter(R.layout.my_wallet_recycle_item,productBalanceBeans);
        myWalletRecycle.setAdapter(myWalletRecycleAdapter);
    }



    @Override
    protected void initListener() {
        // Toggling the lock icon flips the total's visibility; freshView then redraws it and saves
        // the choice globally.
        myWalletMuchLock.setOnClickListener(view -> {
            if(canLook){
                canLook=false;
            }else {
                canLook=true;
            }
            freshView();
        });
        myWalletRecycleAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            switch (view.getId()){
                case R.id.my_wallet_recycle_item_balance_eye:
                    // Each row has its own visibility flag, separate from canLook; only that row
                    // is redrawn.
                    productBalanceBeans.get(i).setCanLook(!productBalanceBeans.get(i).isCanLook());
                    myWalletRecycleAdapter.notifyItemChanged(i);
                    break;
                case R.id.my_wallet_recycle_item_record:
                    // The row's mchType goes to the record screen under the key "appType".
                    startActivity(new Intent(this,TradingRecordActivity.class)
                            .putExtra("appType",productBalanceBeans.get(i).getMchType()));
                    break;
                case R.id.my_wallet_recycle_item_withdraw:
                    // The withdraw screen gets the row's mchType, its balance and the BALANCE
                    // type.
                    startActivity(new Intent(this,WithdrawDepositActivity.class)
                            .putExtra("mchType",productBalanceBeans.get(i).getMchType())
                            .putExtra("balance",productBalanceBeans.get(i).getBalance())
                            .putExtra("balanceType", BalanceTypeEnum.BALANCE));
                    break;
            }
        });
    }


    @Override
    protected int intiLayout() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void initData() {

    }

    /**
     * userInfoBean stays null until the first onGetUserInfoSuccess, so the total is blank until
     * then. Both branches notify the adapter, so a fresh balance list is drawn whichever mode is
     * on.
     */
    public void freshView(){
        if(canLook){
            myWalletMuchLock.setImageResource(R.mipmap.balance_look_icon);
            if(userInfoBean!=null)myWalletMuch.setText(userInfoBean.getBalance());
            else myWalletMuch.setText("");
            myWalletRecycleAdapter.notifyDataSetChanged();
            MyApplication.balanceCanLook=true;
        }else {
            myWalletMuchLock.setImageResource(R.mipmap.balance_unlook_icon);
            myWalletMuch.setText("****");
            myWalletRecycleAdapter.notifyDataSetChanged();
            MyApplication.balanceCanLook =false;
        }
    }



    @Override
    public void onGetUserInfoSuccess(MineMessageBean mineMessageBean) {
        userInfoBean=mineMessageBean;
        freshView();
    }


    /**
     * Part of MineNewsListener; this screen uses only the user-info result.
     */
    @Override
    public void onGetVersionSuccess(MineVersionBean mineVersionBean) {

    }

    @Override
    public void onGetServicePhoneSuccess(ServicePhoneBean servicePhoneBean) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, so the balances reload after a return from the
        // withdraw screen.
        mineModel.getUserInfo(this);
        myWalletModel.getBalanceList(this);
    }

    @Override
    public void onGetBalanceListSuccess(List<ProductBalanceBean> productBalanceBeans) {
        // clear and addAll keep the adapter's list reference valid; freshView then notifies the
        // adapter.
        this.productBalanceBeans.clear();
        this.productBalanceBeans.addAll(productBalanceBeans);
        freshView();
    }

}

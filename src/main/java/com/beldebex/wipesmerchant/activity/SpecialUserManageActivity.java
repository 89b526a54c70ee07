/*
 * Shows one special user's detail and lets the merchant pause or resume that user, open the cost
 * editor, or delete the user after confirming. initData takes the bean passed by the list screen
 * but uses only its memberId and shopId to fetch the detail. onGetSpecialUserDetailSuccess then
 * replaces specialUserBean, the field that each later action reads its id from. The switch both
 * shows and changes the status, so settingSwitch marks the programmatic updates its listener must
 * ignore.
 */
package com.beldebex.wipesmerchant.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.bean.SpecialUserBean;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;
import com.beldebex.wipesmerchant.model.SpecialUserModel;
import com.beldebex.wipesmerchant.newsListener.SpecialUserNewsListener;

import java.util.HashMap;

public class SpecialUserManageActivity extends BaseActivity implements SpecialUserNewsListener {

    @BindView(R.id.special_user_manage1)
    TextView specialUserManage1;
    @BindView(R.id.special_user_manage2)
    TextView specialUserManage2;
    @BindView(R.id.special_user_manage3)
    TextView specialUserManage3;
    @BindView(R.id.special_user_manage4)
    TextView specialUserManage4;
    @BindView(R.id.special_user_manage5)
    TextView specialUserManage5;
    @BindView(R.id.special_user_manage6)
    TextView specialUserManage6;
    @BindView(R.id.special_user_manage_shop)
    TextView specialUserManageShop;
    @BindView(R.id.special_user_manage_sw)
    Switch specialUserManageSw;
    @BindView(R.id.special_user_manage_delete)
    TextView specialUserManageDelete;

    SpecialUserModel specialUserModel = new SpecialUserModel();

    /**
     * Empty until the detail reply replaces it. The switch, cost and delete actions all read from
     * this field.
     */
    SpecialUserBean specialUserBean = new SpecialUserBean();

    /**
     * True while the switch is being set from the loaded detail rather than by the user.
     */
    private boolean settingSwitch;

    @Override
    protected void initView() {

        setTitle("特殊用户管理");
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_special_user_manage;
    }

    @Override
    public void initData() {
        // Needs the "specialUser" extra that the list screen adds; without it specialUser is null
        // and the next line throws.
        SpecialUserBean specialUser = (SpecialUserBean) getIntent().getSerializableExtra("specialUser");
        HashMap<String, String> parm = new HashMap<>();
        parm.put("memberId", specialUser.getMemberId());
        parm.put("shopId", specialUser.getShopId());
        specialUserModel.getSpecialUserDetail(this, parm);


    }

    @Override
    protected void initListener() {
        specialUserManageSw.setOnCheckedChangeListener((compoundButton, b) -> {
            // Skips the change made inside onGetSpecialUserDetailSuccess, so loading the detail
            // sends no stop or start request.
            if (settingSwitch) {
                return;
            }
            HashMap<String, String> parm = new HashMap<>();
            parm.put("id", specialUserBean.getId());
            // Checked matches status 1, so turning the switch on calls stopUser and turning it off
            // calls startUser, the same mapping the list's toggle uses.
            if (b) {
                specialUserModel.stopUser(this, parm);
            } else {
                specialUserModel.startUser(this, parm);
            }

        });

    }

    @Override
    public void onDeleteSpecialUserSuccess() {
        Toast.makeText(this,"删除成功",Toast.LENGTH_SHORT).show();
        finish();

    }

    @Override
    public void onChangeSpecialUserSuccess() {
        Toast.makeText(this,"操作成功",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetSpecialUserSuccess(MyPageBean<SpecialUserBean> bean) {

    }

    @Override
    public void onGetSpecialUserDetailSuccess(SpecialUserBean specialUserBean) {
        this.specialUserBean = specialUserBean;
        specialUserManage1.setText(specialUserBean.getUserInfo().getUsername());
        // Shows the cost followed by a fixed unit suffix.
        specialUserManage2.setText(specialUserBean.getCost() + "元/条");
        specialUserManageShop.setText(specialUserBean.getShop().getName());
        // The flag is set before setChecked and cleared after it, because setChecked calls the
        // listener synchronously when the checked state changes.
        settingSwitch = true;
        // Any status other than 0 or 1 leaves the switch as it was.
        if (specialUserBean.getStatus() == 0) {
            specialUserManageSw.setChecked(false);
        } else if (specialUserBean.getStatus() == 1) {
            specialUserManageSw.setChecked(true);
        }
        settingSwitch = false;

    }

    @OnClick({R.id.special_user_manage2_ll, R.id.special_user_manage_delete})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.special_user_manage2_ll:
                // Passes the fetched detail bean, not the list-row bean from the intent.
                startActivity(new Intent(this, ChangeSpecialUserActivity.class).putExtra("specialUser", specialUserBean));
                break;
            case R.id.special_user_manage_delete:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示");
                builder.setMessage("确认删除？");
                builder.setNegativeButton("取消", (dialow, i) -> {

                });
                builder.setPositiveButton("确认", (dialog, which) -> {
                    HashMap<String, String> parms = new HashMap<>();
                    // Deletes by the id from the fetched detail; the success callback then closes
                    // this screen.
                    parms.put("id", specialUserBean.getId());
                    specialUserModel.deleteSpecialUser(this, parms);


                });
                builder.show();
                break;
        }
    }
}

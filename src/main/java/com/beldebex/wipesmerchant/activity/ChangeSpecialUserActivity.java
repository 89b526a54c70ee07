/*
 * Edits the cost of one special-user record. initData reads the SpecialUserBean passed in the
 * "specialUser" extra. The commit button writes the typed text into that bean's cost and sends the
 * whole bean through SpecialUserModel. On the success callback it shows a toast and closes; the
 * other SpecialUserNewsListener callbacks do nothing here.
 */
package com.beldebex.wipesmerchant.activity;

import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.bean.SpecialUserBean;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;
import com.beldebex.wipesmerchant.model.SpecialUserModel;
import com.beldebex.wipesmerchant.newsListener.SpecialUserNewsListener;

public class ChangeSpecialUserActivity extends BaseActivity implements SpecialUserNewsListener {

    @BindView(R.id.change_special_user_much)
    EditText changeSpecialUserMuch;
    @BindView(R.id.change_special_user_commit)
    TextView changeSpecialUserCommit;

    SpecialUserModel changeSpecialUserModel;

    SpecialUserBean listBean;

    {
        changeSpecialUserModel = new SpecialUserModel();
    }

    @Override
    protected void initView() {
        setTitle("设置服务费");
    }

    @Override
    public void initData() {
        // Read once here; the commit listener edits and sends this same object.
        listBean = (SpecialUserBean) getIntent().getSerializableExtra("specialUser");
    }

    @Override
    protected void initListener() {
        changeSpecialUserCommit.setOnClickListener(view -> {
            // The text is stored as typed, without parsing, so an empty field sends an empty cost.
            listBean.setCost(changeSpecialUserMuch.getText().toString());
                changeSpecialUserModel.changeUser(this, listBean);

        });
    }

    @Override
    public void onChangeSpecialUserSuccess() {
        Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_change_special_user;
    }

    /**
     * Not used by this screen; it is here only because the listener interface declares it.
     */
    @Override
    public void onGetSpecialUserSuccess(MyPageBean<SpecialUserBean> baseListBean) {

    }

    @Override
    public void onGetSpecialUserDetailSuccess(SpecialUserBean specialUserBean) {
    }

    @Override
    public void onDeleteSpecialUserSuccess() {
    }
}

/*
 * Lets the user change their password. The commit button checks that all three fields are filled
 * and that the two new entries match, then sends the old and new passwords through
 * ChangePasswordModel. On the success callback it shows a toast and closes the screen. The
 * confirmation entry is only compared locally and is never sent.
 */
package com.beldebex.wipesmerchant.activity;

import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.bean.RequestChangePasswordBean;
import com.beldebex.wipesmerchant.model.ChangePasswordModel;
import com.beldebex.wipesmerchant.newsListener.ChangePasswordNewsListener;

public class ChangePasswordActivity extends BaseActivity implements ChangePasswordNewsListener {

    @BindView(R.id.change_password_old_password)
    EditText            changePasswordOldPassword;
    @BindView(R.id.change_password_new_password)
    EditText            changePasswordNewPassword;
    @BindView(R.id.change_password_new_password_check)
    EditText            changePasswordNewPasswordCheck;
    @BindView(R.id.change_password_commit)
    TextView            changePasswordCommit;
    /**
     * Created in the instance initializer, so it exists before initListener can use it.
     */
    ChangePasswordModel changePasswordModel;

    {
        changePasswordModel = new ChangePasswordModel();
    }

    @Override
    public void initData() {

    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initView() {
        setTitle("修改密码");

    }

    @Override
    protected void initListener() {
        changePasswordCommit.setOnClickListener(view -> {
            // Empty means exactly "", so a field holding only spaces passes this check.
            if (!changePasswordOldPassword.getText().toString().equals("") &&
                    !changePasswordNewPassword.getText().toString().equals("") &&
                    !changePasswordNewPasswordCheck.getText().toString().equals("")) {
                // The comparison is exact and case-sensitive; on a mismatch nothing is sent.
                if (!changePasswordNewPassword.getText().toString().equals(
                        changePasswordNewPasswordCheck.getText().toString()
                )) {
                    Toast.makeText(this, "新密码输入不一致", Toast.LENGTH_SHORT).show();
                } else {
                    RequestChangePasswordBean bean = new RequestChangePasswordBean();
                    bean.setOldPassword(changePasswordOldPassword.getText().toString());
                    bean.setNewPassword(changePasswordNewPassword.getText().toString());
                    // The activity passes itself in; it implements ChangePasswordNewsListener,
                    // whose onChangePasswordSuccess closes the screen.
                    changePasswordModel.changePassword(this, bean);
                }
            }else{
                Toast.makeText(this, "请填写全部信息", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onChangePasswordSuccess() {
        Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
        finish();
    }
}

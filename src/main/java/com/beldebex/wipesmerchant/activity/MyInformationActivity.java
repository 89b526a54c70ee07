/*
 * Shows the merchant profile passed in by the caller and lets the user change the avatar, nickname
 * and phone, bind or unbind WeChat, and close the account. initData reads a MineMessageBean from
 * the intent and fills the views, and that bean stays the local copy that later callbacks update.
 * Clicks go through onViewClick to MyInformationModel, which reports back through the
 * MyInformationNewsListener callbacks below. Binding takes two steps: the click sends a WeChat
 * auth request, and onResume later sends MyApplication.weChatCode to the model if it is non-null.
 * compileMode switches the name and phone fields between read-only and editable.
 */
package com.beldebex.wipesmerchant.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.bean.BindWeChatBean;
import com.beldebex.wipesmerchant.bean.MineMessageBean;
import com.beldebex.wipesmerchant.bean.RequestBindWeChatBean;
import com.beldebex.wipesmerchant.http.MyUrl;
import com.beldebex.wipesmerchant.model.MyInformationModel;
import com.beldebex.wipesmerchant.newsListener.MyInformationNewsListener;
import com.beldebex.wipesmerchant.utils.GlideCacheEngine;
import com.beldebex.wipesmerchant.utils.GlideEngine;
import com.beldebex.wipesmerchant.utils.GlideUtil;
import com.beldebex.wipesmerchant.view.MyApplication;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MyInformationActivity extends BaseActivity implements MyInformationNewsListener {

    @BindView(R.id.my_information_head_img)
    ImageView myInformationHeadImg;
    @BindView(R.id.my_information_name)
    TextView myInformationName;
    @BindView(R.id.my_information_phone)
    EditText myInformationPhone;
    @BindView(R.id.my_information_we_chat)
    LinearLayout myInformationWeChat;
    @BindView(R.id.my_information_we_chat_name)
    TextView myInformationWrChatName;
    @BindView(R.id.my_information_we_chat_band)
    TextView myInformationWeChatBand;
    @BindView(R.id.my_information_commit)
    TextView myInformationCommit;
    @BindView(R.id.my_information_close_account)
    LinearLayout myInformationCloseAccount;
    /**
     * Profile from the "mineMessageBean" intent extra; initData, onResume, onViewClick and the
     * callbacks dereference it without a null check, so the extra must be present.
     */
    MineMessageBean mineMessageBean;

    /**
     * Does the network calls; each result comes back to this activity through the listener methods
     * it implements.
     */
    MyInformationModel myInformationModel = new MyInformationModel();
    /**
     * Request code for the nickname editor; onActivityResult matches on it.
     */
    private final int NICKNAME_CODE = 0;
    /**
     * false means the name and phone are read-only, true means they can be edited;
     * checkCompileMode applies the value to the views.
     */
    boolean compileMode = false;

    @Override
    protected void initView() {
        setTitle("个人信息");
    }


    @Override
    protected void initListener() {

    }


    @Override
    protected int intiLayout() {
        return R.layout.activity_my_information;
    }

    @Override
    public void initData() {
        mineMessageBean = (MineMessageBean) getIntent().getSerializableExtra("mineMessageBean");
        // The avatar is a relative path and gets MyUrl.imgBaseUrl prefixed; onUploadSuccess does
        // the same.
        GlideUtil.ShowCircleImg(this, MyUrl.imgBaseUrl + mineMessageBean.getAvatar(), myInformationHeadImg);
        myInformationName.setText(mineMessageBean.getNickname());
        myInformationPhone.setText(mineMessageBean.getPhone());
        myInformationWrChatName.setText(mineMessageBean.getWechatName());
        // A null or empty WeChat name means not bound, so the button offers bind; otherwise it
        // offers unbind. onViewClick and onResume use the same test.
        if (mineMessageBean.getWechatName() == null || mineMessageBean.getWechatName().equals(""))
            myInformationWeChatBand.setText("绑定");
        else myInformationWeChatBand.setText("解除绑定");
        // compileMode is false at this point, so the screen opens read-only.
        checkCompileMode();
    }

    /**
     * Sets focusable and focusable-in-touch-mode together, because either one alone would still
     * leave the field reachable or unreachable by touch. The commit button's label shows what the
     * next press will do.
     */
    private void checkCompileMode() {
        if(compileMode){
            myInformationName.setFocusable(true);
            myInformationName.setFocusableInTouchMode(true);
            myInformationPhone.setFocusable(true);
            myInformationPhone.setFocusableInTouchMode(true);
            myInformationCommit.setText("完成");
        }else {
            myInformationName.setFocusable(false);
            myInformationName.setFocusableInTouchMode(false);
            myInformationPhone.setFocusable(false);
            myInformationPhone.setFocusableInTouchMode(false);
            myInformationCommit.setText("修改用户信息");
        }
    }


    /**
     * One handler serves the seven views that MyInformationActivity_ViewBinding wires up.
     */
    @OnClick({R.id.my_information_change_address, R.id.my_information_change_password
            , R.id.my_information_head_img_ll
            , R.id.my_information_commit, R.id.my_information_we_chat, R.id.my_information_close_account, R.id.my_information_name_ll})
    public void onViewClick(View view) {
        switch (view.getId()) {
            //修改地址
            case R.id.my_information_change_address:
                startActivity(new Intent(this, MyAddressActivity.class));
                break;
            //修改密码
            case R.id.my_information_change_password:
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
            //修改头像
            case R.id.my_information_head_img_ll:
                selectAndChoosePic();
                break;
            //修改昵称
            case R.id.my_information_name_ll:
                // The editor gets the current nickname as "compileContent" and must return the new
                // text under the same key.
                Intent intent=new Intent(this,TextCompileActivity.class)
                        .putExtra("title","修改昵称")
                        .putExtra("compileContent",mineMessageBean.getNickname());
                startActivityForResult(intent,NICKNAME_CODE);
                break;
            //微信绑定
            case R.id.my_information_we_chat:
                // If unbound, an auth request with scope snsapi_userinfo goes out; the returned
                // code is picked up in onResume. If bound, a confirmation dialog calls
                // unBindWeChat only on the positive button.
                if(mineMessageBean.getWechatName()==null|| mineMessageBean.getWechatName().equals("")){
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "none";
                    MyApplication.msgApi.sendReq(req);
                }else {
                    AlertDialog.Builder builder=new AlertDialog.Builder(this);
                    builder.setTitle("提示");
                    builder.setMessage("确定要解除绑定吗？");
                    builder.setNegativeButton("取消",(di,i)->{

                    });
                    builder.setPositiveButton("确定",(di,i)->{
                        myInformationModel.unBindWeChat(this);
                    });
                    builder.show();
                }
                break;
            //修改用户信息
            case R.id.my_information_commit:
                // The second press copies both fields into the bean, but only the nickname goes
                // into the request map. The first press only enables editing.
                if(compileMode){
                    mineMessageBean.setNickname(myInformationName.getText().toString());
                    mineMessageBean.setPhone(myInformationPhone.getText().toString());
                    HashMap<String, String> infoMap = new HashMap<>();
                    infoMap.put("nickname", mineMessageBean.getNickname());
                    myInformationModel.changeUserInfo(this, infoMap);
                    // The mode is reset without waiting for the request;
                    // onChangeInformationSuccess only shows a toast.
                    compileMode=false;
                    checkCompileMode();
                }else {
                    compileMode=true;
                    checkCompileMode();
                }
                break;
            //注销账户
            case R.id.my_information_close_account:
                // getBalance must be a numeric string. A positive value such as "12.50" (12.5 > 0)
                // picks the dialog that warns the balance will be cleared; "0" picks the plain
                // dialog. Both confirm buttons send isClear=1.
                if (Double.parseDouble(mineMessageBean.getBalance()) > 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("提示");
                    builder.setMessage("您的账户余额不为零，如仍要注销，则对您的余额进行清空处理，请确认是否继续。");
                    builder.setNegativeButton("取消", (di, i) -> {

                    });
                    builder.setPositiveButton("确认注销", (di, i) -> {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("isClear", "1");
                        myInformationModel.closeAccount(this, map);
                    });
                    builder.show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("提示");
                    builder.setMessage("账户注销后无法恢复，请您确认注销。");
                    builder.setNegativeButton("取消", (di, i) -> {

                    });
                    builder.setPositiveButton("确认注销", (di, i) -> {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("isClear", "1");
                        myInformationModel.closeAccount(this, map);
                    });
                    builder.show();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled edit leaves the shown nickname unchanged.
        if(resultCode==RESULT_OK){
            if(requestCode==NICKNAME_CODE){
                // The new nickname is shown at once and sent as "nickname".
                String text = data.getStringExtra("compileContent");
                myInformationName.setText(text);
                HashMap<String, String> map = new HashMap<>();
                map.put("nickname", text);
                myInformationModel.changeUserInfo(this, map);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including the return from the WeChat auth
        // screen. A bind is attempted only while unbound and only once a code is available.
        if(mineMessageBean.getWechatName()==null || mineMessageBean.getWechatName().equals("")){
            //请求微信绑定
            if(MyApplication.weChatCode!=null){
                RequestBindWeChatBean bindWeChatBean = new RequestBindWeChatBean();
                bindWeChatBean.setCode(MyApplication.weChatCode);
                myInformationModel.bindWeChat(this, bindWeChatBean);//绑定
            }
        }
    }

    @Override
    public void onBindSuccess(BindWeChatBean weChatBean) {
        // Updating the bean makes later checks in onResume and onViewClick treat the account as
        // bound.
        mineMessageBean.setWechatName(weChatBean.getWechatName());
        myInformationWeChatBand.setText("解除绑定");
        myInformationWrChatName.setText(weChatBean.getWechatName());
    }

    @Override
    public void onUnBindSuccess() {
        mineMessageBean.setWechatName("");
        myInformationWeChatBand.setText("绑定");
        myInformationWrChatName.setText("");
        // Clearing the shared code keeps onResume from binding again with the old code.
        MyApplication.weChatCode=null;
    }

    @Override
    public void onChangeInformationSuccess() {
        Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUploadSuccess(String imgUrl) {
        // The server's relative path is kept in the bean and loaded with the same base URL as in
        // initData.
        mineMessageBean.setAvatar(imgUrl);
        GlideUtil.ShowCircleImg(this, MyUrl.imgBaseUrl + mineMessageBean.getAvatar(), myInformationHeadImg);
    }

    @Override
    public void onCloseAccountSuccess() {
        clearUser();
    }

    /**
     * Wipes every key in the "wipesMerchant" preferences, then relaunches the app's launch
     * activity. FLAG_ACTIVITY_CLEAR_TASK removes the existing task; it takes effect with
     * FLAG_ACTIVITY_NEW_TASK, which the launch intent from the package manager carries.
     */
    private void clearUser() {
        //清楚所有缓存
        SharedPreferences.Editor editor = MyApplication.context.getSharedPreferences("wipesMerchant", Activity.MODE_PRIVATE).edit();
        editor.clear();
        // commit writes synchronously, so the cleared preferences are on disk before the restart.
        editor.commit();
        //重新启动程序
        Intent mainIntent = MyApplication.context.getPackageManager().getLaunchIntentForPackage(MyApplication.context.getPackageName());
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        MyApplication.context.startActivity(mainIntent);
    }

    /**
     * Opens the picker for exactly one image, from the gallery or the camera, with compression on
     * at quality 60 and minimumCompressSize 100. isReturnEmpty(false) means the callback gets a
     * result only with a selection.
     */
    private void selectAndChoosePic() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(3)
                .isReturnEmpty(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .previewImage(true)
                .isCamera(true)
                .compress(true)
                .compressQuality(60)
                .synOrAsy(false)
                .queryMaxFileSize(10)
                .minimumCompressSize(100)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // With maxSelectNum 1 this runs once. Each image is read from its
                        // compressed path, which relies on compress(true) above.
                        for (int i = 0; i < result.size(); i++) {
                            File file = new File(result.get(i).getCompressPath());
                            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                            // Sent as multipart form field "file" with the file's own name.
                            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                            // The server's reply arrives in onUploadSuccess.
                            myInformationModel.userHead(MyInformationActivity.this, body);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }
}

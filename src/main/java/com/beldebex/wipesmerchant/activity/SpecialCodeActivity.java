/*
 * Lets the merchant pick a shop, request an invitation code for it, and show that code as a QR
 * image and as text with a copy button. Picking a shop opens ShopManageActivity for a result.
 * onActivityResult stores the returned bean, and the commit button needs that bean for its shopId
 * parameter. The model's reply arrives through onGetSpecialCodeSuccess, which fills specialCode,
 * the image and the text. The copy button reads specialCode, so it holds a value only after that
 * reply.
 */
package com.beldebex.wipesmerchant.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.bean.ShopManageRecycleBean;
import com.beldebex.wipesmerchant.common.RequestCode;
import com.beldebex.wipesmerchant.model.SpecialCodeModel;
import com.beldebex.wipesmerchant.newsListener.SpecialCodeNewsListener;
import com.beldebex.wipesmerchant.utils.EncodingUtils;

import java.util.HashMap;

public class SpecialCodeActivity extends BaseActivity implements SpecialCodeNewsListener {

    @BindView(R.id.special_code_img)
    ImageView specialCodeImg;
    @BindView(R.id.special_code_tv)
    TextView specialCodeTv;
    @BindView(R.id.special_code_copy)
    TextView specialCodeCopy;
    @BindView(R.id.special_code_img_cost)
    EditText specialCodeImgCost;
    @BindView(R.id.special_code_img_commit)
    TextView specialCodeImgCommit;
    @BindView(R.id.special_code_get_shop_ll)
    LinearLayout specialCodeGetShopLl;
    @BindView(R.id.special_code_get_shop)
    TextView specialCodeGetShop;

    /**
     * Sends the code request. This activity passes itself as the listener, so the reply comes back
     * to onGetSpecialCodeSuccess.
     */
    SpecialCodeModel specialCodeModel = new SpecialCodeModel();
    /**
     * Null until a shop is picked; the commit handler refuses to request a code while it is null.
     */
    ShopManageRecycleBean shopManageRecycleBean;
    /**
     * Last code received. It stays null until the first success, and each later success overwrites
     * it.
     */
    String specialCode;


    @Override
    protected void initView() {
        setTitle("获取邀请码");
    }

    @Override
    public void initData() {


    }

    @Override
    protected void initListener() {
        specialCodeCopy.setOnClickListener(v -> {
            ClipboardManager clipboardManager = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
            // The label only describes the clip; the text placed on the clipboard is specialCode.
            ClipData clipData = ClipData.newPlainText("Label", specialCode);
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        });
        specialCodeImgCommit.setOnClickListener(v -> {
            // Guards the getId() call below, which needs a picked shop.
            if (shopManageRecycleBean == null) {
                Toast.makeText(this, "请选择店铺", Toast.LENGTH_SHORT).show();
            } else {
                HashMap<String, String> parm = new HashMap<>();
                parm.put("shopId", shopManageRecycleBean.getId());
                specialCodeModel.getSpecialCode(this, parm);
            }

        });
        specialCodeGetShopLl.setOnClickListener(v -> {
            // The code must match the case in onActivityResult, which reads the picked shop back.
            startActivityForResult(new Intent(this, ShopManageActivity.class).putExtra("hasReturn", true), RequestCode.SHOP_REQUEST_CODE);
        });
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_special_code;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker does not return RESULT_OK, so the previously chosen shop and its
        // label are kept.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case RequestCode.SHOP_REQUEST_CODE:
                    shopManageRecycleBean = (ShopManageRecycleBean) data.getSerializableExtra("shopManageRecycleBean");
                    specialCodeGetShop.setText(shopManageRecycleBean.getName());
                    break;
            }
        }
    }

    @Override
    public void onGetSpecialCodeSuccess(String code) {
        specialCode = code;
        // Asks EncodingUtils for a 200-by-200 bitmap of the code, passing null as its last
        // argument.
        Bitmap bitmap = EncodingUtils.createQRCode(code, 200, 200, null);
        specialCodeImg.setImageBitmap(bitmap);
        specialCodeTv.setText(code);
        // Shows the copy button once there is a code for it to copy.
        specialCodeCopy.setVisibility(View.VISIBLE);
    }
}

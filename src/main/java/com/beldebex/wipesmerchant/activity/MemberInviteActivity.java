/*
 * Shows a member invite code image for the rule id passed in the intent's ruleId extra. The image
 * is fetched through MemberInviteModel when the screen starts and again each time the commit text
 * is tapped. It arrives as a string whose Base64 payload follows a comma, and stringToBitmap turns
 * that into a bitmap.
 */
package com.beldebex.wipesmerchant.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.model.MemberInviteModel;
import com.beldebex.wipesmerchant.newsListener.MemberInviteNewsListener;

import java.util.HashMap;

public class MemberInviteActivity extends BaseActivity implements MemberInviteNewsListener {
    @BindView(R.id.member_invite_img)
    ImageView memberInviteImg;
    @BindView(R.id.member_invite_commit)
    TextView memberInviteCommit;

    MemberInviteModel memberInviteModel=new MemberInviteModel();
    String ruleId;

    @Override
    protected void initView() {
        setTitle("会员邀请");
    }

    @Override
    public void initData() {
        // ruleId is null if the extra is absent, and it is sent as the id parameter unchanged.
        ruleId=getIntent().getStringExtra("ruleId");
        freshData();
    }

    @Override
    protected void initListener() {
        // A tap repeats the same request, and on success the new image replaces the one shown.
        memberInviteCommit.setOnClickListener((View view)->{
            freshData();
        });
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_member_invite;
    }

    @Override
    public void onGetCodeImageSuccess(String result) {
        // If decoding fails, the bitmap is null and the image view is cleared.
        memberInviteImg.setImageBitmap(stringToBitmap(result));
    }

    public static Bitmap stringToBitmap(String string) {
        Bitmap bitmap=null;
        try {
            // Only the segment after the first comma is decoded. A string with no comma throws
            // inside the try, and data BitmapFactory cannot read gives null, so both cases return
            // null.
            byte[] bitmapArray= Base64.decode(string.split(",")[1], Base64.DEFAULT);
            bitmap= BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    private void freshData(){
        HashMap<String,String> params=new HashMap<>();
        params.put("id",ruleId); //会员规则id
        memberInviteModel.getMemberRuleCode(this,params);
    }
}

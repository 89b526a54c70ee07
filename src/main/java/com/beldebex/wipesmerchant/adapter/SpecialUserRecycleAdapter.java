/*
 * Binds one special user to a row, showing avatar, name, per-message service fee, the shop the
 * user belongs to, and a freeze or unfreeze button chosen from the user's status. The delete,
 * freeze and row-body views are registered for child clicks so the owning screen performs each
 * action. Missing user info or shop data is shown as empty text instead of stopping the bind.
 */
package com.beldebex.wipesmerchant.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.SpecialUserBean;
import com.beldebex.wipesmerchant.utils.GlideUtil;
import com.beldebex.wipesmerchant.view.MyApplication;

import java.util.List;

public class SpecialUserRecycleAdapter extends BaseQuickAdapter<SpecialUserBean, BaseViewHolder> {
    public SpecialUserRecycleAdapter(int layoutResId, @Nullable List<SpecialUserBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialUserBean item) {
        // 注册item中的控件
        helper.addOnClickListener(R.id.special_user_recycle_item_delete);
        helper.addOnClickListener(R.id.special_user_recycle_item_stop);
        helper.addOnClickListener(R.id.special_user_recycle_item_main_ll);

        ImageView img_avatar = helper.getView(R.id.special_user_recycle_item_img);// 头像
        // The avatar is passed as it comes, without the image base URL that the other adapters
        // prepend. When there is no user info, an empty string is passed.
        GlideUtil.ShowRoundCornerImg(MyApplication.context, item.getUserInfo() != null ? item.getUserInfo().getAvatar() : "", img_avatar, 12);
        helper.setText(R.id.special_user_recycle_item_name, item.getUserInfo() != null ? item.getUserInfo().getUsername() : "");// 名字
        // Cost is concatenated as it is. A cost of 0.5 shows as the service fee label, then 0.5,
        // then the per-message unit.
        helper.setText(R.id.special_user_recycle_item_much, "服务费：" + item.getCost() + "元/条");// 费用
        helper.setText(R.id.special_user_recycle_item_shop_name, item.getShop() != null ? item.getShop().getName() : "");// 旗下门店
        // 是否冻结
        if (item.getStatus() == 0) {// 未被冻结
            helper.setText(R.id.special_user_recycle_item_stop, "冻结");
        } else if (item.getStatus() == 1) {// 被冻结
            helper.setText(R.id.special_user_recycle_item_stop, "解冻");
        }

    }
}

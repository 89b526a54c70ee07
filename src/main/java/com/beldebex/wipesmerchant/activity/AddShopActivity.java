/*
 * Form for adding a shop or editing one, with edit mode chosen by the boolean compile extra. In
 * edit mode initView prefills name and address from the passed ShopManageRecycleBean, whose id
 * later identifies the shop. The submit button requires both fields to be non-empty, then sends a
 * name and address map to AddShopModel. A new shop goes through addShop, and an edit goes through
 * changeShop with the id; onAddShopSuccess closes the screen.
 */
package com.beldebex.wipesmerchant.activity;

import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.bean.ShopManageRecycleBean;
import com.beldebex.wipesmerchant.model.AddShopModel;
import com.beldebex.wipesmerchant.newsListener.AddShopNewsListener;
import com.beldebex.wipesmerchant.view.MyApplication;

import java.util.HashMap;

/**
 * 添加新店铺，或者修改店铺信息
 */
public class AddShopActivity extends BaseActivity implements AddShopNewsListener {

    @Override
    protected int intiLayout() {
        return R.layout.activity_add_shop;
    }

    @BindView(R.id.add_shop_name)
    EditText addShopName;
    @BindView(R.id.add_shop_address)
    EditText addShopAddress;
    @BindView(R.id.add_shop_commit)
    TextView addShopCommit;

    AddShopModel addShopModel;
    ShopManageRecycleBean shopManageRecycleBean;
    /**
     * False when the extra is absent, so a plain start opens the add form.
     */
    private boolean compile;

    public AddShopActivity() {
        addShopModel = new AddShopModel();
    }

    @Override
    protected void initView() {
        setTitle("添加店铺");
        compile = getIntent().getBooleanExtra("compile",false);
        if (compile){
            // In edit mode the bean extra must be present, because its name and address are read
            // right away.
            shopManageRecycleBean = (ShopManageRecycleBean) getIntent().getSerializableExtra("shopManageRecycleBean");
            addShopName.setText(shopManageRecycleBean.getName());
            addShopAddress.setText(shopManageRecycleBean.getAddress());
        }
    }

    @Override
    public void initData() {


    }

    @Override
    protected void initListener() {
        addShopCommit.setOnClickListener((v)->{
            // The name is checked before the address, so a tap shows at most one toast.
            if (addShopName.getText().toString().equals("")){
                Toast.makeText(MyApplication.context,"店铺名称不能为空",Toast.LENGTH_SHORT).show();
            }else if (addShopAddress.getText().toString().equals("")){
                Toast.makeText(MyApplication.context,"详细地址不能为空",Toast.LENGTH_SHORT).show();
            }else{
                if (!compile){
                    HashMap<String,String > hashMap = new HashMap<>();
                    hashMap.put("name",addShopName.getText().toString());
                    hashMap.put("address",addShopAddress.getText().toString());
                    addShopModel.addShop(this,hashMap);
                }else {
                    HashMap<String,String > hashMap = new HashMap<>();
                    // The id from the bean passed at start names which shop changeShop updates.
                    hashMap.put("id",shopManageRecycleBean.getId());
                    hashMap.put("name",addShopName.getText().toString());
                    hashMap.put("address",addShopAddress.getText().toString());
                    addShopModel.changeShop(this,hashMap);
                }

            }
        });
    }

    @Override
    public void onAddShopSuccess() {
        finish();
    }
}

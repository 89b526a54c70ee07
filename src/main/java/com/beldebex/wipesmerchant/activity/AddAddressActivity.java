/*
 * Lets the user enter a new address or edit an existing one, and sends it through AddAddressModel.
 * A bottom popup picks the place in three steps: province, then city, then region. initView builds
 * that popup and its three lists. initData reads the edit mode from the intent, prefills the form
 * in change mode and requests provinces. initListener chains the picks, where each click asks
 * AreaModel for the next level and the replies refill the lists through the onGet...ListSuccess
 * callbacks. The chosen labels and region id stay in fields until the commit click builds the
 * request, and onAddAddressSuccess closes the screen.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.adapter.CityRecycleAdapter;
import com.beldebex.wipesmerchant.adapter.ProvinceRecycleAdapter;
import com.beldebex.wipesmerchant.adapter.RegionRecycleAdapter;
import com.beldebex.wipesmerchant.bean.CityRecycleBean;
import com.beldebex.wipesmerchant.bean.MyAddressRecycleBean;
import com.beldebex.wipesmerchant.bean.ProvinceRecycleBean;
import com.beldebex.wipesmerchant.bean.RegionRecycleBean;
import com.beldebex.wipesmerchant.bean.RequestAddAddressBean;
import com.beldebex.wipesmerchant.common.CompileTypeEnum;
import com.beldebex.wipesmerchant.model.AddAddressModel;
import com.beldebex.wipesmerchant.model.AreaModel;
import com.beldebex.wipesmerchant.newsListener.AddAddressNewsListener;
import com.beldebex.wipesmerchant.newsListener.AreaNewsListener;
import com.beldebex.wipesmerchant.utils.PopMakeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddAddressActivity extends BaseActivity implements AddAddressNewsListener , AreaNewsListener {

    /**
     * Sends the add or change request and reports back to this activity through
     * onAddAddressSuccess.
     */
    AddAddressModel addAddressModel=new AddAddressModel();
    /**
     * Taken from the intent extra "compileType". change prefills the form and sends an update
     * carrying the record id, while build sends a new address.
     */
    private CompileTypeEnum compileTypeEnum;
    /**
     * Set only in change mode, and its id is reused on commit.
     */
    MyAddressRecycleBean.RecordsBean myAddressRecycleBean;

    @BindView(R.id.add_address_name)
    EditText addAddressName;
    @BindView(R.id.add_address_phone)
    EditText addAddressPhone;
    @BindView(R.id.add_address_place)
    TextView addAddressPlace;
    @BindView(R.id.add_address_address)
    EditText addAddressAddress;
    @BindView(R.id.add_address_sw)
    Switch addAddressSw;

    /**
     * Built once in initView and reused every time the place row is tapped.
     */
    PopupWindow areaPop;
    AreaModel areaModel=new AreaModel();
    RecyclerView provinceRecycle;
    RecyclerView cityRecycle;
    RecyclerView regionRecycle;
    ProvinceRecycleAdapter provinceRecycleAdapter;
    CityRecycleAdapter cityRecycleAdapter;
    RegionRecycleAdapter regionRecycleAdapter;
    /**
     * These lists back the adapters. Callbacks refill them in place instead of replacing them, so
     * each adapter keeps reading the same list object.
     */
    List<ProvinceRecycleBean> provinceRecycleBeans=new ArrayList<>();
    List<CityRecycleBean> cityRecycleBeans=new ArrayList<>();
    List<RegionRecycleBean> regionRecycleBeans=new ArrayList<>();

    /**
     * regionId is what the request sends, and region is only the display label. Both come from the
     * stored record in change mode, or from a region click.
     */
    private String regionId;
    /**
     * Labels of the last province and city clicked, joined into the place text once a region is
     * picked.
     */
    private String province;
    private String city;
    private String region;

    @Override
    protected void initView() {
        setTitle("新增地址");

        // Province / city / region picker shown in a bottom popup
        View areaView= LayoutInflater.from(this).inflate(R.layout.city_pop_layout,null);

        provinceRecycle=areaView.findViewById(R.id.city_pop_layout_province_recycle);
        cityRecycle=areaView.findViewById(R.id.city_pop_layout_city_recycle);
        regionRecycle=areaView.findViewById(R.id.city_pop_layout_region_recycle);

        provinceRecycle.setLayoutManager(new LinearLayoutManager(this));
        provinceRecycleAdapter=new ProvinceRecycleAdapter(R.layout.type_pop_recycle_item,provinceRecycleBeans);
        provinceRecycle.setAdapter(provinceRecycleAdapter);

        cityRecycle.setLayoutManager(new LinearLayoutManager(this));
        cityRecycleAdapter=new CityRecycleAdapter(R.layout.type_pop_recycle_item,cityRecycleBeans);
        cityRecycle.setAdapter(cityRecycleAdapter);

        regionRecycle.setLayoutManager(new LinearLayoutManager(this));
        regionRecycleAdapter=new RegionRecycleAdapter(R.layout.type_pop_recycle_item,regionRecycleBeans);
        regionRecycle.setAdapter(regionRecycleAdapter);

        // Only shown from onViewClick, and dismissed when a region is picked.
        areaPop=PopMakeUtil.makeNormalPop(this,areaView);

    }

    @Override
    public void initData() {


        // If the mode is neither change nor build, for example when the extra is absent, a valid
        // commit sends nothing.
        compileTypeEnum= (CompileTypeEnum) getIntent().getSerializableExtra("compileType");

        if(compileTypeEnum==CompileTypeEnum.change){
            myAddressRecycleBean=(MyAddressRecycleBean.RecordsBean) getIntent().getSerializableExtra("myAddressRecycleBean");

            addAddressName.setText(myAddressRecycleBean.getUsername());
            addAddressPhone.setText(myAddressRecycleBean.getPhone());
            addAddressPlace.setText(myAddressRecycleBean.getRegion());
            region=myAddressRecycleBean.getRegion();
            regionId=myAddressRecycleBean.getRegionId();
            addAddressAddress.setText(myAddressRecycleBean.getAddress());

            // The stored flag is a string. Only "1" turns the switch on, and any other value
            // leaves it off.
            if(myAddressRecycleBean.getIsDefault().equals("1")){
                addAddressSw.setChecked(true);
            }else {
                addAddressSw.setChecked(false);
            }

        }

        // Requested in both modes so the picker has provinces ready. The reply lands in
        // onGetProvinceListSuccess.
        areaModel.getProvince(this);
    }

    @Override
    protected void initListener() {
        // Uses the adapters created in initView, so it must run after it. A province click
        // requests that province's cities by key and remembers its label. The city list keeps its
        // old rows until the reply arrives.
        provinceRecycleAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            HashMap<String,String> map=new HashMap<>();
            map.put("provinceId",provinceRecycleBeans.get(i).getKey());
            areaModel.getCity(this,map);
            province=provinceRecycleBeans.get(i).getValue();
        });

        // Same step one level down: requests the regions of the clicked city and stores the city
        // label.
        cityRecycleAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            HashMap<String,String> map=new HashMap<>();
            map.put("cityId",cityRecycleBeans.get(i).getKey());
            areaModel.getRegion(this,map);
            city=cityRecycleBeans.get(i).getValue();
        });

        regionRecycleAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // Builds a space-joined label from the three picks, for example "A B C". Before any
            // pick in change mode, the stored region string is shown.
            addAddressPlace.setText(province+" "+city+" "+regionRecycleBeans.get(i).getValue());
            // Only a label here; the request carries regionId instead.
            region=province+" "+city+" "+regionRecycleBeans.get(i).getValue();
            regionId=regionRecycleBeans.get(i).getKey();
            // Closing the popup ends the pick. Opening it again shows the last loaded city and
            // region lists.
            areaPop.dismiss();
        });

    }

    @Override
    public void onAddAddressSuccess() {
        // Closes the screen once the model reports success, passing no result back.
        finish();
    }

    @OnClick({R.id.add_address_place_ll,R.id.add_address_commit})
    public void onViewClick(View v){
        switch (v.getId()){
            case R.id.add_address_place_ll:
                // Shows the shared popup anchored to the place text.
                PopMakeUtil.showBottomPop(this,addAddressPlace,areaPop);
                break;
            case R.id.add_address_commit:

                // All four visible fields must be non-empty. The text isn't trimmed, so spaces
                // count as content. The place text stands in for the region check, because change
                // mode prefills it from the stored record.
                if(!addAddressName.getText().toString().equals("")&&!addAddressPhone.getText().toString().equals("")&&!addAddressPlace.getText().toString().equals("")&&!addAddressAddress.getText().toString().equals("")){

                    RequestAddAddressBean requestAddAddressBean=new RequestAddAddressBean();
                    requestAddAddressBean.setUsername(addAddressName.getText().toString());
                    requestAddAddressBean.setPhone(addAddressPhone.getText().toString());
                    requestAddAddressBean.setRegionId(regionId);
                    requestAddAddressBean.setAddress(addAddressAddress.getText().toString());

                    // The switch maps to the number 1 or 0 in the request, while the stored record
                    // uses the string "1".
                    if(addAddressSw.isChecked()){
                        requestAddAddressBean.setIsDefault(1);
                    }else {
                        requestAddAddressBean.setIsDefault(0);
                    }

                    // An update needs the record id from the intent bean. A new address goes out
                    // without one.
                    if(compileTypeEnum==CompileTypeEnum.change){
                        requestAddAddressBean.setId(myAddressRecycleBean.getId());
                        addAddressModel.changeAddress(this,requestAddAddressBean);
                    }else if(compileTypeEnum==CompileTypeEnum.build){
                        addAddressModel.addAddress(this,requestAddAddressBean);
                    }

                }else {
                    Toast.makeText(this,"请填写全部信息",Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    @Override
    public void onGetProvinceListSuccess(List<ProvinceRecycleBean> provinceRecycleBeans) {
        // Clearing and refilling keeps the adapter's list reference valid before notifying it.
        this.provinceRecycleBeans.clear();
        this.provinceRecycleBeans.addAll(provinceRecycleBeans);
        provinceRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetCityListSuccess(List<CityRecycleBean> cityRecycleBeans) {
        this.cityRecycleBeans.clear();
        this.cityRecycleBeans.addAll(cityRecycleBeans);
        cityRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetRegionListSuccess(List<RegionRecycleBean> regionRecycleBeans) {
        this.regionRecycleBeans.clear();
        this.regionRecycleBeans.addAll(regionRecycleBeans);
        regionRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    protected int intiLayout() {
        // The @BindView and @OnClick ids above must exist in this layout, or binding fails on the
        // missing view.
        return R.layout.activity_add_address;
    }
}

/*
 * Shows the wipes specs of one device and reloads them from the model on every resume and after a
 * show or hide succeeds. initView reads the device SID from the intent and attaches an adapter to
 * the shared list machineDetailWipesMoreRecycleBeans. onResume then calls freshData, which asks
 * MachineDetailWipesMoreModel for the specs and passes this activity as the listener. The success
 * callbacks refill that list in place and recompute canCompile, which goes to both the adapter and
 * the edit screen. Row taps arrive through the adapter's child-click listener, which needs the
 * adapter built in initView.
 */
package com.beldebex.wipesmerchant.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.adapter.MachineDetailWipesMoreRecycleAdapter;
import com.beldebex.wipesmerchant.bean.MachineDetailBean;
import com.beldebex.wipesmerchant.common.CompileTypeEnum;
import com.beldebex.wipesmerchant.model.MachineDetailWipesMoreModel;
import com.beldebex.wipesmerchant.newsListener.MachineDetailWipesMoreNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Shows the wipes specs of the device named by SID. From each row the user can open the edit
 * screen, delete the entry, or show or hide it.
 */
public class MachineDetailWipesMoreActivity extends BaseActivity implements MachineDetailWipesMoreNewsListener {
    @BindView(R.id.machine_detail_wipes_more_recycle)
    RecyclerView machineDetailWipesMoreRecycle;
    /**
     * The activity owns this list and shares it with the adapter. The callbacks therefore clear
     * and refill this same list instead of replacing it, then notify the adapter.
     */
    List<MachineDetailBean.SpecDataBean.SpecListBean> machineDetailWipesMoreRecycleBeans = new ArrayList<>();
    MachineDetailWipesMoreRecycleAdapter machineDetailWipesMoreRecycleAdapter;
    MachineDetailWipesMoreModel machineDetailWipesMoreModel = new MachineDetailWipesMoreModel();
    private String SID;
    /**
     * Set only by onGetWipesDataSuccess. It is null until that callback runs and is then passed
     * unchanged to the edit screen.
     */
    private MachineDetailBean.SpecDataBean specDataBean;
    /**
     * True only when the last loaded list has two or more entries.
     */
    private boolean canCompile;

    @Override
    protected int intiLayout() {
        return R.layout.activity_machine_detail_wipes_more;
    }

    @Override
    protected void initView() {
        setTitle("毛巾设置");
        SID = getIntent().getStringExtra("SID");
        machineDetailWipesMoreRecycle.setLayoutManager(new LinearLayoutManager(this));
        machineDetailWipesMoreRecycleAdapter = new MachineDetailWipesMoreRecycleAdapter(R.layout.wipes_spec_recycle_item, machineDetailWipesMoreRecycleBeans);
        machineDetailWipesMoreRecycle.setAdapter(machineDetailWipesMoreRecycleAdapter);
    }

    @Override
    protected void initListener() {
        machineDetailWipesMoreRecycleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.wipes_spec_compile:
                    // Opens the edit screen for the tapped row in change mode, passing the row,
                    // the whole spec data, canCompile and SID. When the user comes back, onResume
                    // reloads the list.
                    startActivity(new Intent(this, WipesManageV2Activity.class)
                            .putExtra("machineItemSkus", machineDetailWipesMoreRecycleBeans.get(position))
                            .putExtra("specData", specDataBean)
                            .putExtra("compileType", CompileTypeEnum.change)
                            .putExtra("canCompile", canCompile)
                            .putExtra("SID", SID));
                    break;
                case R.id.wipes_spec_delete:
                    // Delete, show and hide each send a one-entry map keyed "id" holding the row's
                    // id. The map variable is declared here and reused by the later cases.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("id", machineDetailWipesMoreRecycleBeans.get(position).getId());
                    machineDetailWipesMoreModel.deleteWipes(this, map);
                    break;
                case R.id.wipes_spec_show_ll:
                    map = new HashMap<>();
                    map.put("id", machineDetailWipesMoreRecycleBeans.get(position).getId());
                    machineDetailWipesMoreModel.showWipes(this, map);
                    break;
                case R.id.wipes_spec_hide_ll:
                    map = new HashMap<>();
                    map.put("id", machineDetailWipesMoreRecycleBeans.get(position).getId());
                    machineDetailWipesMoreModel.hideWipes(this, map);
                    break;
            }
        });
    }

    @Override
    public void onGetWipesListSuccess(List<MachineDetailBean.SpecDataBean.SpecListBean> specListBeans) {
        machineDetailWipesMoreRecycleBeans.clear();
        machineDetailWipesMoreRecycleBeans.addAll(specListBeans);
        // An empty list or a single spec gives false, and two or more give true: for example, 1
        // spec yields false and 3 specs yield true.
        if (specListBeans.size() <= 1) {
            canCompile = false;
        } else {
            canCompile = true;
        }
        machineDetailWipesMoreRecycleAdapter.setCanCompile(canCompile);
        machineDetailWipesMoreRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetWipesDataSuccess(MachineDetailBean.SpecDataBean specDataBean) {
        this.specDataBean = specDataBean;
        machineDetailWipesMoreRecycleBeans.clear();
        machineDetailWipesMoreRecycleBeans.addAll(specDataBean.getSpecList());
        if (machineDetailWipesMoreRecycleBeans.size() <= 1) {
            canCompile = false;
        } else {
            canCompile = true;
        }
        machineDetailWipesMoreRecycleAdapter.setCanCompile(canCompile);
        // The adapter's update flag is the inverse of isHousehold, so a household device gets
        // false.
        machineDetailWipesMoreRecycleAdapter.setUpDate(!specDataBean.isHousehold());
        machineDetailWipesMoreRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onChangeWipeShowSuccess() {
        freshData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here covers both the first load after initView and the return from the edit
        // screen.
        freshData();
    }

    private void freshData() {
        HashMap<String, String> map = new HashMap<>();
        // The model identifies the device by the SID extra, sent under the key deviceSn.
        map.put("deviceSn", SID);
        machineDetailWipesMoreModel.getWipesSpecDate(this, map);
    }
}

/*
 * Edits the humidity and temperature settings of one towel item on a machine, then saves them
 * through the model. The launching intent supplies everything: the edit mode, an id, the spec data
 * holding the option lists, and the item itself. initView reads those extras, builds the
 * size-choice popup and hides rows for settings the item lacks. initListener must run after it: it
 * matches each setting to its option list, maps the seek bar onto that list and selects the item's
 * current option. Saving sends the selected option ids, and the model answers through the listener
 * callbacks.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.adapter.MachineTypeChoiceAdapter;
import com.beldebex.wipesmerchant.bean.MachineDetailBean;
import com.beldebex.wipesmerchant.bean.MachineTypeChoiceBean;
import com.beldebex.wipesmerchant.bean.NormalMapBean;
import com.beldebex.wipesmerchant.bean.SimpleMapBean;
import com.beldebex.wipesmerchant.bean.WipesManageV2RequestBean;
import com.beldebex.wipesmerchant.common.CompileTypeEnum;
import com.beldebex.wipesmerchant.model.WipesManageV2Model;
import com.beldebex.wipesmerchant.newsListener.WipesManageV2NewsListener;
import com.beldebex.wipesmerchant.utils.PopMakeUtil;

import java.util.ArrayList;
import java.util.List;

public class WipesManageV2Activity extends BaseActivity implements WipesManageV2NewsListener {

    @BindView(R.id.wipes_manage_v2_temperature_ll)
    LinearLayout wipesManageV2TemperatureLl;
    @BindView(R.id.wipes_manage_v2_temperature_progress)
    SeekBar wipesManageV2TemperatureProgress;
    @BindView(R.id.wipes_manage_v2_temperature_tv)
    TextView wipesManageV2TemperatureTv;
    @BindView(R.id.wipes_manage_v2_humidity_ll)
    LinearLayout wipesManageV2HumidityLl;
    @BindView(R.id.wipes_manage_v2_humidity_progress)
    SeekBar wipesManageV2HumidityProgress;
    @BindView(R.id.wipes_manage_v2_humidity_tv)
    TextView wipesManageV2HumidityTv;
    @BindView(R.id.wipes_manage_v2_save2)
    TextView wipesManageV2Save2;

    WipesManageV2Model wipesManageV2Model = new WipesManageV2Model();
    /**
     * Read from the "compileType" extra; only the change value causes the length ids to be copied.
     */
    private CompileTypeEnum compileTypeEnum;
    private String SID;
    /**
     * Holds the attribute groups whose option lists drive both seek bars.
     */
    private MachineDetailBean.SpecDataBean specDataBean;
    MachineDetailBean.SpecDataBean.SpecListBean machineItemSkusBean;
    /**
     * temperature and humidity hold the id of the option selected on each seek bar, not the label
     * shown beside it.
     */
    private String temperature;
    private String humidity;
    private String bigLength;
    private String smallLength;
    PopupWindow wipesSizeChoicePop;
    RecyclerView wipesSizeChoicePopRecycle;
    MachineTypeChoiceAdapter wipesSizeChoicePopRecycleAdapter;
    List<MachineTypeChoiceBean> machineTypeChoiceBeans = new ArrayList<>();
    /**
     * Backing list of the popup adapter, which onGetWipesSizeListSuccess refills in place.
     */
    List<MachineTypeChoiceBean> sizeChoiceList = new ArrayList<>();
    private int lengthType = 0;

    @Override
    public void initData() {

    }

    @Override
    protected void initView() {
        setTitle("毛巾设置");

        compileTypeEnum = (CompileTypeEnum) getIntent().getSerializableExtra("compileType");
        SID = getIntent().getStringExtra("SID");
        specDataBean = (MachineDetailBean.SpecDataBean) getIntent().getSerializableExtra("specData");


        // The popup content is inflated without a parent, so its list and adapter are set up by
        // hand here.
        View layout = LayoutInflater.from(this).inflate(R.layout.recycle_pop_layout, null);
        wipesSizeChoicePopRecycle = (layout.findViewById(R.id.recycle_pop_recycle));
        wipesSizeChoicePopRecycle.setLayoutManager(new LinearLayoutManager(this));
        wipesSizeChoicePopRecycleAdapter = new MachineTypeChoiceAdapter(R.layout.machine_type_choice_recycle_item, sizeChoiceList);/*尺寸种类*/
        wipesSizeChoicePopRecycle.setAdapter(wipesSizeChoicePopRecycleAdapter);

        wipesSizeChoicePop = PopMakeUtil.makeNormalPop(this, layout);/*尺寸种类*/

        // The item being edited; the code below dereferences it without a null check, so the
        // intent must carry it.
        machineItemSkusBean = (MachineDetailBean.SpecDataBean.SpecListBean) getIntent().getSerializableExtra("machineItemSkus");

        // Rows for settings the item lacks are hidden, and the matching blocks in initListener are
        // skipped for those settings as well.
        makeView(wipesManageV2TemperatureLl, machineItemSkusBean.getTemperature());/*温度调节*/
        makeView(wipesManageV2HumidityLl, machineItemSkusBean.getHumidity());/*湿度调节*/

        // In change mode, the current size ids are copied from the item when present.
        if (compileTypeEnum == CompileTypeEnum.change) {
            if (machineItemSkusBean.getBigLength() != null) {
                bigLength = machineItemSkusBean.getBigLength().getId();
            }
            if (machineItemSkusBean.getSmallLength() != null) {
                smallLength = machineItemSkusBean.getSmallLength().getId();
            }
        }

    }

    @Override
    protected void initListener() {

        if (machineItemSkusBean.getHumidity() != null) {/*湿度调节*/
            // Finds the attribute group whose key equals the humidity's type; the break stops at
            // the first match.
            for (SimpleMapBean simpleMapBean : specDataBean.getAttrList()) {
                if (simpleMapBean.getKey().equals(machineItemSkusBean.getHumidity().getType())) {
                    // The bar works on option indexes. With 5 options the max is 4, and progress 2
                    // selects the third option's id and label.
                    wipesManageV2HumidityProgress.setMax(simpleMapBean.getData().size() - 1);
                    wipesManageV2HumidityProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() { // 进度条监听
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            humidity = simpleMapBean.getData().get(progress).getId();
                            wipesManageV2HumidityTv.setText(simpleMapBean.getData().get(progress).getValue());
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {

                        }
                    });

                    // The listener is attached before setProgress, but setProgress only calls it
                    // when the value changes, so the fields are also set directly here. This
                    // covers a match at index 0 while the bar already sits at 0. If no key
                    // matches, humidity stays null; if several match, the last one wins.
                    for (int i = 0; i < simpleMapBean.getData().size(); i++) {
                        if (machineItemSkusBean.getHumidity().getAttrKey().equals(simpleMapBean.getData().get(i).getKey())) {
                            humidity = simpleMapBean.getData().get(i).getId();
                            wipesManageV2HumidityTv.setText(simpleMapBean.getData().get(i).getValue());
                            wipesManageV2HumidityProgress.setProgress(i);
                        }
                    }
                    break;
                }
            }
        }


        if (machineItemSkusBean.getTemperature() != null) {/*温度调节*/
            for (SimpleMapBean simpleMapBean : specDataBean.getAttrList()) {
                // Same matching as for humidity, applied to the temperature type.
                if (simpleMapBean.getKey().equals(machineItemSkusBean.getTemperature().getType())) {
                    wipesManageV2TemperatureProgress.setMax(simpleMapBean.getData().size() - 1);
                    wipesManageV2TemperatureProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() { // 进度条监听
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            temperature = simpleMapBean.getData().get(progress).getId();
                            wipesManageV2TemperatureTv.setText(simpleMapBean.getData().get(progress).getValue());
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {

                        }
                    });

                    for (int i = 0; i < simpleMapBean.getData().size(); i++) {
                        if (machineItemSkusBean.getTemperature().getAttrKey().equals(simpleMapBean.getData().get(i).getKey())) {
                            temperature = simpleMapBean.getData().get(i).getId();
                            wipesManageV2TemperatureTv.setText(simpleMapBean.getData().get(i).getValue());
                            wipesManageV2TemperatureProgress.setProgress(i);
                        }
                    }
                    break;
                }
            }
        }




    }

    @OnClick({R.id.wipes_manage_v2_save2})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.wipes_manage_v2_save2: {
                WipesManageV2RequestBean paramData = new WipesManageV2RequestBean();
                // The request always carries the item id; setting ids are added only for settings
                // the item has.
                paramData.setId(machineItemSkusBean.getId());/*毛巾ID*/

                if (machineItemSkusBean.getHumidity() != null) {/*值 湿度调节*/
                    // Can be null when no option key matched the item's humidity.
                    paramData.setHumidityAttrId(humidity);
                }

                if (machineItemSkusBean.getTemperature() != null) {/*值 温度调节*/
                    paramData.setTemperatureAttrId(temperature);
                }

                wipesManageV2Model.changeWipes(this, paramData);
                break;
            }
        }
    }

    @Override
    public void onChangeWipes() {
        // Confirms the save but stays on this screen.
        Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetWipesSizeListSuccess(List<NormalMapBean> list) {
        // Rebuilds the popup entries from the value and id of each received pair.
        sizeChoiceList.clear();
        for (int i = 0; i < list.size(); i++) {
            sizeChoiceList.add(new MachineTypeChoiceBean(list.get(i).getValue(), list.get(i).getId()));
        }
        wipesSizeChoicePopRecycleAdapter.notifyDataSetChanged();
    }

    /**
     * Both overloads show the row when the value is non-null and hide it otherwise; this one also
     * returns whether the row was shown.
     */
    private boolean makeView(View view, Object object) {
        if (object != null) {
            view.setVisibility(View.VISIBLE);
            return true;
        } else {
            view.setVisibility(View.GONE);
            return false;
        }
    }

    private void makeView(View view, String string) {
        if (string != null) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_wipes_manage_v2;
    }
}

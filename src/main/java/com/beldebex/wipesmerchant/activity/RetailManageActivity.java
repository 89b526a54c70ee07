/*
 * Lets the user edit one setting of a machine and send it: per-size prices, per-size profit
 * ratios, the "wendu" radio value (sent as humidity) or the "shidu" radio value. The "manageModel"
 * intent extra picks which one. initView shows the matching panel. initData fills the size fields
 * and radio selections from the serialized MachineDetailBean. initListener keeps wendu and shidu
 * in step with the radio groups and wires the main commit button. That button and the four panel
 * commit views build the same request, filling only the part chosen by manageModel, and hand it to
 * RetailManageModel.commit; onCommitSuccess then confirms and closes the screen.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.bean.MachineDetailBean;
import com.beldebex.wipesmerchant.bean.RequestRetailManageBean;
import com.beldebex.wipesmerchant.model.RetailManageModel;
import com.beldebex.wipesmerchant.newsListener.RetailManageNewsListener;

import java.util.ArrayList;
import java.util.List;

public class RetailManageActivity extends BaseActivity implements RetailManageNewsListener {
    /**
     * Sends the request built by both commit paths. The activity passes itself as the listener, so
     * a successful commit comes back through onCommitSuccess.
     */
    RetailManageModel retailManageModel = new RetailManageModel();
    @BindView(R.id.retail_manage_shidu_rg)
    RadioGroup retailManageShiduRg;
    @BindView(R.id.retail_manage_shidu_rb1)
    RadioButton retailManageShiduRb1;
    @BindView(R.id.retail_manage_shidu_rb2)
    RadioButton retailManageShiduRb2;
    @BindView(R.id.retail_manage_shidu_rb3)
    RadioButton retailManageShiduRb3;
    @BindView(R.id.retail_manage_shidu_rb4)
    RadioButton retailManageShiduRb4;
    @BindView(R.id.retail_manage_shidu_rb5)
    RadioButton retailManageShiduRb5;
    @BindView(R.id.retail_manage_wendu_rg)
    RadioGroup retailManageWenduRg;
    @BindView(R.id.retail_manage_wendu_rb1)
    RadioButton retailManageWenduRb1;
    @BindView(R.id.retail_manage_wendu_rb2)
    RadioButton retailManageWenduRb2;
    @BindView(R.id.retail_manage_wendu_rb3)
    RadioButton retailManageWenduRb3;
    @BindView(R.id.retail_manage_price_ll)
    LinearLayout retailManagePriceLl;
    @BindView(R.id.retail_manage_proportion_ll)
    LinearLayout retailManageProportionLl;
    @BindView(R.id.retail_manage_wendu_ll)
    LinearLayout retailManageWenduLl;
    @BindView(R.id.retail_manage_shidu_ll)
    LinearLayout retailManageShiduLl;
    /**
     * Chooses both the visible panel and the single request part that is sent: 0 is price, 1 is
     * profit ratio, 2 is wendu and 3 is shidu. Any other value shows no panel and sends a request
     * with no part set.
     */
    private int manageModel = 0;
    /**
     * Assigned only in initData. Both commit paths read it for SKU ids, SKU sizes and the machine
     * id, so a commit made before initData has run would dereference null.
     */
    MachineDetailBean machineDetailBean;
    @BindView(R.id.retail_manage_price_s)
    EditText retailManagePriceS;
    @BindView(R.id.retail_manage_percent_s)
    EditText retailManagePercentS;
    @BindView(R.id.retail_manage_price_m)
    EditText retailManagePriceM;
    @BindView(R.id.retail_manage_percent_m)
    EditText retailManagePercentM;
    @BindView(R.id.retail_manage_price_l)
    EditText retailManagePriceL;
    @BindView(R.id.retail_manage_percent_l)
    EditText retailManagePercentL;
    /**
     * Holds 1 to 3 once a value is known, taken from the machine's humidity in initData or from
     * the radio group later. It keeps the int default 0 if neither supplied a value, and then "0"
     * is sent.
     */
    int wendu;
    /**
     * Holds 1 to 5, set the same way from the machine's shidu or its radio group. It stays 0, and
     * "0" is sent, when the stored value is outside "1" to "5" and no button was picked.
     */
    int shidu;
    @BindView(R.id.retail_manage_commit)
    TextView retailManageCommit;


    @Override
    protected int intiLayout() {
        return R.layout.activity_retail_manage;
    }

    @Override
    protected void initView() {
        setTitle("相关配置");
        // A missing extra falls back to 0, so the price panel is the default.
        manageModel = getIntent().getIntExtra("manageModel", 0);
        // Only the one matching panel is made visible here; whatever visibility the other panels
        // have comes from the layout.
        switch (manageModel) {
            case 0:
                retailManagePriceLl.setVisibility(View.VISIBLE);
                break;
            case 1:
                retailManageProportionLl.setVisibility(View.VISIBLE);
                break;
            case 2:
                retailManageWenduLl.setVisibility(View.VISIBLE);
                break;
            case 3:
                retailManageShiduLl.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void initData() {
        // The caller must put a MachineDetailBean under this key. If it is absent, the cast yields
        // null and the loop below throws before any field is filled.
        machineDetailBean = (MachineDetailBean) getIntent().getSerializableExtra("machineDetailBean");
        // SKU size "3", "2" and "1" fill the large, medium and small fields
        for (int i = 0; i < machineDetailBean.getMachine().getMachineItems().get(0).getMachineItemSkus().size(); i++) {
            // Only the first machine item's SKUs are read. If two SKUs share a size, the later one
            // overwrites the fields, and a size outside "1" to "3" leaves every field untouched.
            // For example, SKUs of size "1" and "3" fill the small and large pairs and leave the
            // medium pair as the layout set it.
            if (machineDetailBean.getMachine().getMachineItems().get(0).getMachineItemSkus().get(i).getSize().equals("3")) {
                retailManagePriceL.setText(machineDetailBean.getMachine().getMachineItems().get(0).getMachineItemSkus().get(i).getPrice());
                retailManagePercentL.setText(machineDetailBean.getMachine().getMachineItems().get(0).getMachineItemSkus().get(i).getProfitRatio());

            } else if (machineDetailBean.getMachine().getMachineItems().get(0).getMachineItemSkus().get(i).getSize().equals("2")) {
                retailManagePriceM.setText(machineDetailBean.getMachine().getMachineItems().get(0).getMachineItemSkus().get(i).getPrice());
                retailManagePercentM.setText(machineDetailBean.getMachine().getMachineItems().get(0).getMachineItemSkus().get(i).getProfitRatio());

            } else if (machineDetailBean.getMachine().getMachineItems().get(0).getMachineItemSkus().get(i).getSize().equals("1")) {
                retailManagePriceS.setText(machineDetailBean.getMachine().getMachineItems().get(0).getMachineItemSkus().get(i).getPrice());
                retailManagePercentS.setText(machineDetailBean.getMachine().getMachineItems().get(0).getMachineItemSkus().get(i).getProfitRatio());
            }
        }
        // The humidity string selects a wendu button and seeds wendu. For example, "2" checks the
        // second button and sets wendu to 2, so a commit without touching the radios sends "2".
        // Values outside "1" to "3" check nothing and leave wendu at 0. A null value makes the
        // string switch throw NullPointerException.
        switch (machineDetailBean.getMachine().getHumidity()) {
            case "1":
                retailManageWenduRb1.setChecked(true);
                wendu = 1;
                break;
            case "2":
                retailManageWenduRb2.setChecked(true);
                wendu = 2;
                break;
            case "3":
                retailManageWenduRb3.setChecked(true);
                wendu = 3;
                break;
        }
        // Same scheme for shidu across five buttons. For example, "4" checks the fourth button and
        // stores 4. Any other string checks nothing and leaves shidu unchanged.
        switch (machineDetailBean.getMachine().getShidu()) {
            case "1":
                retailManageShiduRb1.setChecked(true);
                shidu = 1;
                break;
            case "2":
                retailManageShiduRb2.setChecked(true);
                shidu = 2;
                break;
            case "3":
                retailManageShiduRb3.setChecked(true);
                shidu = 3;
                break;
            case "4":
                retailManageShiduRb4.setChecked(true);
                shidu = 4;
                break;
            case "5":
                retailManageShiduRb5.setChecked(true);
                shidu = 5;
                break;
        }
    }

    @Override
    protected void initListener() {
        retailManageWenduRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button id to 1 to 3. The -1 that RadioGroup reports when its
                // selection is cleared matches no case, so wendu keeps its previous value.
                switch (checkedId) {
                    case R.id.retail_manage_wendu_rb1:
                        wendu = 1;
                        break;
                    case R.id.retail_manage_wendu_rb2:
                        wendu = 2;
                        break;
                    case R.id.retail_manage_wendu_rb3:
                        wendu = 3;
                        break;
                }
            }
        });
        retailManageShiduRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the five shidu buttons to 1 to 5. A cleared group (-1) or an unknown id
                // leaves shidu as it was.
                switch (checkedId) {
                    case R.id.retail_manage_shidu_rb1:
                        shidu = 1;
                        break;
                    case R.id.retail_manage_shidu_rb2:
                        shidu = 2;
                        break;
                    case R.id.retail_manage_shidu_rb3:
                        shidu = 3;
                        break;
                    case R.id.retail_manage_shidu_rb4:
                        shidu = 4;
                        break;
                    case R.id.retail_manage_shidu_rb5:
                        shidu = 5;
                        break;
                }
            }
        });
        retailManageCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the request from the current field text at tap time. The same build
                // appears again in onViewClick, so a change to one must be copied to the other or
                // the two buttons will send different bodies.
                RequestRetailManageBean requestRetailManageBean = new RequestRetailManageBean();
                List<RequestRetailManageBean.AgentWipesPriceDTOSBean> agentWipesPriceDTOSBeanList = new ArrayList<>();
                List<RequestRetailManageBean.AgentWipesProfitRatioDTOSBean> agentWipesProfitRatioDTOSBeanList = new ArrayList<>();
                // Creates one price entry and one profit-ratio entry per SKU of the first machine
                // item, in SKU order, each carrying that SKU's id.
                for (int i = 0; i < machineDetailBean.getMachine().getMachineItems().get(0).getMachineItemSkus().size(); i++) {
                    RequestRetailManageBean.AgentWipesPriceDTOSBean agentWipesPriceDTOSBean = new RequestRetailManageBean.AgentWipesPriceDTOSBean();
                    agentWipesPriceDTOSBean.setId(machineDetailBean.getMachine().getMachineItems().get(0).getMachineItemSkus().get(i).getId());
                    RequestRetailManageBean.AgentWipesProfitRatioDTOSBean agentWipesProfitRatioDTOSBean = new RequestRetailManageBean.AgentWipesProfitRatioDTOSBean();
                    agentWipesProfitRatioDTOSBean.setId(machineDetailBean.getMachine().getMachineItems().get(0).getMachineItemSkus().get(i).getId());
                    // The SKU's size picks which pair of fields is read. A size outside "1" to "3"
                    // still adds entries, but they hold only the id. For example, SKUs sized "1"
                    // then "3" give a price list of [small price, large price]. The text is sent
                    // as typed, with no parsing or range check.
                    switch (machineDetailBean.getMachine().getMachineItems().get(0).getMachineItemSkus().get(i).getSize()) {
                        case "1":
                            agentWipesPriceDTOSBean.setPrice(retailManagePriceS.getText().toString());
                            agentWipesProfitRatioDTOSBean.setProfitRatio(retailManagePercentS.getText().toString());
                            break;
                        case "2":
                            agentWipesPriceDTOSBean.setPrice(retailManagePriceM.getText().toString());
                            agentWipesProfitRatioDTOSBean.setProfitRatio(retailManagePercentM.getText().toString());
                            break;
                        case "3":
                            agentWipesPriceDTOSBean.setPrice(retailManagePriceL.getText().toString());
                            agentWipesProfitRatioDTOSBean.setProfitRatio(retailManagePercentL.getText().toString());
                            break;
                    }
                    agentWipesPriceDTOSBeanList.add(agentWipesPriceDTOSBean);
                    agentWipesProfitRatioDTOSBeanList.add(agentWipesProfitRatioDTOSBean);
                }
                // The humidity and shidu entries carry the machine's id, not a SKU id. Each value
                // is the int turned into a decimal string, for example wendu 3 becomes "3".
                RequestRetailManageBean.AgentWipesHumidityDTOSBean agentWipesHumidityDTOSBean = new RequestRetailManageBean.AgentWipesHumidityDTOSBean();
                agentWipesHumidityDTOSBean.setId(machineDetailBean.getMachine().getId());
                agentWipesHumidityDTOSBean.setHumidity(wendu + "");
                RequestRetailManageBean.AgentWipesShiDuDTOSBean agentWipesShiDuDTOSBean = new RequestRetailManageBean.AgentWipesShiDuDTOSBean();
                agentWipesShiDuDTOSBean.setId(machineDetailBean.getMachine().getId());
                agentWipesShiDuDTOSBean.setShidu(shidu + "");
                // All four parts are built on every tap, but only the one chosen by manageModel is
                // attached. For example, manageModel 1 sends just the profit-ratio list, and the
                // other setters are never called.
                switch (manageModel) {
                    case 0:
                        requestRetailManageBean.setAgentWipesPriceDTOS(agentWipesPriceDTOSBeanList);
                        break;
                    case 1:
                        requestRetailManageBean.setAgentWipesProfitRatioDTOS(agentWipesProfitRatioDTOSBeanList);
                        break;
                    case 2:
                        requestRetailManageBean.setAgentWipesHumidityDTOS(agentWipesHumidityDTOSBean);
                        break;
                    case 3:
                        requestRetailManageBean.setAgentWipesShiDuDTOS(agentWipesShiDuDTOSBean);
                        break;
                }

                // Passing the activity as the listener ties the outcome to onCommitSuccess.
                retailManageModel.commit(RetailManageActivity.this, requestRetailManageBean);
            }
        });
    }

    /**
     * All four panel commit views fall into one shared case. The request is shaped by manageModel,
     * not by which view was tapped, so in price mode tapping any of them sends prices.
     */
    @OnClick({R.id.retail_manage_price_commit, R.id.retail_manage_proportion_commit, R.id.retail_manage_wendu_commit, R.id.retail_manage_shidu_commit})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.retail_manage_price_commit:
            case R.id.retail_manage_proportion_commit:
            case R.id.retail_manage_wendu_commit:
            case R.id.retail_manage_shidu_commit:
                RequestRetailManageBean requestRetailManageBean = new RequestRetailManageBean();
                List<RequestRetailManageBean.AgentWipesPriceDTOSBean> agentWipesPriceDTOSBeanList = new ArrayList<>();
                List<RequestRetailManageBean.AgentWipesProfitRatioDTOSBean> agentWipesProfitRatioDTOSBeanList = new ArrayList<>();
                // Same per-SKU build as the main commit button: only the first machine item is
                // used, entries follow SKU order, and each takes its values from the fields picked
                // by its size.
                for (int i = 0; i < machineDetailBean.getMachine().getMachineItems().get(0).getMachineItemSkus().size(); i++) {
                    RequestRetailManageBean.AgentWipesPriceDTOSBean agentWipesPriceDTOSBean = new RequestRetailManageBean.AgentWipesPriceDTOSBean();
                    agentWipesPriceDTOSBean.setId(machineDetailBean.getMachine().getMachineItems().get(0).getMachineItemSkus().get(i).getId());
                    RequestRetailManageBean.AgentWipesProfitRatioDTOSBean agentWipesProfitRatioDTOSBean = new RequestRetailManageBean.AgentWipesProfitRatioDTOSBean();
                    agentWipesProfitRatioDTOSBean.setId(machineDetailBean.getMachine().getMachineItems().get(0).getMachineItemSkus().get(i).getId());
                    switch (machineDetailBean.getMachine().getMachineItems().get(0).getMachineItemSkus().get(i).getSize()) {
                        case "1":
                            agentWipesPriceDTOSBean.setPrice(retailManagePriceS.getText().toString());
                            agentWipesProfitRatioDTOSBean.setProfitRatio(retailManagePercentS.getText().toString());
                            break;
                        case "2":
                            agentWipesPriceDTOSBean.setPrice(retailManagePriceM.getText().toString());
                            agentWipesProfitRatioDTOSBean.setProfitRatio(retailManagePercentM.getText().toString());
                            break;
                        case "3":
                            agentWipesPriceDTOSBean.setPrice(retailManagePriceL.getText().toString());
                            agentWipesProfitRatioDTOSBean.setProfitRatio(retailManagePercentL.getText().toString());
                            break;
                    }
                    agentWipesPriceDTOSBeanList.add(agentWipesPriceDTOSBean);
                    agentWipesProfitRatioDTOSBeanList.add(agentWipesProfitRatioDTOSBean);
                }
                // As in the other path, these entries use the machine id and the current wendu and
                // shidu ints turned into strings.
                RequestRetailManageBean.AgentWipesHumidityDTOSBean agentWipesHumidityDTOSBean = new RequestRetailManageBean.AgentWipesHumidityDTOSBean();
                agentWipesHumidityDTOSBean.setId(machineDetailBean.getMachine().getId());
                agentWipesHumidityDTOSBean.setHumidity(wendu + "");
                RequestRetailManageBean.AgentWipesShiDuDTOSBean agentWipesShiDuDTOSBean = new RequestRetailManageBean.AgentWipesShiDuDTOSBean();
                agentWipesShiDuDTOSBean.setId(machineDetailBean.getMachine().getId());
                agentWipesShiDuDTOSBean.setShidu(shidu + "");
                // Attaches only the part chosen by manageModel. With 3, for example, the body
                // holds just the shidu entry.
                switch (manageModel) {
                    case 0:
                        requestRetailManageBean.setAgentWipesPriceDTOS(agentWipesPriceDTOSBeanList);
                        break;
                    case 1:
                        requestRetailManageBean.setAgentWipesProfitRatioDTOS(agentWipesProfitRatioDTOSBeanList);
                        break;
                    case 2:
                        requestRetailManageBean.setAgentWipesHumidityDTOS(agentWipesHumidityDTOSBean);
                        break;
                    case 3:
                        requestRetailManageBean.setAgentWipesShiDuDTOS(agentWipesShiDuDTOSBean);
                        break;
                }
                // The result comes back through onCommitSuccess, the same as the main commit
                // button.
                retailManageModel.commit(RetailManageActivity.this, requestRetailManageBean);
                break;
        }
    }

    /**
     * Called by the model after a successful commit. It shows a short success toast and then
     * finishes the activity, so the screen closes only on success and stays open with the edited
     * values otherwise.
     */
    @Override
    public void onCommitSuccess() {
        Toast.makeText(RetailManageActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
        finish();

    }
}

/*
 * Form screen for creating or editing one invoice header, driven by two radio groups: invoice kind
 * (state) and holder kind (headState). initView reads the mode from the launching Intent and, when
 * editing, the existing record, then copies that record into the widgets. initListener keeps state
 * and headState in step with the radios and calls freshView to show, hide and mark the extra
 * fields. On submit, onViewClick checks the fields the current pair needs, builds a string map and
 * hands it to InvoiceModel, and the success callbacks then toast and close the screen.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.bean.InvoiceHeadManageRecycleBean;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;
import com.beldebex.wipesmerchant.common.CompileTypeEnum;
import com.beldebex.wipesmerchant.model.InvoiceModel;
import com.beldebex.wipesmerchant.newsListener.InvoiceHeadNewsListener;

import java.util.HashMap;

public class AddInvoiceHeadActivity extends BaseActivity implements InvoiceHeadNewsListener {

    @BindView(R.id.invoice_state_rg)
    RadioGroup invoiceStateRg;
    @BindView(R.id.invoice_state_rb1)
    RadioButton invoiceStateRb1;
    @BindView(R.id.invoice_state_rb2)
    RadioButton invoiceStateRb2;
    @BindView(R.id.invoice_head_state_rg)
    RadioGroup invoiceHeadStateRg;
    @BindView(R.id.invoice_head_state_rb1)
    RadioButton invoiceHeadStateRb1;
    @BindView(R.id.invoice_head_state_rb2)
    RadioButton invoiceHeadStateRb2;
    @BindView(R.id.invoice_head_name)
    EditText invoiceHeadName;
    @BindView(R.id.invoice_duty_paragraph)
    EditText invoiceDutyParagraph;
    @BindView(R.id.invoice_duty_paragraph_ll)
    LinearLayout invoiceDutyParagraphLl;
    @BindView(R.id.invoice_bank_name_ll)
    LinearLayout invoiceBankNameLl;
    @BindView(R.id.invoice_bank_name_must)
    TextView invoiceBankNameMust;
    @BindView(R.id.invoice_bank_name)
    EditText invoiceBankName;
    @BindView(R.id.invoice_bank_card_ll)
    LinearLayout invoiceBankCardLl;
    @BindView(R.id.invoice_bank_card_must)
    TextView invoiceBankCardMust;
    @BindView(R.id.invoice_bank_card)
    EditText invoiceBankCard;
    @BindView(R.id.invoice_enterprise_address_ll)
    LinearLayout invoiceEnterpriseAddressLl;
    @BindView(R.id.invoice_enterprise_address_must)
    TextView invoiceEnterpriseAddressMust;
    @BindView(R.id.invoice_enterprise_address)
    EditText invoiceEnterpriseAddress;
    @BindView(R.id.invoice_enterprise_phone_ll)
    LinearLayout invoiceEnterprisePhoneLl;
    @BindView(R.id.invoice_enterprise_phone_must)
    TextView invoiceEnterprisePhoneMust;
    @BindView(R.id.invoice_enterprise_phone)
    EditText invoiceEnterprisePhone;
    @BindView(R.id.invoice_default_sw)
    Switch invoiceDefaultSw;

    private int state = 1;  //1：普票   2：专票
    private int headState = 1;  //1：单位   2：个人
    @Override
    protected int intiLayout() {
        return R.layout.activity_add_invoice_head;
    }

    /**
     * Mode read from the "compileType" extra. Build sends an add request, and change sends an edit
     * request with the record id. Any other value, including null, stops submit after validation
     * without sending anything.
     */
    CompileTypeEnum compileTypeEnum;
    /**
     * Record being edited, set only in change mode, so it stays null in build mode and is read on
     * submit only for change.
     */
    InvoiceHeadManageRecycleBean invoiceHeadManageRecycleBean;

    /**
     * In build mode only the first button of each group is checked, which matches the field
     * defaults of 1 and 1.
     */
    @Override
    protected void initView() {
        setTitle("发票抬头");
        compileTypeEnum = (CompileTypeEnum) getIntent().getSerializableExtra("compileType");

        if (compileTypeEnum==CompileTypeEnum.build){
            invoiceStateRb1.setChecked(true);
            invoiceHeadStateRb1.setChecked(true);
        }else if (compileTypeEnum==CompileTypeEnum.change){
            invoiceHeadManageRecycleBean = (InvoiceHeadManageRecycleBean) getIntent().getSerializableExtra("invoice");
            // Server codes map to local ones by adding one: invoiceType 1 gives state 2, and
            // taxType below follows the same rule. Any other code keeps the default of 1.
            if (invoiceHeadManageRecycleBean.getInvoiceType()==0){
                state=1;
                invoiceStateRb1.setChecked(true);
            }else if (invoiceHeadManageRecycleBean.getInvoiceType()==1){
                state=2;
                invoiceStateRb2.setChecked(true);
                // The special-invoice case disallows the individual holder, so that button is made
                // unclickable and grayed, the same as the listener does when the special button is
                // picked.
                invoiceHeadStateRb2.setClickable(false);
                invoiceHeadStateRb2.setTextColor(getResources().getColor(R.color.text_gray));
            }
            if (invoiceHeadManageRecycleBean.getTaxType()==0){
                headState=1;
                invoiceHeadStateRb1.setChecked(true);
            }else if (invoiceHeadManageRecycleBean.getTaxType()==1){
                headState=2;
                invoiceHeadStateRb2.setChecked(true);
            }
            invoiceHeadName.setText(invoiceHeadManageRecycleBean.getTaxTitle());
            invoiceDutyParagraph.setText(invoiceHeadManageRecycleBean.getTaxNumber());
            invoiceBankName.setText(invoiceHeadManageRecycleBean.getBankName());
            invoiceBankCard.setText(invoiceHeadManageRecycleBean.getBankAccount());
            invoiceEnterpriseAddress.setText(invoiceHeadManageRecycleBean.getAddress());
            invoiceEnterprisePhone.setText(invoiceHeadManageRecycleBean.getPhone());
            // Runs after every value is loaded so the visible rows match the loaded pair, whether
            // or not the radio listeners are attached yet.
            freshView();
        }
    }

    /**
     * Picking the special invoice disables the individual button and checks the organization one,
     * so state 2 with headState 2 cannot be reached from the radios. freshView has no branch for
     * that pair.
     */
    @Override
    protected void initListener() {
        invoiceStateRg.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.invoice_state_rb1:
                    state = 1;
                    invoiceHeadStateRb2.setClickable(true);
                    invoiceHeadStateRb2.setTextColor(getResources().getColor(R.color.black));
                    break;
                case R.id.invoice_state_rb2:
                    state = 2;
                    invoiceHeadStateRb2.setClickable(false);
                    invoiceHeadStateRb2.setTextColor(getResources().getColor(R.color.text_gray));
                    // If the organization button is not already checked, this click checks it and
                    // fires the holder listener below. That sets headState to 1 before freshView
                    // runs here.
                    invoiceHeadStateRb1.performClick();
                    break;
            }
            freshView();
        });

        invoiceHeadStateRg.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.invoice_head_state_rb1:
                    headState = 1;
                    break;
                case R.id.invoice_head_state_rb2:
                    headState = 2;
                    break;
            }
            freshView();
        });
    }

    /**
     * Example: state 2 with headState 1 shows every row with its required marker and the hint
     * "必填". State 1 with headState 2 hides every row except the name row, which this method never
     * touches.
     */
    private void freshView() {
        // Ordinary invoice for an organization shows all rows without markers. Hints are not set
        // here, so each keeps whatever an earlier branch last gave it.
        if (state == 1 && headState == 1) {
            invoiceDutyParagraphLl.setVisibility(View.VISIBLE);
            invoiceBankNameLl.setVisibility(View.VISIBLE);
            invoiceBankNameMust.setVisibility(View.GONE);
            invoiceBankCardLl.setVisibility(View.VISIBLE);
            invoiceBankCardMust.setVisibility(View.GONE);
            invoiceEnterpriseAddressLl.setVisibility(View.VISIBLE);
            invoiceEnterpriseAddressMust.setVisibility(View.GONE);
            invoiceEnterprisePhoneLl.setVisibility(View.VISIBLE);
            invoiceEnterprisePhoneMust.setVisibility(View.GONE);
        } else if (state == 1 && headState == 2) {
            invoiceDutyParagraphLl.setVisibility(View.GONE);
            invoiceBankNameLl.setVisibility(View.GONE);
            invoiceBankNameMust.setVisibility(View.GONE);
            invoiceBankName.setHint("选填");
            invoiceBankCardLl.setVisibility(View.GONE);
            invoiceBankCardMust.setVisibility(View.GONE);
            invoiceBankCard.setHint("选填");
            invoiceEnterpriseAddressLl.setVisibility(View.GONE);
            invoiceEnterpriseAddressMust.setVisibility(View.GONE);
            invoiceEnterpriseAddress.setHint("选填");
            invoiceEnterprisePhoneLl.setVisibility(View.GONE);
            invoiceEnterprisePhoneMust.setVisibility(View.GONE);
            invoiceEnterprisePhone.setHint("选填");
        } else if (state == 2 && headState == 1) {
            invoiceDutyParagraphLl.setVisibility(View.VISIBLE);
            invoiceBankNameLl.setVisibility(View.VISIBLE);
            invoiceBankNameMust.setVisibility(View.VISIBLE);
            invoiceBankName.setHint("必填");
            invoiceBankCardLl.setVisibility(View.VISIBLE);
            invoiceBankCardMust.setVisibility(View.VISIBLE);
            invoiceBankCard.setHint("必填");
            invoiceEnterpriseAddressLl.setVisibility(View.VISIBLE);
            invoiceEnterpriseAddressMust.setVisibility(View.VISIBLE);
            invoiceEnterpriseAddress.setHint("必填");
            invoiceEnterprisePhoneLl.setVisibility(View.VISIBLE);
            invoiceEnterprisePhoneMust.setVisibility(View.VISIBLE);
            invoiceEnterprisePhone.setHint("必填");
        }
    }

    /**
     * Validates by the same three pairs as freshView. Empty means an empty string, so a field
     * holding only spaces passes. Example: a special invoice for an organization with the phone
     * blank shows the prompt and returns, so no request is sent.
     */
    @OnClick(R.id.invoice_commit)
    public void onViewClick(View view) {
        if (view.getId() == R.id.invoice_commit) {
            HashMap<String, String> map = new HashMap<>();
            // Only the name and tax number are required here. Bank, account, address and phone are
            // still sent even when empty.
            if (state == 1 && headState == 1) {
                if (invoiceHeadName.getText().toString().equals("") || invoiceDutyParagraph.getText().toString().equals("")) {
                    Toast.makeText(this, "请填写必填信息后提交", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The codes are the reverse of the initView mapping: invoiceType "0"/"1" for state
                // 1/2 and taxType "0"/"1" for headState 1/2.
                map.put("invoiceType", "0");
                map.put("taxType", "0");
                map.put("taxTitle", invoiceHeadName.getText().toString());
                map.put("taxNumber", invoiceDutyParagraph.getText().toString());
                map.put("bankName", invoiceBankName.getText().toString());
                map.put("bankAccount", invoiceBankCard.getText().toString());
                map.put("address", invoiceEnterpriseAddress.getText().toString());
                map.put("phone", invoiceEnterprisePhone.getText().toString());
            } else if (state == 1 && headState == 2) {
                if (invoiceHeadName.getText().toString().equals("")) {
                    Toast.makeText(this, "请填写必填信息后提交", Toast.LENGTH_SHORT).show();
                    return;
                }
                map.put("invoiceType", "0");
                map.put("taxType", "1");
                map.put("taxTitle", invoiceHeadName.getText().toString());
            } else if (state == 2 && headState == 1) {
                if (invoiceHeadName.getText().toString().equals("") || invoiceDutyParagraph.getText().toString().equals("") ||
                        invoiceBankName.getText().toString().equals("") || invoiceBankCard.getText().toString().equals("") ||
                        invoiceEnterpriseAddress.getText().toString().equals("") || invoiceEnterprisePhone.getText().toString().equals("")) {
                    Toast.makeText(this, "请填写必填信息后提交", Toast.LENGTH_SHORT).show();
                    return;
                }
                map.put("invoiceType", "1");
                map.put("taxType", "0");
                map.put("taxTitle", invoiceHeadName.getText().toString());
                map.put("taxNumber", invoiceDutyParagraph.getText().toString());
                map.put("bankName", invoiceBankName.getText().toString());
                map.put("bankAccount", invoiceBankCard.getText().toString());
                map.put("address", invoiceEnterpriseAddress.getText().toString());
                map.put("phone", invoiceEnterprisePhone.getText().toString());
            }
            // isDefault is added for every pair, taken from the switch position.
            if (invoiceDefaultSw.isChecked()) {
                map.put("isDefault", "1");
            } else {
                map.put("isDefault", "0");
            }

            // The activity, which implements InvoiceHeadNewsListener, is what gets passed to the
            // model. onAddInvoiceSuccess and onChangeInvoiceSuccess below are the reactions
            // defined for these requests.
            if (compileTypeEnum == CompileTypeEnum.build) {
                invoiceModel.addInvoice(this, map);
            }else if (compileTypeEnum == CompileTypeEnum.change){
                // Only the change path adds the id, taken from the record loaded in initView.
                map.put("id",invoiceHeadManageRecycleBean.getId());
                invoiceModel.changeInvoice(this,map);
            }
        }

    }

    /**
     * Created along with the activity, so it already exists before any submit click.
     */
    InvoiceModel invoiceModel = new InvoiceModel();

    @Override
    public void initData() {

    }

    /**
     * Only the add and change results do anything on this screen. The list, delete and detail
     * callbacks are left empty.
     */
    @Override
    public void onGetInvoiceListSuccess(MyPageBean<InvoiceHeadManageRecycleBean> invoiceBean) {

    }

    /**
     * Confirms the add, then finishes this activity.
     */
    @Override
    public void onAddInvoiceSuccess() {
        Toast.makeText(this, "添加成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Confirms the edit, then finishes this activity.
     */
    @Override
    public void onChangeInvoiceSuccess() {
        Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onDeleteInvoiceSuccess() {

    }

    @Override
    public void onGetInvoiceDetailSuccess(InvoiceHeadManageRecycleBean invoiceBean) {

    }
}

/*
 * Collects what an invoice request needs for one order and submits it through ApplyInvoiceModel.
 * The order number and amount come from the intent. The invoice header and the delivery address
 * are picked in other screens started for a result, and onActivityResult stores their ids and
 * updates the labels. initData fetches the invoice config, whose threshold decides whether the
 * commit button stays usable for a special invoice. Commit checks for a header, then an address,
 * then an email for a special invoice, before it sends the request. On success it shows a toast
 * and closes the screen.
 */
package com.beldebex.wipesmerchant.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.bean.InvoiceConfigBean;
import com.beldebex.wipesmerchant.bean.InvoiceHeadManageRecycleBean;
import com.beldebex.wipesmerchant.bean.MyAddressRecycleBean;
import com.beldebex.wipesmerchant.model.ApplyInvoiceModel;
import com.beldebex.wipesmerchant.newsListener.ApplyInvoiceNewsListener;

import java.util.HashMap;

public class ApplyInvoiceActivity extends BaseActivity implements ApplyInvoiceNewsListener {
    @BindView(R.id.apply_invoice_order_number)
    TextView applyInvoiceOrderNumber;
    @BindView(R.id.apply_invoice_order_much)
    TextView applyInvoiceOrderMuch;
    @BindView(R.id.apply_invoice_title)
    TextView applyInvoiceTitle;
    @BindView(R.id.apply_invoice_type)
    TextView applyInvoiceType;
    @BindView(R.id.apply_invoice_number)
    TextView applyInvoiceNumber;
    @BindView(R.id.apply_invoice_receive_name)
    TextView applyInvoiceReceiveName;
    @BindView(R.id.apply_invoice_receive_address)
    TextView applyInvoiceReceiveAddress;
    @BindView(R.id.apply_invoice_email)
    EditText applyInvoiceEmail;
    @BindView(R.id.apply_invoice_remark)
    EditText applyInvoiceRemark;
    @BindView(R.id.apply_invoice_commit)
    TextView applyInvoiceCommit;
    private String orderSn;
    private String orderMuch;
    /**
     * Set from the chosen header's invoice type; when true, the email field is required at commit.
     */
    private boolean isSpecial;
    /**
     * Null until a header is returned, and commit refuses to go on while it is null; the same
     * holds for addressId and the address screen.
     */
    private String invoiceId;
    private String addressId;
    final int GET_INVOICE_CODE = 0;
    final int GET_ADDRESS_CODE = 111;
    /**
     * Stays null until onGetInvoiceSillSuccess runs, and while it is null, picking a header leaves
     * the commit button as it was.
     */
    InvoiceConfigBean invoiceConfigBean;
    ApplyInvoiceModel applyInvoiceModel = new ApplyInvoiceModel();

    @Override
    protected int intiLayout() {
        return R.layout.activity_apply_invoice;
    }

    @Override
    public void initData() {
        applyInvoiceModel.getInvoiceConfig(this);
    }

    @Override
    protected void initView() {
        setTitle("申请开票");
        orderSn = getIntent().getStringExtra("orderSn");
        orderMuch = getIntent().getStringExtra("orderMuch");
        applyInvoiceOrderNumber.setText(orderSn);
        // orderMuch is shown with a ¥ prefix, sent as amount, and parsed with Double.parseDouble
        // when a header is picked after the config has loaded; a non-numeric value would throw
        // there.
        applyInvoiceOrderMuch.setText("￥" + orderMuch);
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.apply_invoice_head_ll, R.id.apply_invoice_receive_address_ll, R.id.apply_invoice_commit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.apply_invoice_head_ll:
                startActivityForResult(new Intent(this, InvoiceHeadManageActivity.class).putExtra("hasReturn", true), GET_INVOICE_CODE);
                break;
            case R.id.apply_invoice_receive_address_ll:
                startActivityForResult(new Intent(this, MyAddressActivity.class).putExtra("haveBack", true), GET_ADDRESS_CODE);
                break;
            case R.id.apply_invoice_commit:
                // The checks run in this order, so each tap reports only the first missing item.
                if (invoiceId == null) {
                    Toast.makeText(this, "请选择发票抬头", Toast.LENGTH_SHORT).show();
                } else if (addressId == null) {
                    Toast.makeText(this, "请选择签收地址", Toast.LENGTH_SHORT).show();
                } else if (applyInvoiceEmail.getText().toString().equals("") && isSpecial) {
                    Toast.makeText(this, "专用发票必须填写邮箱", Toast.LENGTH_SHORT).show();
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("amount", orderMuch);
                    map.put("deliveryAddressId", addressId);
                    map.put("deliveryEmail", applyInvoiceEmail.getText().toString());
                    map.put("invoiceInfoId", invoiceId);
                    map.put("orderSn", orderSn);
                    map.put("remarks", applyInvoiceRemark.getText().toString());
                    // The reply arrives in onApplyInvoiceSuccess.
                    applyInvoiceModel.applyInvoice(this, map);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case GET_INVOICE_CODE:
                    InvoiceHeadManageRecycleBean invoiceHeadManageRecycleBean = (InvoiceHeadManageRecycleBean) data.getSerializableExtra("invoiceHead");
                    invoiceId = invoiceHeadManageRecycleBean.getId();
                    applyInvoiceTitle.setText(invoiceHeadManageRecycleBean.getTaxTitle());
                    // Tax type 0 with invoice type 0 or 1 gives a unit ordinary or unit special
                    // invoice that shows the tax number. Tax type 1 with invoice type 0 gives a
                    // personal ordinary invoice with no number. Any other pair leaves the type
                    // label, the number and isSpecial as they were.
                    if (invoiceHeadManageRecycleBean.getTaxType() == 0 && invoiceHeadManageRecycleBean.getInvoiceType() == 0) {
                        applyInvoiceType.setText("单位 普通发票");
                        applyInvoiceNumber.setText(invoiceHeadManageRecycleBean.getTaxNumber());
                        isSpecial = false;
                    } else if (invoiceHeadManageRecycleBean.getTaxType() == 0 && invoiceHeadManageRecycleBean.getInvoiceType() == 1) {
                        applyInvoiceType.setText("单位 专用发票");
                        applyInvoiceNumber.setText(invoiceHeadManageRecycleBean.getTaxNumber());
                        isSpecial = true;
                    } else if (invoiceHeadManageRecycleBean.getTaxType() == 1 && invoiceHeadManageRecycleBean.getInvoiceType() == 0) {
                        applyInvoiceType.setText("个人 普通发票");
                        applyInvoiceNumber.setText("");
                        isSpecial = false;
                    }
                    if (invoiceConfigBean != null) {
                        // The button is enabled when the threshold is below the order amount, or
                        // when the invoice type is 0. For example, with a threshold of 1000, an
                        // amount of 800 and invoice type 1, 1000 < 800 is false and the type is
                        // not 0, so the button is disabled and reads 无法申请专用发票.
                        if (Double.parseDouble(invoiceConfigBean.getThreshold()) < Double.parseDouble(orderMuch) || invoiceHeadManageRecycleBean.getInvoiceType() == 0) {
                            applyInvoiceCommit.setClickable(true);
                            applyInvoiceCommit.setBackgroundResource(R.drawable.primary_bg_10);
                            applyInvoiceCommit.setText("申请开票");
                        } else {
                            applyInvoiceCommit.setClickable(false);
                            applyInvoiceCommit.setBackgroundResource(R.drawable.gray4_bg_10);
                            applyInvoiceCommit.setText("无法申请专用发票");
                        }
                    }
                    break;
                case GET_ADDRESS_CODE:
                    // The address screen returns a RecordsBean under listBean, and its id is what
                    // commit sends as deliveryAddressId.
                    MyAddressRecycleBean.RecordsBean listBean = (MyAddressRecycleBean.RecordsBean) data.getSerializableExtra("listBean");
                    addressId = listBean.getId();
                    applyInvoiceReceiveName.setText(listBean.getUsername() + " " + listBean.getPhone());
                    applyInvoiceReceiveAddress.setText(listBean.getRegion() + " " + listBean.getAddress());
                    break;
            }
        }

    }

    @Override
    public void onApplyInvoiceSuccess() {
        Toast.makeText(this, "申请成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onGetInvoiceSillSuccess(InvoiceConfigBean invoiceConfigBean) {
        // Kept for the threshold check made when a header is picked; a header picked before this
        // arrives skips that check.
        this.invoiceConfigBean = invoiceConfigBean;
    }
}

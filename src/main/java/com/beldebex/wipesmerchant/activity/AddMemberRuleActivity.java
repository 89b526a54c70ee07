/*
 * Lets a merchant create a membership rule or edit an existing one, with the mode taken from the
 * compileMode extra as build or change. initView prepares the expiration-date dialog and a bottom
 * popup listing 1 to 12 months. In change mode initData fills the form from a
 * MemberRuleRecycleBean. initListener wires the submit button, the date row, the month list and,
 * in build mode only, the shop row. The chosen date lives in year, month and day, the membership
 * length in ruleMonth and the shop in shopManageRecycleBean; submit turns these into a string map
 * for AddMemberRuleModel, and a successful add or change ends the activity.
 */
package com.beldebex.wipesmerchant.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.adapter.TypeChoiceAdapter;
import com.beldebex.wipesmerchant.bean.MemberRuleRecycleBean;
import com.beldebex.wipesmerchant.bean.ShopManageRecycleBean;
import com.beldebex.wipesmerchant.bean.TypeChoiceBean;
import com.beldebex.wipesmerchant.common.CompileTypeEnum;
import com.beldebex.wipesmerchant.common.RequestCode;
import com.beldebex.wipesmerchant.model.AddMemberRuleModel;
import com.beldebex.wipesmerchant.newsListener.AddMemberRuleNewsListener;
import com.beldebex.wipesmerchant.utils.PopMakeUtil;
import com.beldebex.wipesmerchant.view.MyApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 *   添加会员规则
 */
public class AddMemberRuleActivity extends BaseActivity implements AddMemberRuleNewsListener{

    @Override
    protected int intiLayout() {
        return R.layout.activity_add_member_rule;
    }

    @BindView(R.id.add_member_rule_name)
    EditText addMemberRuleName;
    @BindView(R.id.add_member_rule_any_number_ll)
    LinearLayout addMemberRuleAnyNumberLl;
    @BindView(R.id.add_member_rule_any_number)
    EditText addMemberRuleAnyNumber;
    @BindView(R.id.add_member_rule_much)
    EditText addMemberRuleMuch;
    @BindView(R.id.add_member_rule_time)
    TextView addMemberRuleTime;
    @BindView(R.id.add_member_rule_commit)
    TextView addMemberRuleCommit;
    @BindView(R.id.add_member_rule_shop_ll)
    LinearLayout addMemberRuleShopLl;
    @BindView(R.id.add_member_rule_shop)
    TextView addMemberRuleShop;
    @BindView(R.id.add_member_rule_time_ll)
    LinearLayout addMemberRuleTimeLl;
    @BindView(R.id.add_member_rule_month)
    TextView addMemberRuleMonth;
    /**
     * Confirmed expiration date, with month counted from 1. makeDatePickerDialog seeds it with
     * today, change mode replaces it with the bean's date, and the dialog's commit button replaces
     * it with the picker's choice.
     */
    private int month;
    private int day;

    AlertDialog dateDialog;
    DatePicker datePicker;

    private int year;
    /**
     * The picker's current selection, kept apart from year, month and day so that closing the
     * dialog with the exit button leaves the confirmed date untouched.
     */
    private int temporaryYear;
    private int temporaryMonth;
    private int temporaryDay;

    PopupWindow selectMonthPop;
    RecyclerView selectMonthRecycle;

    /**
     * Either build or change, read from the compileMode extra; it decides which request submit
     * sends and whether the shop row reacts to taps.
     */
    CompileTypeEnum compileTypeEnum;
    /**
     * Shop returned by ShopManageActivity; in build mode it stays null until a shop is picked.
     */
    ShopManageRecycleBean shopManageRecycleBean;
    AddMemberRuleModel addMemberRuleModel;

    /**
     * Rule id, set only in change mode, so the change request can name the rule it alters.
     */
    String id;
    TypeChoiceAdapter typeChoiceAdapter;
    List<TypeChoiceBean> typeChoiceBeans;
    /**
     * Membership length in months as a bare number string, such as "3". In build mode it is null
     * until a month is chosen from the popup.
     */
    private String ruleMonth;

    /**
     * The list and the model are created here so that initView can fill the list and the submit
     * handler can use the model.
     */
    public AddMemberRuleActivity(){
        typeChoiceBeans = new ArrayList<>();
        addMemberRuleModel = new AddMemberRuleModel();
    }

    @Override
    protected void initView() {
        setTitle("新增规则");
        makeDatePickerDialog();
        View popView = LayoutInflater.from(this).inflate(R.layout.recycle_pop_layout,null);
        selectMonthPop = PopMakeUtil.makeNormalPop(this,popView);
        selectMonthRecycle = popView.findViewById(R.id.recycle_pop_recycle);
        selectMonthRecycle.setLayoutManager(new LinearLayoutManager(this));
        // Adds twelve choices, each labelled with its count followed by 个月 and carrying that count
        // as its type. Position 0 is 1 month and position 11 is 12 months.
        for (int i = 0; i < 12; i++){
            typeChoiceBeans.add(new TypeChoiceBean((i+1)+"个月",i+1));
        }
        typeChoiceAdapter = new TypeChoiceAdapter(R.layout.type_choice_recycle_item,typeChoiceBeans);
        selectMonthRecycle.setAdapter(typeChoiceAdapter);
    }

    @Override
    public void initData() {
        compileTypeEnum = (CompileTypeEnum) getIntent().getSerializableExtra("compileMode");
        if (compileTypeEnum == CompileTypeEnum.change){    //修改模式
            final MemberRuleRecycleBean memberRuleBean = (MemberRuleRecycleBean) getIntent().getSerializableExtra("memberRuleBean");
            // In change mode the bean extra must be present, because its id, title, shop name,
            // count, amount and expiration time are read straight away to prefill the form.
            id = memberRuleBean.getId();
            addMemberRuleName.setText(memberRuleBean.getTitle());
            addMemberRuleShop.setText(memberRuleBean.getShop().getName());
            addMemberRuleAnyNumber.setText(memberRuleBean.getNumber());
            addMemberRuleMuch.setText(memberRuleBean.getAmount());
            addMemberRuleTime.setText(memberRuleBean.getExpirationTime());
            // The expiration time must be year-month-day with numeric parts. A time part after the
            // day is dropped before the day is parsed.
            String[] time = memberRuleBean.getExpirationTime().split("-");
            year = Integer.parseInt(time[0]);
            month = Integer.parseInt(time[1]);
            day = Integer.parseInt(time[2].trim().split(" ")[0]);

            // The wipe count cannot be edited in change mode, which matches the change request
            // sending no number.
            addMemberRuleAnyNumber.setFocusable(false);
            addMemberRuleAnyNumber.setFocusableInTouchMode(false);
            // ruleMonth keeps the bare count from the bean, and the label appends 个月 to it, the
            // same way the popup labels are built.
            ruleMonth = memberRuleBean.getMembershipTime();
            addMemberRuleMonth.setText(ruleMonth + "个月");
        }
    }

    @Override
    protected void initListener() {
        // Checks run in order and stop at the first failure: name and amount, then count, then the
        // date. The text is compared with "" exactly as typed, so a field holding only spaces
        // passes.
        addMemberRuleCommit.setOnClickListener((v)->{
            if (addMemberRuleName.getText().toString().equals("") || addMemberRuleMuch.getText().toString().equals("")){
                Toast.makeText(MyApplication.context,"请填写全部信息后提交",Toast.LENGTH_SHORT).show();
            }else if (addMemberRuleAnyNumber.getText().toString().equals("")){
                Toast.makeText(MyApplication.context,"请填写制巾条数",Toast.LENGTH_SHORT).show();
            }else if (year == 0 || month == 0 || day==0){
                Toast.makeText(MyApplication.context,"请选择过期时间",Toast.LENGTH_SHORT).show();
            }else {
                if (compileTypeEnum == CompileTypeEnum.build){
                    // a shop and a membership duration must have been chosen before a new rule can
                    // be added
                    if (shopManageRecycleBean == null || ruleMonth == null){
                        Toast.makeText(MyApplication.context,"请填写全部信息后提交",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    HashMap<String,String> hashMap = new HashMap<>();
                    hashMap.put("title",addMemberRuleName.getText().toString());
                    hashMap.put("shopId",shopManageRecycleBean.getId());
                    hashMap.put("number",addMemberRuleAnyNumber.getText().toString());
                    hashMap.put("amount",addMemberRuleMuch.getText().toString());
                    // Month and day are not zero-padded and the time is fixed at 24:00:00, so the
                    // 5th of March of year Y is sent as Y-3-5 24:00:00.
                    hashMap.put("expirationTime",year+"-"+month+"-"+day + " 24:00:00");
                    hashMap.put("membershipTime",ruleMonth);

                    addMemberRuleModel.addMemberRule(this,hashMap);
                }else {
                    // The change request carries id instead of shopId and leaves out number, since
                    // change mode lets neither the shop nor the count be altered.
                    HashMap<String,String> hashMap = new HashMap<>();
                    hashMap.put("title",addMemberRuleName.getText().toString());
                    hashMap.put("id",id);

                    hashMap.put("amount",addMemberRuleMuch.getText().toString());
                    hashMap.put("expirationTime",year+"-"+month+"-"+day + " 24:00:00");
                    hashMap.put("membershipTime",ruleMonth);
                    addMemberRuleModel.changeMemberRule(this,hashMap);
                }
            }

        });

        // compileTypeEnum is set in initData, so initData must already have run. In change mode
        // the shop row gets no listener and the shop stays fixed.
        if (compileTypeEnum == CompileTypeEnum.build){
            addMemberRuleShopLl.setOnClickListener((v)->{
                // The request code must match the check in onActivityResult.
                startActivityForResult(new Intent(AddMemberRuleActivity.this,ShopManageActivity.class)
                        .putExtra("hasReturn",true),RequestCode.SHOP_REQUEST_CODE);
            });
        }

        addMemberRuleTimeLl.setOnClickListener((v)->{
            dateDialog.show();
        });

        // A tap copies the entry's label into the month text and its type into ruleMonth, then
        // closes the popup. For example, position 2 gives 3个月 and "3".
        typeChoiceAdapter.setOnItemClickListener((adapter,view,position)->{
            addMemberRuleMonth.setText(typeChoiceBeans.get(position).getName());
            ruleMonth = typeChoiceBeans.get(position).getType()+"";
            selectMonthPop.dismiss();
        });
    }

    /**
     * Taps on the month row are routed here, and the month popup is handed to
     * PopMakeUtil.showBottomPop with the month text as its anchor.
     */
    @OnClick({R.id.add_member_rule_month_ll})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.add_member_rule_month_ll:
                PopMakeUtil.showBottomPop(this,addMemberRuleMonth,selectMonthPop);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return for the shop request replaces the chosen shop. A cancelled pick
        // keeps the earlier choice.
        if (resultCode == RESULT_OK && requestCode == RequestCode.SHOP_REQUEST_CODE) {
            shopManageRecycleBean = (ShopManageRecycleBean) data.getSerializableExtra("shopManageRecycleBean");
            addMemberRuleShop.setText(shopManageRecycleBean.getName());
        }
    }


    @Override
    public void onAddMemberSuccess() {
        Toast.makeText(this,"添加成功",Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onChangeMemberRuleSuccess() {
        Toast.makeText(this,"修改成功",Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Builds the expiration-date dialog once. The same dialog is reused each time the date row is
     * tapped, so the picker keeps the last position it showed.
     */
    private void makeDatePickerDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dateView= LayoutInflater.from(this).inflate(R.layout.date_alert,null);
        datePicker = dateView.findViewById(R.id.date_alert_dp);
        DatePicker.OnDateChangedListener onDateChangedListener = new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                temporaryYear = year;
                // DatePicker reports months from 0, so one is added to store them from 1. Picking
                // March gives monthOfYear 2 and temporaryMonth 3.
                temporaryMonth = monthOfYear+1;
                temporaryDay = dayOfMonth;
            }
        };

        Date nowDate = new Date();

        // Today's date is split out of its yyyy-MM-dd text. The picker expects a 0-based month,
        // hence the minus one, while the stored fields keep it 1-based.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = dateFormat.format(nowDate);
        String[] date = dateString.split("-");
        datePicker.init(Integer.parseInt(date[0]),Integer.parseInt(date[1])-1,Integer.parseInt(date[2]),onDateChangedListener);

        temporaryYear = Integer.parseInt(date[0]);
        temporaryMonth = Integer.parseInt(date[1]);
        temporaryDay = Integer.parseInt(date[2]);

        // Seeding the confirmed date with today gives submit a date even if the dialog is never
        // opened; the date text itself is not set here.
        year = temporaryYear;
        month = temporaryMonth;
        day = temporaryDay;
        TextView exitTv = dateView.findViewById(R.id.date_alert_exit);
        exitTv.setOnClickListener((v)->{
            dateDialog.dismiss();
        });
        TextView commitTv = dateView.findViewById(R.id.date_alert_commit);
        // Only the commit button copies the picker's selection into the confirmed date, and it
        // shows the date unpadded, for example Y-3-5.
        commitTv.setOnClickListener((v)->{
            year = temporaryYear;
            month = temporaryMonth;
            day = temporaryDay;
            addMemberRuleTime.setText(year+"-"+month+"-"+day);
            dateDialog.dismiss();
        });
        builder.setView(dateView);
        dateDialog = builder.create();
        // A transparent window background leaves only the inflated layout's own drawing visible.
        dateDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

}

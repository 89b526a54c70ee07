/*
 * Shows a paged list of towel statistics, filtered by product code, spec serial, type, year, month
 * and an optional day. initData reads these filters from the intent extras, builds the date picker
 * and sends the first request. Load-more and the picker's commit both send a new request through
 * freshData. onGetStatementWipesSuccess then replaces or appends rows according to the returned
 * page, and page links each request to its reply.
 */
package com.beldebex.wipesmerchant.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.adapter.WipesStatementRecycleAdapter;
import com.beldebex.wipesmerchant.bean.NormalMapBean;
import com.beldebex.wipesmerchant.bean.StatementWipesBean;
import com.beldebex.wipesmerchant.bean.StatementWipesRankBean;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;
import com.beldebex.wipesmerchant.model.WipesStatementV2Model;
import com.beldebex.wipesmerchant.newsListener.WipesStatementV2NewsListener;
import com.beldebex.wipesmerchant.view.DateChoicePopView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WipesStatementMoreActivity extends BaseActivity implements WipesStatementV2NewsListener {

    @BindView(R.id.wipes_statement_recycle)
    RecyclerView wipesStatementRecycle;

    List<StatementWipesBean> statementWipesBeans = new ArrayList<>();
    WipesStatementRecycleAdapter wipesStatementRecycleAdapter;
    WipesStatementV2Model wipesStatementV2Model = new WipesStatementV2Model();
    /**
     * Created in initData, not initView, so the title click and initListener both rely on initData
     * having run first.
     */
    DateChoicePopView dateChoicePopView;
    /**
     * The 1-based page number sent as current; load-more raises it, and committing a new date
     * resets it to 1.
     */
    private int page = 1;
    private int size = 20;
    private String productCode;
    private String specSn;
    private String type;
    private String year;
    private String month;
    private String day;

    @Override
    protected void initView() {
        setTitle("毛巾统计");
        setTitleRight("时间", view -> {
            dateChoicePopView.show();
        });
        wipesStatementRecycle.setLayoutManager(new LinearLayoutManager(this));
        wipesStatementRecycleAdapter = new WipesStatementRecycleAdapter(R.layout.wipes_statement_recycle_item, statementWipesBeans);
        wipesStatementRecycle.setAdapter(wipesStatementRecycleAdapter);
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_wipes_statement_more;
    }

    @Override
    public void initData() {
        productCode = getIntent().getStringExtra("productCode");
        specSn = getIntent().getStringExtra("specSn");
        type = getIntent().getStringExtra("type");
        year = getIntent().getStringExtra("year");
        month = getIntent().getStringExtra("month");
        day = getIntent().getStringExtra("day");
        // Whether a day extra is present decides which mode value the picker is built with.
        if (day!=null){
            dateChoicePopView = new DateChoicePopView(this, getTitleRight(), 0);
        }else {
            dateChoicePopView = new DateChoicePopView(this, getTitleRight(), 1);

        }
        freshDateView();
        freshData();
    }
    private void freshDateView() {
        if (day!=null){
            // The day is shown only when one is set, so a month-level filter shows just the year
            // and month.
            setTitleRight(year+"年"+month+"月"+day+"日");
        }else {
            setTitleRight(year+"年"+month+"月");
        }
    }

    @Override
    protected void initListener() {
        wipesStatementRecycleAdapter.setOnLoadMoreListener(() -> {
            page++;
            freshData();
        });
        dateChoicePopView.setOnCommitListener((finalYear, finalMonth, finalDay) -> {
            // A zero from the picker means that part was not chosen and becomes null, so freshData
            // leaves that key out. For example, finalDay 0 turns a day filter back into a
            // whole-month one.
            if (finalYear!=0){
                this.year=finalYear+"";
            }else {
                this.year=null;
            }
            if (finalMonth!=0){
                this.month=finalMonth+"";
            }else {
                this.month=null;
            }
            if (finalDay!=0){
                this.day=finalDay+"";
            }else {
               this.day=null;
            }
            // a new date starts again from the first page
            page = 1;
            freshDateView();
           freshData();
        });
    }

    private void freshData() {
        // A new map is built for every request. Year, month and day are added only when non-null;
        // the other keys are always put, even if their extra was absent.
        HashMap<String,String> map = new HashMap<>();
        map.put("productCode",productCode);
        map.put("specSn",specSn);
        map.put("current",page+"");
        map.put("size",size+"");
        map.put("type",type);
        if (year!=null)
        map.put("year",year);
        if (month!=null)
        map.put("month",month);
        if (day!=null)
        map.put("day",day);
        wipesStatementV2Model.getStatementWipes(this,map);
    }

    @Override
    public void onGetStatementWipesSuccess(MyPageBean<StatementWipesBean> myPageBean) {
        // Only page 1 clears the list, so later pages are appended to the rows already shown.
        if (myPageBean.getCurrent()==1)
        statementWipesBeans.clear();
        statementWipesBeans.addAll(myPageBean.getRecords());
        // With total 45 and size 20, pages 1 and 2 leave 20 and 40 rows and call loadMoreComplete.
        // Page 3 reaches 45 and calls loadMoreEnd, which stops further loads.
        if (statementWipesBeans.size()>=myPageBean.getTotal()){
            wipesStatementRecycleAdapter.loadMoreEnd();
        }else {
            wipesStatementRecycleAdapter.loadMoreComplete();
        }
        wipesStatementRecycleAdapter.notifyDataSetChanged();
    }

    /**
     * Left empty here; this screen's only request is getStatementWipes.
     */
    @Override
    public void onGetWipesStatementParam(Map<String, List<NormalMapBean>> wipesStatementParam) {

    }

    @Override
    public void onGetStatementWipesRankSuccess(StatementWipesRankBean statementWipesRankBean) {

    }
}

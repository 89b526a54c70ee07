/*
 * Shows one product's details and lets the user pick a SKU, then add it to the cart or go straight
 * to order confirmation. initView builds the page widgets and three popups: the spec picker, the
 * service list and the parameter list. initData requests the product by the "id" intent extra.
 * onGetGoodsDetailSuccess fills the page, parses each SKU's spec string and runs checkSku, which
 * marks the spec values that can still be chosen and has getSkuPosition store the matching SKU
 * index in skuPosition, or -1. onClick reads skuPosition and byeType when the picker's confirm
 * button is pressed.
 */
package com.beldebex.wipesmerchant.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.adapter.CBannerHolder;
import com.beldebex.wipesmerchant.adapter.GoodsDetailParameterPopRecycleAdapter;
import com.beldebex.wipesmerchant.adapter.GoodsDetailRecycleAdapter;
import com.beldebex.wipesmerchant.adapter.GoodsDetailServicePopRecycleAdapter;
import com.beldebex.wipesmerchant.adapter.SpecificationPopRecycleAdapter;
import com.beldebex.wipesmerchant.bean.CartRecycleBean;
import com.beldebex.wipesmerchant.bean.GoodsDetailBean;
import com.beldebex.wipesmerchant.bean.RequestAddCartBean;
import com.beldebex.wipesmerchant.http.MyUrl;
import com.beldebex.wipesmerchant.model.GoodsDetailModel;
import com.beldebex.wipesmerchant.newsListener.GoodsDetailNewsListener;
import com.beldebex.wipesmerchant.utils.GlideUtil;
import com.beldebex.wipesmerchant.utils.Lib_StaticClass;
import com.beldebex.wipesmerchant.utils.PopMakeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Implements GoodsDetailNewsListener and passes itself to each GoodsDetailModel call.
 */
public class GoodsDetailActivity extends BaseActivity implements View.OnClickListener, GoodsDetailNewsListener{

    @BindView(R.id.goods_detail_banner)
    ConvenientBanner goodsDetailBanner;

    @BindView(R.id.goods_detail_name)
    TextView goodsDetailName;

    @BindView(R.id.goods_detail_price)
    TextView goodsDetailPrice;

    @BindView(R.id.goods_detail_real_price)
    TextView goodsDetailRealPrice;

    @BindView(R.id.goods_detail_real_price_ll)
    LinearLayout goodsDetailRealPriceLl;

    @BindView(R.id.goods_detail_label)
    TextView goodsDetailLabel;

    @BindView(R.id.goods_detail_service)
    TextView goodsDetailService;

    @BindView(R.id.goods_detail_postage)
    TextView goodsDetailPostage;

    @BindView(R.id.goods_detail_postage_sill)
    TextView goodsDetailPostageSill;

    @BindView(R.id.goods_detail_parameter)
    TextView goodsDetailParameter;

    @BindView(R.id.goods_detail_parameter_ll)
    LinearLayout goodsDetailParameterLl;

    @BindView(R.id.goods_detail_service_ll)
    LinearLayout goodsDetailServiceLl;


    @BindView(R.id.goods_detail_buy_now)
    TextView goodsDetailBuyNow;

    @BindView(R.id.goods_detail_add_shopping)
    TextView goodsDetailAddShopping;


    //服务弹窗
    PopupWindow servicePop;
    TextView servicePopCommit;
    RecyclerView servicePopRecycle;

    /**
     * Adapters are built over these lists, so the lists are filled in place and then followed by
     * notifyDataSetChanged; assigning a new list would detach it from its adapter.
     */
    List<GoodsDetailBean.GuaranteeListBean> guaranteeListBeans = new ArrayList<>();
    GoodsDetailServicePopRecycleAdapter goodsDetailServicePopRecycleAdapter;

    //参数弹窗
    PopupWindow parameterPop;
    TextView goodsParameterPopCommit;
    RecyclerView goodsParameterPopRecycle;

    List<GoodsDetailBean.ParamsBean> paramsBeans = new ArrayList<>();
    GoodsDetailParameterPopRecycleAdapter goodsDetailParameterPopRecycleAdapter;



    //商品详情
    GoodsDetailModel goodsDetailModel=new GoodsDetailModel();
    @BindView(R.id.goods_detail_desc)
    TextView goodsDetailDesc;

    @BindView(R.id.goods_detail_desc_title)
    TextView goodsDetailDescTitle;
    //规格弹出
    PopupWindow mPop1;
    TextView specificationPopExit;
    ImageView specificationPopImg;
    TextView specificationPopMuch;
    TextView specificationPopCode;
    //库存
    TextView specificationPopCount;
    TextView specificationPopTitle;
    TextView specificationPopSubtitle;

    /**
     * Handed to the banner in setPages and filled later with image paths split from albumPics.
     */
    List<String> banners=new ArrayList<>();

    TextView specificationPopLess;
    TextView specificationPopMore;
    EditText specificationPopNumber;
    TextView goodsDetailCommit;
    RecyclerView specificationPopRecycle;


    /**
     * Spec groups, each with values from getData() that carry checked and canChecked flags;
     * checkSku and getSkuPosition read and update these flags.
     */
    List<GoodsDetailBean.SpecListBean> specListBeans=new ArrayList<>();
    SpecificationPopRecycleAdapter specificationPopRecycleAdapter;

    List<String> goodsDetailRecycleBeans=new ArrayList<>();
    GoodsDetailRecycleAdapter goodsDetailRecycleAdapter;
    @BindView(R.id.goods_detail_recycle)
    RecyclerView goodsDetailRecycle;


    @BindView(R.id.goods_detail_scv)
    NestedScrollView goodsDetailScv;

    private String goodsId;

    /**
     * Null until the detail callback runs; the commit branch, checkSku and getSkuPosition all
     * dereference it.
     */
    GoodsDetailBean goodsDetailBean;
    @Override
    protected void initView() {
        setTitle("商品详情");
        // Each popup is inflated once and kept; its child views come from findViewById on the
        // inflated root because they are not part of the activity layout.
        View specificationView= LayoutInflater.from(this).inflate(R.layout.specification_pop_layout,null);
        mPop1 = PopMakeUtil.makeNormalPop(this, specificationView);

        specificationPopImg=specificationView.findViewById(R.id.specification_pop_img);
        specificationPopMuch=specificationView.findViewById(R.id.specification_pop_much);
        specificationPopCode=specificationView.findViewById(R.id.specification_pop_code);
        specificationPopCount=specificationView.findViewById(R.id.specification_pop_count);
        specificationPopLess=specificationView.findViewById(R.id.specification_pop_less);
        specificationPopMore=specificationView.findViewById(R.id.specification_pop_more);
        specificationPopNumber=specificationView.findViewById(R.id.specification_pop_number);
        goodsDetailCommit=specificationView.findViewById(R.id.goods_detail_commit);
        specificationPopExit=specificationView.findViewById(R.id.specification_pop_exit);
        specificationPopTitle=specificationView.findViewById(R.id.specification_pop_title);
        specificationPopSubtitle=specificationView.findViewById(R.id.specification_pop_subtitle);

        specificationPopRecycle=specificationView.findViewById(R.id.specification_pop_recycle);
        specificationPopRecycle.setLayoutManager(new LinearLayoutManager(this));
        specificationPopRecycleAdapter=new SpecificationPopRecycleAdapter(this, R.layout.specification_pop_recycle_item, specListBeans);


        specificationPopRecycle.setAdapter(specificationPopRecycleAdapter);


        View serviceView= LayoutInflater.from(this).inflate(R.layout.goods_service_pop_layout,null);
        servicePop = PopMakeUtil.makeNormalPop(this, serviceView);
        servicePopRecycle=serviceView.findViewById(R.id.goods_service_pop_recycle);
        servicePopCommit=serviceView.findViewById(R.id.goods_service_pop_commit);
        servicePopRecycle.setLayoutManager(new LinearLayoutManager(this));
        goodsDetailServicePopRecycleAdapter=new GoodsDetailServicePopRecycleAdapter(R.layout.goods_service_pop_recycle_item,guaranteeListBeans);
        servicePopRecycle.setAdapter(goodsDetailServicePopRecycleAdapter);



        View parameterView= LayoutInflater.from(this).inflate(R.layout.goods_parameter_pop_layout,null);
        parameterPop = PopMakeUtil.makeNormalPop(this, parameterView);
        goodsParameterPopRecycle=parameterView.findViewById(R.id.goods_parameter_pop_recycle);
        goodsParameterPopCommit=parameterView.findViewById(R.id.goods_parameter_pop_commit);
        goodsParameterPopRecycle.setLayoutManager(new LinearLayoutManager(this));
        // The parameter list reuses the service popup's row layout.
        goodsDetailParameterPopRecycleAdapter=new GoodsDetailParameterPopRecycleAdapter(R.layout.goods_service_pop_recycle_item,paramsBeans);
        goodsParameterPopRecycle.setAdapter(goodsDetailParameterPopRecycleAdapter);

        //初始化广告
        goodsDetailBanner.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Lib_StaticClass.screenWidth));
        // The height set just above equals the screen width, giving a square banner; pages come
        // from banners, which stays empty until details arrive, and they turn every 3000 ms.
        goodsDetailBanner.setPages(() -> new CBannerHolder(),banners).setPointViewVisible(true)
                .setPageIndicator(new int[]{R.mipmap.banner_cut_nor, R.mipmap.banner_cut_sel})//设置两个点图片作为翻页指示器，不设置则没有指示器，可以根据自己需求自行配合自己的指示器,不需要圆点指示器可用不设
                .startTurning(3000L) //设置自动切换（同时设置了切换时间间隔）
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setManualPageable(true);

        goodsDetailRecycle.setLayoutManager(new LinearLayoutManager(this));
        goodsDetailRecycleAdapter=new GoodsDetailRecycleAdapter(R.layout.goods_detail_recycle_item,goodsDetailRecycleBeans);
        goodsDetailRecycle.setAdapter(goodsDetailRecycleAdapter);


        // With nested scrolling off, the list scrolls as part of goodsDetailScv instead of on its
        // own.
        goodsDetailRecycle.setNestedScrollingEnabled(false);
    }

    @Override
    public void initData() {
        // Without an "id" extra, goodsId is null and is sent as productId null.
        goodsId=getIntent().getStringExtra("id");
        HashMap<String, String> map=new HashMap<>();
        map.put("productId",goodsId);
        goodsDetailModel.getGoodsDetail(this,map);
    }

    @Override
    protected void initListener() {
        goodsDetailBuyNow.setOnClickListener(this);
        goodsDetailAddShopping.setOnClickListener(this);
        // The popup views are assigned in initView, so these calls must come after it or they
        // throw NullPointerException.
        specificationPopLess.setOnClickListener(this);
        specificationPopMore.setOnClickListener(this);
        goodsDetailCommit.setOnClickListener(this);
        specificationPopExit.setOnClickListener(this);
        goodsDetailServiceLl.setOnClickListener(this);
        goodsDetailParameterLl.setOnClickListener(this);
        servicePopCommit.setOnClickListener(this);
        goodsParameterPopCommit.setOnClickListener(this);
    }
    /**
     * Index into getSkuList() of the fully selected SKU, or -1; it is assigned only at the end of
     * checkSku.
     */
    private int skuPosition=-1;
    /**
     * Stays 0 until one of the two bottom buttons is pressed, and with 0 a valid commit does
     * nothing.
     */
    private int byeType;//1:添加物品  2:立即购买
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.goods_detail_add_shopping:
                byeType=1;
                // Both buttons open the same picker anchored on goodsDetailBuyNow; only byeType
                // differs.
                PopMakeUtil.showBottomPop(this,goodsDetailBuyNow,mPop1);
                break;
            case R.id.goods_detail_buy_now:
                byeType=2;
                PopMakeUtil.showBottomPop(this,goodsDetailBuyNow,mPop1);
                break;
            case R.id.specification_pop_exit:
                mPop1.dismiss();
                break;
            case R.id.specification_pop_less:
                //判断是否为空，为空返回0，不为空返回值
                int count1=specificationPopNumber.getText().toString().equals("")?0:Integer.parseInt(specificationPopNumber.getText().toString());
                count1=count1-1;//加减运算
                if (count1<0){
                    specificationPopNumber.setText("0");
                }else{
                    specificationPopNumber.setText(count1+"");
                }
                break;
            case R.id.specification_pop_more:
                // There is no upper bound, and empty text becomes "1".
                int count2=specificationPopNumber.getText().toString().equals("")?0:Integer.parseInt(specificationPopNumber.getText().toString());
                count2=count2+1;//加减运算
                specificationPopNumber.setText(count2+"");
                break;
            case R.id.goods_detail_commit:
                // -1 means the checked values do not form a key that equals any SKU's
                // specAttributes.
                if (skuPosition==-1){
                    Toast.makeText(this,"请先选择购买的商品", Toast.LENGTH_SHORT).show();
                }else{
                    if (specificationPopNumber.getText().toString().equals("")||specificationPopNumber.getText().toString().equals("0")){
                        Toast.makeText(this,"购买数量必须大于0", Toast.LENGTH_SHORT).show();
                    }else{
                        if (byeType==1){
                            // The cart request carries only the SKU id and the quantity text; the
                            // picker closes in onAddCartSuccess.
                            RequestAddCartBean requestAddCartBean=new RequestAddCartBean();
                            requestAddCartBean.setProductSkuId(goodsDetailBean.getSkuList().get(skuPosition).getId());
                            requestAddCartBean.setQuantity(specificationPopNumber.getText().toString());
                            goodsDetailModel.addCart(this,requestAddCartBean);
                        }else if(byeType==2){
                            // Builds a one-item list shaped like cart rows, with prices from the
                            // chosen SKU and freight fields from the product, and passes it with
                            // orderType 1.
                            List<CartRecycleBean>list=new ArrayList<>();
                            CartRecycleBean cartRecycleBean=new CartRecycleBean();
                            cartRecycleBean.setTitle(goodsDetailName.getText().toString());
                            cartRecycleBean.setQuantity(specificationPopNumber.getText().toString());
                            cartRecycleBean.setCoverPic(goodsDetailBean.getSkuList().get(skuPosition).getCoverPic());
                            cartRecycleBean.setProductSkuId(goodsDetailBean.getSkuList().get(skuPosition).getId());
                            cartRecycleBean.setPrice(goodsDetailBean.getSkuList().get(skuPosition).getPrice());
                            cartRecycleBean.setPromotionPrice(goodsDetailBean.getSkuList().get(skuPosition).getPromotionPrice());
                            cartRecycleBean.setFreightFreeThreshold(goodsDetailBean.getFreightFreeThreshold());
                            cartRecycleBean.setFreightAmount(goodsDetailBean.getFreightAmount());
                            cartRecycleBean.setFreightType(goodsDetailBean.getFreightType());
                            cartRecycleBean.setSpecAttributeList(goodsDetailBean.getSkuList().get(skuPosition).getSpecAttributeList());
                            cartRecycleBean.setType(goodsDetailBean.getSkuList().get(skuPosition).getType());
                            list.add(cartRecycleBean);
                            startActivity(new Intent(this, ConfirmOrderActivity.class).putExtra("cartRecycleBeans", (Serializable) list).putExtra("orderType",1));
                        }
                    }
                }

                break;
            case R.id.goods_detail_service_ll:
                // The service and parameter popups anchor to their own rows and close through
                // their commit buttons.
                PopMakeUtil.showBottomPop(this,goodsDetailServiceLl,servicePop);
                break;
            case R.id.goods_detail_parameter_ll:
                PopMakeUtil.showBottomPop(this,goodsDetailParameterLl,parameterPop);
                break;
            case R.id.goods_service_pop_commit:
                servicePop.dismiss();
                break;
            case R.id.goods_parameter_pop_commit:
                parameterPop.dismiss();
                break;
        }
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_goods_detail;
    }

    @Override
    public void onGetGoodsDetailSuccess(GoodsDetailBean bean) {
        this.goodsDetailBean=bean;
        //初始化广告
        banners.addAll(Arrays.asList(bean.getAlbumPics().split(",")));
        goodsDetailBanner.notifyDataSetChanged();

        //商品信息
        goodsDetailName.setText(bean.getTitle());
        goodsDetailPrice.setText(bean.getPrice());
        // The promotion row is hidden when its string equals the price and shown otherwise.
        if (bean.getPromotionPrice().equals(bean.getPrice())){
            goodsDetailRealPriceLl.setVisibility(View.GONE);
        }else{
            goodsDetailRealPriceLl.setVisibility(View.VISIBLE);
            goodsDetailRealPrice.setText(bean.getPromotionPrice());
        }
        goodsDetailLabel.setText(bean.getSubTitle());

        //规格信息
        GlideUtil.ShowImage(this,MyUrl.imgBaseUrl+ bean.getCoverPic(),specificationPopImg);
        specificationPopMuch.setText(bean.getPrice());
        specificationPopTitle.setText(bean.getTitle());
        specificationPopSubtitle.setText(bean.getSubTitle());
        specificationPopCode.setText("编号："+bean.getBrandId());

        specListBeans.addAll(bean.getSpecList());

        specificationPopRecycleAdapter.notifyDataSetChanged();
        
        
        //邮费
        if (bean.getFreightType()==0){
            // Freight type 0 is free shipping, so the threshold line is hidden.
            goodsDetailPostage.setText("包邮");
            goodsDetailPostageSill.setVisibility(View.GONE);
        }else if(bean.getFreightType()==1&&Double.parseDouble(bean.getFreightAmount())==0){
            goodsDetailPostage.setText("买家承担");
            goodsDetailPostageSill.setVisibility(View.GONE);
        }else if(bean.getFreightType()==1){
            goodsDetailPostage.setText("运费 ￥"+bean.getFreightAmount());
            goodsDetailPostageSill.setVisibility(View.VISIBLE);
            goodsDetailPostageSill.setText("满"+bean.getFreightFreeThreshold()+"元包邮");
        }

        //服务
        guaranteeListBeans.clear();
        // The list is cleared first and then refilled from the bean; a null guarantee list leaves
        // it empty.
        if (bean.getGuaranteeList()!=null){
            guaranteeListBeans.addAll(bean.getGuaranteeList());
        }
        goodsDetailServicePopRecycleAdapter.notifyDataSetChanged();
        // The row shows only the first guarantee's value; a null or empty list leaves the row text
        // unchanged.
        if (bean.getGuaranteeList()!=null&&bean.getGuaranteeList().size()!=0){
            goodsDetailService.setText(bean.getGuaranteeList().get(0).getValue());
        }
        
        //参数
        paramsBeans.clear();
        if (bean.getParams()!=null){
            paramsBeans.addAll(bean.getParams());
        }
        goodsDetailParameterPopRecycleAdapter.notifyDataSetChanged();
        // The summary joins at most the first two attribute values: params A, B, C give "A,B", one
        // param gives "A", and an empty list gives empty text.
        if (bean.getParams()!=null){
            StringBuilder stringBuilder=new StringBuilder();
            for (int i = 0; i < ((bean.getParams().size()<2)?bean.getParams().size():2); i++) {
                if (i==0){
                    stringBuilder.append(bean.getParams().get(i).getAttributeValue());
                }else{
                    stringBuilder.append(",");
                    stringBuilder.append(bean.getParams().get(i).getAttributeValue());
                }
            }
            goodsDetailParameter.setText(stringBuilder.toString());
        }
        goodsDetailDescTitle.setText(bean.getDetailTitle());
        goodsDetailDesc.setText(bean.getDetailDesc());
        // detailHtml is split on commas, one list item per piece.
        goodsDetailRecycleBeans.addAll(Arrays.asList(bean.getDetailHtml().split(",")));
        goodsDetailRecycleAdapter.notifyDataSetChanged();

        //规格和sku的关系
        for (int i = 0; i < bean.getSkuList().size(); i++) {
            // Parses each SKU's specAttributes, formatted
            // "attributeId:valueId;attributeId:valueId", into SpecsBean pairs in getMySpecs; for
            // example "c:r;s:S" yields (c,r) and (s,S). checkSku compares these pairs, and
            // getSkuPosition compares the raw string.
            String specs=bean.getSkuList().get(i).getSpecAttributes();
            String[]specificationss=specs.split(";");
            for (int j = 0; j < specificationss.length; j++) {
                String []preSpecification=specificationss[j].split(":");
                bean.getSkuList().get(i).getMySpecs().add(new GoodsDetailBean.SkuListBean.SpecsBean(preSpecification[0],preSpecification[1]));
            }
        }
        // Computes initial availability and skuPosition from whatever checked flags the spec beans
        // arrived with.
        checkSku();

    }

    @Override
    public void onAddCartSuccess() {
        Toast.makeText(this,"加入购物车成功", Toast.LENGTH_SHORT).show();
        // The picker is dismissed only if it is still showing.
        if (mPop1.isShowing()){
            mPop1.dismiss();
        }
    }

    //检查是否可以购买
    public void checkSku(){
//        groups->attribute
//        items->value
        //将所有默认选项复位为初始状态
        for (int i = 0; i < specListBeans.size(); i++) {//规格的种类
            // Resets every value to not selectable; the passes below turn flags back on, so a
            // value stays off only if no pass finds it in a qualifying SKU.
            for (int j = 0; j < specListBeans.get(i).getData().size(); j++) {//具体的
                specListBeans.get(i).getData().get(j).setCanChecked(false);
            }
        }


        //如果用户点击选择了规格，后面的规格根据sku设置是否可以购买
        //0:都没有选择
        //1：选择了一个，其他的可以恢复跟他关联的其他
        //大于等于2：将所有的都重新判断一遍
        int checkCount=0;
        // checkCount counts groups with a checked value, and position keeps the index of the last
        // such group; the break after a match stops at the first checked value in each group.
        int position = 0;
        for (int i = 0; i < specListBeans.size(); i++) {//规格的种类
            for (int j = 0; j < specListBeans.get(i).getData().size(); j++) {//具体的
                if (specListBeans.get(i).getData().get(j).isChecked()){
                    checkCount++;
                    position=i;
                    // For a checked value, finds every SKU that holds that group:value pair and
                    // marks all of that SKU's values selectable, meaning the values that can
                    // combine with the choice.
                    for (int k = 0; k < goodsDetailBean.getSkuList().size(); k++) {//具体的sku
                        for (int l = 0; l < goodsDetailBean.getSkuList().get(k).getMySpecs().size(); l++) {//具体的规格
                            if (goodsDetailBean.getSkuList().get(k).getMySpecs().get(l).getAttributeId().equals(specListBeans.get(i).getId())
                                    &&goodsDetailBean.getSkuList().get(k).getMySpecs().get(l).getAttributeValueId().equals(specListBeans.get(i).getData().get(j).getId())){
                                //设置可以被选择的yes
                                for (int r = 0; r < goodsDetailBean.getSkuList().get(k).getMySpecs().size(); r++) {//其他的相关
                                    for (int n = 0; n < specListBeans.size(); n++) {//规格的种类
                                        for (int m = 0; m < specListBeans.get(n).getData().size(); m++) {//具体的
                                            if (goodsDetailBean.getSkuList().get(k).getMySpecs().get(r).getAttributeId().equals(specListBeans.get(n).getId())
                                                    &&goodsDetailBean.getSkuList().get(k).getMySpecs().get(r).getAttributeValueId().equals(specListBeans.get(n).getData().get(m).getId())){
                                                specListBeans.get(n).getData().get(m).setCanChecked(true);
                                            }
                                        }
                                    }
                                }
                                // Once the pair is found, stops scanning this SKU's pairs and
                                // moves on to the next SKU.
                                break;
                            }
                        }
                    }
                    break;
                }
            }
        }


        // With nothing checked, every value that occurs in at least one SKU becomes selectable.
        if (checkCount==0){//进行恢复操作
            for (int k = 0; k < goodsDetailBean.getSkuList().size(); k++) {//具体的sku
                for (int l = 0; l < goodsDetailBean.getSkuList().get(k).getMySpecs().size(); l++) {//具体的规格
                    for (int n = 0; n < specListBeans.size(); n++) {//规格的种类
                        for (int m = 0; m < specListBeans.get(n).getData().size(); m++) {//具体的
                            if (goodsDetailBean.getSkuList().get(k).getMySpecs().get(l).getAttributeId().equals(specListBeans.get(n).getId())
                                    &&goodsDetailBean.getSkuList().get(k).getMySpecs().get(l).getAttributeValueId().equals(specListBeans.get(n).getData().get(m).getId())){
                                specListBeans.get(n).getData().get(m).setCanChecked(true);
                            }
                        }
                    }
                }
            }
        }
        // With one group checked, the values of that group that occur in any SKU are also
        // re-enabled, so the user can switch within it. Example: group c has values r and b, group
        // s has S and L, and the SKUs are "c:r;s:S" and "c:b;s:L". Checking r enables r and S in
        // the first pass and b here, leaving L off. With two or more groups checked, only the
        // first pass applies.
        if (checkCount==1){//进行恢复操作
            for (int k = 0; k < goodsDetailBean.getSkuList().size(); k++) {//具体的sku
                for (int l = 0; l < goodsDetailBean.getSkuList().get(k).getMySpecs().size(); l++) {//具体的规格
                    for (int n = 0; n < specListBeans.size(); n++) {//规格的种类
                        for (int m = 0; m < specListBeans.get(n).getData().size(); m++) {//具体的
                            if (goodsDetailBean.getSkuList().get(k).getMySpecs().get(l).getAttributeId().equals(specListBeans.get(n).getId())
                                    &&goodsDetailBean.getSkuList().get(k).getMySpecs().get(l).getAttributeValueId().equals(specListBeans.get(n).getData().get(m).getId())){
                                if (n==position){
                                    specListBeans.get(n).getData().get(m).setCanChecked(true);
                                }
                            }
                        }
                    }
                }
            }
        }


        // skuPosition is assigned on every run, so it follows the current checked flags.
        skuPosition = getSkuPosition();
        // Redraws the picker rows so they show the new canChecked flags.
        specificationPopRecycleAdapter.notifyDataSetChanged();
    }

    /* 判断sku*/
    public int getSkuPosition(){
        // Builds a key from the checked values in group order, as "groupId:valueId" joined by ";",
        // and compares it by string equality with each SKU's specAttributes, so order and text
        // must match exactly. With r and S checked in the example above, the key is "c:r;s:S",
        // which matches SKU 0.
        StringBuilder stringBuilder=new StringBuilder();

        //判断sku是不是选择完全
        for (int i = 0; i < specListBeans.size(); i++) {//规格的种类
            for (int j = 0; j < specListBeans.get(i).getData().size(); j++) {//具体的
                if (specListBeans.get(i).getData().get(j).isChecked()){
                    if (i==0){
                        stringBuilder.append(specListBeans.get(i).getId());
                        stringBuilder.append(":");
                        stringBuilder.append(specListBeans.get(i).getData().get(j).getId());
                    }else{
                        stringBuilder.append(";");
                        stringBuilder.append(specListBeans.get(i).getId());
                        stringBuilder.append(":");
                        stringBuilder.append(specListBeans.get(i).getData().get(j).getId());
                    }
                }
            }
        }
        String s=stringBuilder.toString();
        for (int i = 0; i < goodsDetailBean.getSkuList().size(); i++) {//具体的sku
            // On a match, the picker shows that SKU's promotion price, title, subtitle and image,
            // and the SKU's index is returned.
            if (goodsDetailBean.getSkuList().get(i).getSpecAttributes().equals(s)){
                specificationPopMuch.setText(goodsDetailBean.getSkuList().get(i).getPromotionPrice());
                specificationPopTitle.setText(goodsDetailBean.getSkuList().get(i).getTitle());
                specificationPopSubtitle.setText(goodsDetailBean.getSkuList().get(i).getSubTitle());
                GlideUtil.ShowImage(this,MyUrl.imgBaseUrl+ goodsDetailBean.getSkuList().get(i).getCoverPic(),specificationPopImg);

                return i;
            }
        }
        // With no full match, the picker falls back to the product-level image, promotion price,
        // title and subtitle, and -1 is returned, which blocks commit.
        GlideUtil.ShowImage(this,MyUrl.imgBaseUrl+ goodsDetailBean.getCoverPic(),specificationPopImg);
        specificationPopMuch.setText(goodsDetailBean.getPromotionPrice());
        specificationPopTitle.setText(goodsDetailBean.getTitle());
        specificationPopSubtitle.setText(goodsDetailBean.getSubTitle());

        return -1;
    }
}

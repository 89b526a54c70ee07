/*
 * Declares the Retrofit HTTP endpoints the merchant app calls: file and video uploads, login and
 * password reset, reports, VIP members, messages, invoices and bills, mall orders, cart,
 * addresses, regions, shops, devices and product specs, special users and after-sale refunds.
 * Retrofit turns the interface into a proxy, and each method returns an unstarted Call that the
 * caller must run with execute or enqueue. Relative paths resolve against the base URL of the
 * Retrofit instance that built the proxy, while methods taking @Url replace that path with a full
 * address. Almost every reply is wrapped in BaseResponse<T>, and paged lists use MyPageBean<T>.
 * The exception is downloadFileUrl, which returns the raw streamed ResponseBody.
 */
package com.beldebex.wipesmerchant.http;

import com.beldebex.wipesmerchant.bean.AdvertisingBean;
import com.beldebex.wipesmerchant.bean.AfterSaleOrderNextRecycleBean;
import com.beldebex.wipesmerchant.bean.AreaListBean;
import com.beldebex.wipesmerchant.bean.AvailableAreaRecycleBean;
import com.beldebex.wipesmerchant.bean.BillDetailRecycleBean;
import com.beldebex.wipesmerchant.bean.BillRecycleBean;
import com.beldebex.wipesmerchant.bean.BindWeChatBean;
import com.beldebex.wipesmerchant.bean.CartRecycleBean;
import com.beldebex.wipesmerchant.bean.CategoryBean;
import com.beldebex.wipesmerchant.bean.CityRecycleBean;
import com.beldebex.wipesmerchant.bean.FeedbackTypeRecycleBean;
import com.beldebex.wipesmerchant.bean.FindBannerBean;
import com.beldebex.wipesmerchant.bean.GoodsDetailBean;
import com.beldebex.wipesmerchant.bean.HelpNextRecycleBean;
import com.beldebex.wipesmerchant.bean.ImageCodeBean;
import com.beldebex.wipesmerchant.bean.InformationDetailRecycleBean;
import com.beldebex.wipesmerchant.bean.InformationRecycleBean;
import com.beldebex.wipesmerchant.bean.InvoiceConfigBean;
import com.beldebex.wipesmerchant.bean.InvoiceHeadManageRecycleBean;
import com.beldebex.wipesmerchant.bean.InvoiceRecordNextRecycleBean;
import com.beldebex.wipesmerchant.bean.LoginBean;
import com.beldebex.wipesmerchant.bean.LogisticsInformationBean;
import com.beldebex.wipesmerchant.bean.MachineDetailBean;
import com.beldebex.wipesmerchant.bean.MachineListBean;
import com.beldebex.wipesmerchant.bean.MachineMalfunctionRecycleBean;
import com.beldebex.wipesmerchant.bean.MachineSummaryBean;
import com.beldebex.wipesmerchant.bean.MallBillRecycleBean;
import com.beldebex.wipesmerchant.bean.MemberManageRecycleBean;
import com.beldebex.wipesmerchant.bean.MemberRuleRecycleBean;
import com.beldebex.wipesmerchant.bean.MineMessageBean;
import com.beldebex.wipesmerchant.bean.MineVersionBean;
import com.beldebex.wipesmerchant.bean.MyAddressRecycleBean;
import com.beldebex.wipesmerchant.bean.NormalMapBean;
import com.beldebex.wipesmerchant.bean.NormalReportBean;
import com.beldebex.wipesmerchant.bean.OfflinePayBean;
import com.beldebex.wipesmerchant.bean.OrderDetailRecycleBean;
import com.beldebex.wipesmerchant.bean.OrderListRecycleBean;
import com.beldebex.wipesmerchant.bean.OrderNumberBean;
import com.beldebex.wipesmerchant.bean.PayBean;
import com.beldebex.wipesmerchant.bean.PayOrderBean;
import com.beldebex.wipesmerchant.bean.ProductAreaRecycleBean;
import com.beldebex.wipesmerchant.bean.ProductBalanceBean;
import com.beldebex.wipesmerchant.bean.ProtocolDownloadBean;
import com.beldebex.wipesmerchant.bean.ProvinceRecycleBean;
import com.beldebex.wipesmerchant.bean.RegionRecycleBean;
import com.beldebex.wipesmerchant.bean.RequestAddAddressBean;
import com.beldebex.wipesmerchant.bean.RequestAddCartBean;
import com.beldebex.wipesmerchant.bean.RequestBeanRepair;
import com.beldebex.wipesmerchant.bean.RequestBillPayBean;
import com.beldebex.wipesmerchant.bean.RequestBindWeChatBean;
import com.beldebex.wipesmerchant.bean.RequestCardBean;
import com.beldebex.wipesmerchant.bean.RequestChangePasswordBean;
import com.beldebex.wipesmerchant.bean.RequestConfirmOrderBean;
import com.beldebex.wipesmerchant.bean.RequestForgetPasswordBean;
import com.beldebex.wipesmerchant.bean.RequestForgetPasswordCodeBean;
import com.beldebex.wipesmerchant.bean.RequestMachinePayBean;
import com.beldebex.wipesmerchant.bean.RequestReadMessageBean;
import com.beldebex.wipesmerchant.bean.RequestRetailManageBean;
import com.beldebex.wipesmerchant.bean.ServicePhoneBean;
import com.beldebex.wipesmerchant.bean.ShopGoodsRecycleBean;
import com.beldebex.wipesmerchant.bean.ShopManageRecycleBean;
import com.beldebex.wipesmerchant.bean.SpecialUserBean;
import com.beldebex.wipesmerchant.bean.StatementBean;
import com.beldebex.wipesmerchant.bean.StatementCategoryBean;
import com.beldebex.wipesmerchant.bean.StatementHomeBean;
import com.beldebex.wipesmerchant.bean.StatementMachineBean;
import com.beldebex.wipesmerchant.bean.StatementMachineRankBean;
import com.beldebex.wipesmerchant.bean.StatementRecycleBean;
import com.beldebex.wipesmerchant.bean.StatementSheetBean;
import com.beldebex.wipesmerchant.bean.StatementWipesBean;
import com.beldebex.wipesmerchant.bean.TradingRecordRecycleBean;
import com.beldebex.wipesmerchant.bean.UserTypeRecycleBean;
import com.beldebex.wipesmerchant.bean.VideoListBean;
import com.beldebex.wipesmerchant.bean.WeChatOrderBean;
import com.beldebex.wipesmerchant.bean.WebContentBean;
import com.beldebex.wipesmerchant.bean.WipesManageV2RequestBean;
import com.beldebex.wipesmerchant.bean.WipesReportBean;
import com.beldebex.wipesmerchant.bean.WipesStatementHomeBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;
import com.beldebex.wipesmerchant.bean.requestBean.RequestMallBillPayBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {

    //获取各个模块的请求地址（拼接在BaseUrl后面）

    ///////////////////////////////////////////////////////////////////////////
    // 图片上传
    ///////////////////////////////////////////////////////////////////////////

    // 文件上传
    @Multipart
    @POST
    Call<BaseResponse<String>> upLoadFile(@Url String url, @Part MultipartBody.Part file);

    //视频上传
    @Multipart
    @POST("shop/video/uploadVideo")
    Call<BaseResponse<String>> upLoadVideo(@PartMap Map<String, RequestBody> maps);

    //视频列表
    @GET("shop/video/list")
    Call<BaseResponse<ArrayList<VideoListBean>>> getVideoList();

    //删除视频
    @DELETE("shop/video/delete")
    Call<BaseResponse<Object>> deleteVideo(@QueryMap HashMap<String, String> params);


    ///////////////////////////////////////////////////////////////////////////
    // 登录注册
    ///////////////////////////////////////////////////////////////////////////

    //登录
    @POST("user/login")
    Call<BaseResponse<LoginBean>> login(@Body HashMap<String, String> params);

    //获取验证码
    @FormUrlEncoded
    @POST("captcha/mobile/login")
    Call<BaseResponse<Object>> authCode(@FieldMap HashMap<String, String> params);

    //验证码登录
    @POST("mobile/login")
    Call<BaseResponse<LoginBean>> codeLogin(@Body HashMap<String, String> params);

    // 绑定微信
    @POST("user/bind/wechat")
    Call<BaseResponse<BindWeChatBean>> accessToken(@Body RequestBindWeChatBean body);

    // 注销账号
    @GET("user/log/out")
    Call<BaseResponse<Object>> closeAccount(@QueryMap HashMap<String, String> params);

    ///////////////////////////////////////////////////////////////////////////
    // 忘记密码
    ///////////////////////////////////////////////////////////////////////////

    //获取图片验证码
    @GET("shop/captcha/forgottenCaptcha")
    Call<BaseResponse<ImageCodeBean>> forgetImgCode();

    //获取短信验证码
    @GET("shop/captcha/forgottenSmsCaptcha")
    Call<BaseResponse<Object>> forgetCode(@QueryMap HashMap<String, String> params);

    //重置密码
    @PUT("shop/forgotten/resetPassword")
    Call<BaseResponse<Object>> resetPassword(@Body RequestForgetPasswordBean body);

    //忘记密码
    @POST("shop/forgotten/forgottenPassword")
    Call<BaseResponse<Object>> forgottenPassword(@Body RequestForgetPasswordCodeBean body);

    ///////////////////////////////////////////////////////////////////////////
    // 首页
    ///////////////////////////////////////////////////////////////////////////

    //刷新token
    @GET("user/refreshToken")
    Call<BaseResponse<String>> freshToken();


    // 广告
    @GET("ad")
    Call<BaseResponse<AdvertisingBean>> advertisement();

    // 首页banner列表
    @GET("common/banner/list")
    Call<BaseResponse<List<FindBannerBean>>> findBanner();

    //设备分析筛选类型
    @GET("report/deviceAnalysis/listType")
    Call<BaseResponse<Map<String, List<NormalMapBean>>>> deviceAnalysisParam(
            @QueryMap HashMap<String, String> params);

    //毛巾分析筛选类型
    @GET("report/towelAnalysis/listType")
    Call<BaseResponse<Map<String, List<NormalMapBean>>>> towelAnalysisParam(
            @QueryMap HashMap<String, String> params);

    //设备分析增量列表
    @GET("report/deviceAnalysis/listIncrease")
    Call<BaseResponse<MyPageBean<StatementMachineBean>>> deviceAnalysis(
            @QueryMap HashMap<String, String> params);

    //设备排名
    @GET("report/deviceAnalysis/listTotal")
    Call<BaseResponse<StatementMachineRankBean>> deviceRank(@QueryMap HashMap<String, String> params);

    //毛巾分析汇总
    @GET("report/towelAnalysis/listTotal")
    Call<BaseResponse<MyPageBean<StatementWipesBean>>> towelAnalysis(@QueryMap HashMap<String, String> params);

    ///////////////////////////////////////////////////////////////////////////
    // 模块
    ///////////////////////////////////////////////////////////////////////////

    //反馈类型
    @GET("dict/list")
    Call<BaseResponse<FeedbackTypeRecycleBean>> feedBackType(@QueryMap HashMap<String, String> params);

    // 意见反馈
    @POST("support/feedback/insert")
    Call<BaseResponse<Object>> feedBack(@Body HashMap<String, String> params);

    // 意见反馈图片上传
    @Multipart
    @POST("support/feedback/img/upload")
    Call<BaseResponse<String>> feedBackFile(@Part MultipartBody.Part file);

    // vip规则列表请求地址
    @GET("member/rule/list")
    Call<BaseResponse<MyPageBean<MemberRuleRecycleBean>>> memberRuleList(@QueryMap HashMap<String, String> params);

    // vip规则删除
    @GET("member/rule/delete")
    Call<BaseResponse<Object>> memberRuleDelete(@QueryMap HashMap<String, String> params);

    // vip规则新增
    @POST("member/rule/insert")
    Call<BaseResponse<Object>> addMemberRule(@Body HashMap<String, String> params);

    // vip规则修改
    @POST("member/rule/update")
    Call<BaseResponse<Object>> memberRuleUpdate(@Body HashMap<String, String> params);

    // VIP会员列表请求地址
    @GET("member/list")
    Call<BaseResponse<MyPageBean<MemberManageRecycleBean>>> memberList(@QueryMap HashMap<String, String> params);

    // VIP二维码
    @GET("member/qrcode")
    Call<BaseResponse<String>> memberRuleCode(@QueryMap HashMap<String, String> params);

    // 消息列表
    @GET("user/inner/msg/record/list")
    Call<BaseResponse<MyPageBean<InformationDetailRecycleBean>>> messageList(@QueryMap HashMap<String, String> params);

    // 消息概览
    @GET("user/inner/msg/record/summary")
    Call<BaseResponse<List<InformationRecycleBean>>> titleList();

    // 消息设置为已读
    @POST("user/inner/msg/record/setRead")
    Call<BaseResponse<Object>> readMessage(@Body RequestReadMessageBean body);

    //消息查看未读条数
    @GET("user/inner/msg/record/countUnread")
    Call<BaseResponse<String>> unreadNumber();

    // vip删除
    @GET("member/delete")
    Call<BaseResponse<Object>> memberDelete(@QueryMap HashMap<String, String> params);

    /**
     * Lists invoice headers with a GET request. Every map entry becomes a URL-encoded query
     * parameter, so a map holding a→1 and b→2 yields invoice/list?a=1&b=2 or invoice/list?b=2&a=1.
     * The parameter order follows HashMap iteration, not insertion order. The reply is a paged
     * MyPageBean whose element type, InvoiceHeadManageRecycleBean, is the same type invoiceDetail
     * returns on its own. A single bean class therefore describes both the list rows and the
     * detail view. An empty map sends the bare path with no query string.
     */
    @GET("invoice/list")
    Call<BaseResponse<MyPageBean<InvoiceHeadManageRecycleBean>>> invoiceList(@QueryMap HashMap<String, String> params);

    /**
     * Creates an invoice header by POSTing the map as the request body. The registered converter
     * serialises the whole HashMap, so the wire format is whatever that converter produces for a
     * map of strings, not form fields. The keys are free strings that the compiler cannot check
     * against what invoice/edit or invoiceDetail use. The declared result is BaseResponse<Object>,
     * so any payload beyond the wrapper is left untyped. Callers normally look only at the
     * wrapper's status.
     */
    @POST("invoice/insert")
    Call<BaseResponse<Object>> addInvoice(@Body HashMap<String, String> params);

    /**
     * Edits an existing invoice header. It uses POST with a map body, like addInvoice, rather than
     * PUT; the shop update in changeShop is the endpoint that uses PUT. The header being changed
     * can only be identified through an entry inside the body map, because the path carries no id.
     * The declared type places no check on which keys are present.
     */
    @POST("invoice/edit")
    Call<BaseResponse<Object>> changeInvoice(@Body HashMap<String, String> params);

    //删除发票抬头
    @GET("invoice/delete")
    Call<BaseResponse<Object>> deleteInvoiceHead(@QueryMap HashMap<String, String> params);

    /**
     * Fetches one invoice header through GET query parameters. The reply deserialises into
     * InvoiceHeadManageRecycleBean, the same element type that invoiceList pages over. A header
     * row from the list and the detail result therefore share one set of fields, and a field added
     * to that bean affects both calls.
     */
    @GET("invoice/detail")
    Call<BaseResponse<InvoiceHeadManageRecycleBean>> invoiceDetail(@QueryMap HashMap<String, String> params);

    //发票配置
    @GET("invoice/config")
    Call<BaseResponse<InvoiceConfigBean>> invoiceConfig();

    /**
     * Submits an invoice application as a POSTed map body, with no typed request bean. The records
     * this creates belong to the invoice/record group. invoiceRecord lists them, while
     * deleteInvoice and cancelInvoice act on them. All three of those use the invoice/record
     * prefix rather than the invoice/ prefix used by the header calls above. The reply is untyped
     * Object inside BaseResponse.
     */
    @POST("invoice/record/apply")
    Call<BaseResponse<Object>> applyInvoice(@Body HashMap<String, String> params);

    /**
     * Loads unpaid bills with GET on bill/list, passing the map as query parameters. paidBill
     * deserialises into the same BillRecycleBean but hits a different path. Both calls can feed
     * one bill display, and they differ only in endpoint and in whether filters can be sent.
     * billDetail, further down, takes its own query map to expand a single bill from this list.
     */
    @GET("bill/list")
    Call<BaseResponse<BillRecycleBean>> unpaidBill(@QueryMap HashMap<String, String> params);

    /**
     * Loads the historical, already-paid bills. This method declares no parameters, so no paging
     * or filter values can be added to the request. Anything the server needs to scope the result
     * has to come from outside this method's arguments. The reply type BillRecycleBean matches
     * unpairedBill, so any bean change affects both lists.
     */
    @GET("shop/bill/historicalBill")
    Call<BaseResponse<BillRecycleBean>> paidBill();

    /**
     * Lists invoice application records. Unlike invoiceList, the reply is not wrapped in
     * MyPageBean but in InvoiceRecordNextRecycleBean. Any paging information therefore comes from
     * that bean's own fields and not from the shared page wrapper. The query map carries whatever
     * filters the caller places in it, unchecked by the compiler.
     */
    @GET("invoice/record/list")
    Call<BaseResponse<InvoiceRecordNextRecycleBean>> invoiceRecord(@QueryMap HashMap<String, String> params);

    /**
     * Deletes an invoice record using a GET request, so the identifying values travel in the query
     * string and no body is sent. This call targets invoice/record/delete. It is separate from
     * deleteInvoiceHead, which targets invoice/delete and removes a header rather than an
     * application record. Mixing up the two calls would send the id to the wrong resource.
     */
    @GET("invoice/record/delete")
    Call<BaseResponse<Object>> deleteInvoice(@QueryMap HashMap<String, String> params);

    /**
     * Cancels an invoice record, again over GET with query parameters and an untyped Object
     * result. It sits beside deleteInvoice under the invoice/record prefix and takes the same map
     * shape. The two differ only in path, so the chosen method alone decides whether a record is
     * cancelled or deleted.
     */
    @GET("invoice/record/cancel")
    Call<BaseResponse<Object>> cancelInvoice(@QueryMap HashMap<String, String> params);

    //我的账单- 账单详情
    @GET("bill/list/detail")
    Call<BaseResponse<BillDetailRecycleBean>> billDetail(@QueryMap HashMap<String, String> params);

    //获取商城商品列表
    @GET("mall/product/list")
    Call<BaseResponse<ShopGoodsRecycleBean>> mallItemList(@QueryMap HashMap<String, String> params);

    //电子合同预览地址
    @GET("sign/record/getContractPreview")
    Call<BaseResponse<ProtocolDownloadBean>> contractPreview(@QueryMap HashMap<String, String> params);

    //下载合同
    @GET("sign/record/getContractDown")
    Call<BaseResponse<ProtocolDownloadBean>> contractDownload(@QueryMap HashMap<String, String> params);

    //查询帮助中心所有目录
    @GET("support/instruction/list")
    Call<BaseResponse<HelpNextRecycleBean>> catalogList(@QueryMap HashMap<String, String> params);

    //根据目录id 查询内容详情
    @GET("app/docuContent/getByCatalogId")
    Call<BaseResponse<WebContentBean>> getByCatalogId(@QueryMap HashMap<String, String> params);


    //获取机器模式列表（运营）
    @GET("device/operator/listMode")
    Call<BaseResponse<List<NormalMapBean>>> machineModeList(@QueryMap HashMap<String, String> params);


    //修改机器模式（运营）
    @POST("device/operator/updateMode")
    Call<BaseResponse<Object>> changeMachineMode(@Body HashMap<String, String> params);

    //用户信息
    @GET("user/info")
    Call<BaseResponse<MineMessageBean>> userInfo();

    // 创建商城订单
    @POST("mall/order/create")
    Call<BaseResponse<String>> buyItem(@Body RequestConfirmOrderBean body);

    // 版本升级
    @GET("version/latest")
    Call<BaseResponse<MineVersionBean>> ownerVersion(@QueryMap HashMap<String, String> params);

    // 上传头像
    @Multipart
    @POST("user/update/avatar")
    Call<BaseResponse<String>> userHead(@Part MultipartBody.Part file);

    //报修图片上传
    @Multipart
    @POST("support/repair/order/img/upload")
    Call<BaseResponse<String>> questionUpLoadFile(@Part MultipartBody.Part file);

    //维修订单列表
    @GET("support/repair/order/listOrder")
    Call<BaseResponse<MachineMalfunctionRecycleBean>> repairAwaitList(@QueryMap HashMap<String, String> params);

    // 修改昵称
    @POST("user/update/nickname")
    Call<BaseResponse<Object>> updateUserInfo(@Body HashMap<String, String> params);

    // 修改密码
    @POST("user/update/password")
    Call<BaseResponse<Object>> changePassword(@Body RequestChangePasswordBean body);

    // 解除微信绑定
    @POST("user/unbind/wechat")
    Call<BaseResponse<Object>> unBinding();

    // 交易记录
    @GET("balance/record/list/page")
    Call<BaseResponse<MyPageBean<TradingRecordRecycleBean>>> tradingRecord(@QueryMap HashMap<String, String> params);

    // 收益提现
    @POST("balance/withdrawal/apply")
    Call<BaseResponse<Object>> cardWithdraw(@Body RequestCardBean body);

    // 个人余额
    @GET("balance/list")
    Call<BaseResponse<ArrayList<ProductBalanceBean>>> balanceList();

    // 充值
    @FormUrlEncoded
    @POST("shop/accont/recharge")
    Call<BaseResponse<WeChatOrderBean>> recharge(@FieldMap HashMap<String, String> params);

    //根据订单号查询订单详情
    @GET("mall/order/detailBySn")
    Call<BaseResponse<OrderDetailRecycleBean>> orderDetailBySn(@QueryMap HashMap<String, String> params);

    //订单列表
    @GET("mall/order/list")
    Call<BaseResponse<OrderListRecycleBean>> orderList(@QueryMap HashMap<String, String> params);

    //订单数量
    @GET("select/getOrderNum")
    Call<BaseResponse<OrderNumberBean>> orderNumber();

    //订单详情
    @GET("mall/order/detail")
    Call<BaseResponse<OrderDetailRecycleBean>> orderDetail(@QueryMap HashMap<String, String> params);

    //订单取消
    @GET("mall/order/cancel")
    Call<BaseResponse<Object>> cancelOrder(@QueryMap HashMap<String, String> params);

    //订单继续支付
    @GET("mall/order/callPay")
    Call<BaseResponse<PayOrderBean>> continuePayOrder(@QueryMap HashMap<String, String> params);


    //账单月结
    @GET("monthly/order/list")
    Call<BaseResponse<MyPageBean<MallBillRecycleBean>>> mallBill(@QueryMap HashMap<String, String> params);

    //月结账单创建订单
    @POST("monthly/order/createOrder")
    Call<BaseResponse<Object>> mallBillCreateOrder(@Body RequestMallBillPayBean body);


    //加购物车
    @POST("mall/cart/insert")
    Call<BaseResponse<Object>> addCart(@Body RequestAddCartBean body);

    //修改数量
    @POST("mall/cart/update")
    Call<BaseResponse<Object>> cartModify(@Body HashMap<String, String> params);

    //购物车 移除
    @POST("mall/cart/delete")
    Call<BaseResponse<Object>> deleteCart(@Body HashMap<String, List<String>> params);

    //购物车列表
    @GET("mall/cart/list")
    Call<BaseResponse<MyPageBean<CartRecycleBean>>> cartList(@QueryMap HashMap<String, String> params);

    //商品分类
    @GET("mall/category/list")
    Call<BaseResponse<MyPageBean<CategoryBean>>> firstCategoryList(@QueryMap HashMap<String, String> params);

    //商品分类-筛选
    @GET("mall/category/list")
    Call<BaseResponse<MyPageBean<CategoryBean>>> categoryList(@QueryMap HashMap<String, String> params);

    //商品分类-筛选
    @GET("mall/category/list")
    Call<BaseResponse<MyPageBean<CategoryBean>>> categoryFilter(@QueryMap HashMap<String, String> params);

    //我的商品详情
    @GET("mall/product/detail")
    Call<BaseResponse<GoodsDetailBean>> goodsDetail(@QueryMap HashMap<String, String> params);

    //未付月结账单数量
    @GET("bill/getUnpaidMonthBillNum")
    Call<BaseResponse<String>> unPaidBillNumber();

    //退货发货
    @POST("mall/order/refund/insertExpress")
    Call<BaseResponse<Object>> refundInsertExpress(@Body HashMap<String, String> params);

    //线下转账凭证上传
    @Multipart
    @POST("mall/order/remittance/uploadImg")
    Call<BaseResponse<String>> offlinePayUpLoadFile(@Part MultipartBody.Part file);

    //修改凭证
    @GET("mall/order/remittance/changeImg")
    Call<BaseResponse<Object>> changeVoucher(@QueryMap HashMap<String, String> params);

    //付款方式
    @GET("select/mall/payType")
    Call<BaseResponse<List<NormalMapBean>>> mallPayTypeList();

    //账单支付
    @POST("pay/bill")
    Call<BaseResponse<PayBean>> getBillPayBody(@Body RequestBillPayBean body);

    //设备租用（押金支付）
    @POST("pay/deviceRent")
    Call<BaseResponse<PayBean>> machineDeposit(@Body RequestMachinePayBean body);

    //设备购买（一次性支付）
    @POST("pay/deviceBuy")
    Call<BaseResponse<PayBean>> machineBuy(@Body RequestMachinePayBean body);

    //确认收货
    @GET("mall/order/confirm")
    Call<BaseResponse<Object>> receiptOrder(@QueryMap HashMap<String, String> params);

    //线下付款账户信息
    @GET("select/mall/payType/remittance")
    Call<BaseResponse<OfflinePayBean>> getOfflinePay();

    //故障报修
    @POST("support/repair/order/faultReporting")
    Call<BaseResponse<Object>> dealRepair(@Body RequestBeanRepair body);

    //收货地址列表
    @GET("user/deliveryAddress/list")
    Call<BaseResponse<MyAddressRecycleBean>> addressList(@QueryMap HashMap<String, String> params);

    //获取默认地址
    @GET("user/deliveryAddress/get/default")
    Call<BaseResponse<MyAddressRecycleBean.RecordsBean>> defaultAddress();

    //新增收货地址
    @POST("user/deliveryAddress/insert")
    Call<BaseResponse<Object>> addAddress(@Body RequestAddAddressBean body);

    //修改收货地址
    @POST("user/deliveryAddress/edit")
    Call<BaseResponse<Object>> upDateAddress(@Body RequestAddAddressBean body);

    //删除收货地址
    @GET("user/deliveryAddress/delete")
    Call<BaseResponse<Object>> deleteAddress(@QueryMap HashMap<String, String> params);

    //设置默认地址
    @GET("user/deliveryAddress/edit/default")
    Call<BaseResponse<Object>> addressChangeDefault(@QueryMap HashMap<String, String> params);

    //省
    @GET("region/province/list")
    Call<BaseResponse<List<ProvinceRecycleBean>>> province();

    //市
    @GET("region/city/list")
    Call<BaseResponse<List<CityRecycleBean>>> city(@QueryMap HashMap<String, String> params);

    //区
    @GET("region/area/list")
    Call<BaseResponse<List<RegionRecycleBean>>> region(@QueryMap HashMap<String, String> params);

    //文件下载
    @GET
    @Streaming
    Call<ResponseBody> downloadFileUrl(@Url String fileUrl);

    //获取店铺/经销商列表
    @GET("shop/list")
    Call<BaseResponse<MyPageBean<ShopManageRecycleBean>>> shopList(@QueryMap HashMap<String, String> params);

    //新增经销商或店铺
    @POST("shop/store/add")
    Call<BaseResponse<Object>> addShop(@Body HashMap<String, String> params);

    //修改店铺
    @PUT("shop/store/update")
    Call<BaseResponse<Object>> changeShop(@Body HashMap<String, String> params);

    // 删除店铺
    @DELETE("shop/store/delete")
    Call<BaseResponse<Object>> deleteShop(@QueryMap HashMap<String, String> params);

    //获取服务电话
    @GET("company/hotline")
    Call<BaseResponse<ServicePhoneBean>> servicePhone();

    //经销商区域下拉列表
    @GET("agent/reportForms/dropAreaDownList")
    Call<BaseResponse<ArrayList<AreaListBean>>> dropAreaDownList();

    // 店铺数据报表
    @GET("dataReport/shopReport")
    Call<BaseResponse<NormalReportBean>> storeReport(@QueryMap HashMap<String, String> params);

    // 设备数据报表
    @GET("dataReport/deviceReport")
    Call<BaseResponse<NormalReportBean>> deviceReport(@QueryMap HashMap<String, String> params);

    //升级商品类别数据统计
    @GET("dataReport/categories")
    Call<BaseResponse<List<StatementCategoryBean>>> statementCategory(@QueryMap HashMap<String, String> params);

    //升级商品大类型统计
    @GET("dataReport/listTowelDetail")
    Call<BaseResponse<StatementRecycleBean>> statementGroup(@QueryMap HashMap<String, String> params);

    //升级商品统计
    @GET("dataReport/towelSummary")
    Call<BaseResponse<StatementSheetBean>> statementSheet(@QueryMap HashMap<String, String> params);

    //报表首页统计数量
    @GET("dataReport/statistics")
    Call<BaseResponse<StatementBean>> statementStatistics(@QueryMap HashMap<String, String> params);


    /**
     * 机器
     */
    //获取设备列表
    @GET("device/list")
    Call<BaseResponse<MyPageBean<MachineListBean>>> machineList(@QueryMap HashMap<String, String> params);

    //获取设备详情
    @GET("device/getDetail")
    Call<BaseResponse<MachineDetailBean>> machineDetail(@QueryMap HashMap<String, String> params);

    //获取设备购买价格
    @GET("device/price")
    Call<BaseResponse<String>> machineBuyPrice(@QueryMap HashMap<String, String> params);

    //获取支付方式列表
    @GET("select/buy/payType")
    Call<BaseResponse<List<NormalMapBean>>> machinePayType();

    //获取设备列表数据指标
    @GET("device/manager/summary")
    Call<BaseResponse<List<MachineSummaryBean>>> machineSummary();

    //查询可用区域
    @GET("secondary/listAvailableRegions")
    Call<BaseResponse<List<AvailableAreaRecycleBean>>> availableAreaList(@QueryMap HashMap<String, String> params);

    //查询产品区域
    @GET("user/listProductArea")
    Call<BaseResponse<List<ProductAreaRecycleBean>>> productAreaList(@QueryMap HashMap<String, String> params);

    //新增规格
    @POST("device/shtm/insertSpec")
    Call<BaseResponse<Object>> addWipesSkuAndPrice(@Body WipesManageV2RequestBean requestBean);

    //保存
    @POST("device/updateSpecInfo")
    Call<BaseResponse<Object>> setWipesSkuAndPrice(@Body WipesManageV2RequestBean requestBean);

    //设置价格
    @POST("device/updatePrice")
    Call<BaseResponse<Object>> setWipesPrice(@Body RequestRetailManageBean requestBean);

    //删除
    @GET("device/delete/spec")
    Call<BaseResponse<Object>> deleteWipesSpec(@QueryMap HashMap<String, String> params);

    //获取规格列表
    @GET("device/shtm/listSpecs")
    Call<BaseResponse<List<MachineDetailBean.SpecDataBean.SpecListBean>>> wipesSpecList(@QueryMap HashMap<String, String> params);

    //商品信息
    @GET("device/getSpecDetail")
    Call<BaseResponse<MachineDetailBean.SpecDataBean>> wipesSpecData(@QueryMap HashMap<String, String> params);

    //显示商品
    @GET("device/shtm/showSpec")
    Call<BaseResponse<Object>> showWipesSpec(@QueryMap HashMap<String, String> params);

    //隐藏商品
    @GET("device/shtm/hideSpec")
    Call<BaseResponse<Object>> hideWipesSpec(@QueryMap HashMap<String, String> params);

    //特殊用户绑定码
    @POST("special/bind/code")
    Call<BaseResponse<String>> specialCode(@Body HashMap<String, String> params);

    //获取用户详情
    @GET("special/get")
    Call<BaseResponse<SpecialUserBean>> specialDetail(@QueryMap HashMap<String, String> params);

    //修改用户详情
    @POST("special/update")
    Call<BaseResponse<Object>> updateSpecialUser(@Body SpecialUserBean requestBean);

    //获取用户列表
    @GET("special/list")
    Call<BaseResponse<MyPageBean<SpecialUserBean>>> specialUser(@QueryMap HashMap<String, String> params);

    //删除用户
    @GET("special/delete")
    Call<BaseResponse<Object>> deleteSpecialUser(@QueryMap HashMap<String, String> params);

    //用户启动
    @GET("special/enable")
    Call<BaseResponse<Object>> startSpecialUser(@QueryMap HashMap<String, String> params);

    //用户停用
    @GET("special/disable")
    Call<BaseResponse<Object>> stopSpecialUser(@QueryMap HashMap<String, String> params);

    //代理商筛选列表
    @GET("select/agent")
    Call<BaseResponse<UserTypeRecycleBean>> statementAgent(@QueryMap HashMap<String, String> params);

    //商户筛选列表
    @GET("select/merchant")
    Call<BaseResponse<UserTypeRecycleBean>> statementMerchant(@QueryMap HashMap<String, String> params);

    //店铺筛选列表
    @GET("select/shop")
    Call<BaseResponse<UserTypeRecycleBean>> statementShop(@QueryMap HashMap<String, String> params);

    //升级统计
    @GET("dataReport/towelStatistics")
    Call<BaseResponse<WipesStatementHomeBean>> wipesStatementHome();

    //报表首页数据统计
    @GET("report/home")
    Call<BaseResponse<StatementHomeBean>> statementHome(@QueryMap HashMap<String, String> params);

    //毛巾报表（普通毛巾报表）
    @GET("dataReport/towelReport")
    Call<BaseResponse<WipesReportBean>> wipesReport(@QueryMap HashMap<String, String> params);

    //获取商品
    @GET("select/productSpec")
    Call<BaseResponse<MyPageBean<NormalMapBean>>> selectProductSpec(@QueryMap HashMap<String, Object> params);

    //售后单列表
    @GET("refund/list")
    Call<BaseResponse<AfterSaleOrderNextRecycleBean>> afterSaleOrder(@QueryMap HashMap<String, String> params);

    //售后单取消
    @GET("refund/cancel")
    Call<BaseResponse<Object>> cancelAfterSaleOrder(@QueryMap HashMap<String, String> params);

    //售后单申请
    @POST("refund/insert")
    Call<BaseResponse<Object>> refundCommit(@Body HashMap<String, String> params);

    //售后文件上传
    @Multipart
    @POST("refund/uploadImg")
    Call<BaseResponse<String>> refundImg(@Part MultipartBody.Part file);

    //物流信息
    @GET("mall/order/express/detail")
    Call<BaseResponse<LogisticsInformationBean>> logisticsInformation(@QueryMap HashMap<String, String> params);
}

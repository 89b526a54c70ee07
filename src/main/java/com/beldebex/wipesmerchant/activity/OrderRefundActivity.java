/*
 * Refund-request screen for an order. It shows the summed pay amount of the goods passed in, lets
 * the user pick a reason from a bottom popup, attach photos and type a remark, then submits all of
 * it through OrderRefundModel. Each picked photo is uploaded on its own, and an upload success
 * arrives at onPutImgSuccess, which inserts the url before the trailing add tile. pictureBeans is
 * shared with the grid adapter; an entry with a null path serves as the add tile, and that tile is
 * dropped once four photos are present. onCommitSuccess returns RESULT_OK to the launcher and
 * closes the screen.
 */
package com.beldebex.wipesmerchant.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.adapter.MachineTypeChoiceAdapter;
import com.beldebex.wipesmerchant.adapter.PictureSelectAdapter;
import com.beldebex.wipesmerchant.bean.MachineTypeChoiceBean;
import com.beldebex.wipesmerchant.bean.OrderDetailRecycleBean;
import com.beldebex.wipesmerchant.bean.PictureBean;
import com.beldebex.wipesmerchant.model.OrderRefundModel;
import com.beldebex.wipesmerchant.newsListener.OrderRefundNewsListener;
import com.beldebex.wipesmerchant.utils.GlideCacheEngine;
import com.beldebex.wipesmerchant.utils.GlideEngine;
import com.beldebex.wipesmerchant.utils.MyUtils;
import com.beldebex.wipesmerchant.utils.PopMakeUtil;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OrderRefundActivity extends BaseActivity implements OrderRefundNewsListener {
    @BindView(R.id.order_refund_reason)
    TextView orderRefundReason;
    @BindView(R.id.order_refund_much)
    TextView orderRefundMuch;
    @BindView(R.id.order_refund_remark)
    EditText orderRefundRemark;
    @BindView(R.id.order_refund_recycle)
    RecyclerView orderRefundRecycle;

    /**
     * Reason popup state: the adapter, popup and list are built once in initView and reused every
     * time the popup opens.
     */
    MachineTypeChoiceAdapter machineTypeChoiceAdapter;
    PopupWindow machineTypePop;
    RecyclerView pop2ViewRecycle;
    List<MachineTypeChoiceBean> machineTypeChoiceBeans = new ArrayList<>();

    /**
     * Grid contents: an entry with a null path is the add tile, and every other entry holds an
     * uploaded image url.
     */
    PictureSelectAdapter pictureSelectAdapter;
    List<PictureBean> pictureBeans = new ArrayList<>();
    OrderRefundModel orderRefundModel = new OrderRefundModel();
    /**
     * Replaced in initData by the goods list from the intent; the empty default only covers the
     * time before that.
     */
    ArrayList<OrderDetailRecycleBean.OrderItemsBean> stockOrderDetailRecycleBeans = new ArrayList<>();
    private String orderSn;

    @Override
    protected int intiLayout() {
        return R.layout.activity_order_refund;
    }

    @Override
    protected void initView() {
        setTitle("申请退款");
        // The order number from the launching intent is sent unchanged with the refund request.
        orderSn = getIntent().getStringExtra("orderSn");
        View view = LayoutInflater.from(this).inflate(R.layout.recycle_pop_layout, null);
        pop2ViewRecycle = view.findViewById(R.id.recycle_pop_recycle);
        pop2ViewRecycle.setLayoutManager(new LinearLayoutManager(this));
        // Later code reads only each reason's name, which becomes the chosen reason text; the
        // numbers passed alongside are not read in this class.
        machineTypeChoiceBeans.add(new MachineTypeChoiceBean("拍错/多拍", 1));
        machineTypeChoiceBeans.add(new MachineTypeChoiceBean("发错货", 2));
        machineTypeChoiceBeans.add(new MachineTypeChoiceBean("收到商品损坏", 3));
        machineTypeChoiceBeans.add(new MachineTypeChoiceBean("其他", 2));
        machineTypeChoiceBeans.add(new MachineTypeChoiceBean("质量问题", 2));
        machineTypeChoiceBeans.add(new MachineTypeChoiceBean("不想要", 2));
        machineTypeChoiceAdapter = new MachineTypeChoiceAdapter(R.layout.machine_type_choice_recycle_item, machineTypeChoiceBeans);
        pop2ViewRecycle.setAdapter(machineTypeChoiceAdapter);
        // The popup wraps the inflated list view and is shown later from onViewClick.
        machineTypePop = PopMakeUtil.makeNormalPop(this, view);
        // Three-column grid that holds the picked photos plus the add tile.
        orderRefundRecycle.setLayoutManager(new GridLayoutManager(this, 3));
        pictureSelectAdapter = new PictureSelectAdapter(R.layout.picture_recycle_item1, pictureBeans);
        orderRefundRecycle.setAdapter(pictureSelectAdapter);
    }

    @Override
    public void initData() {
        // Seeds the grid with the add tile, in the same list object that was given to the adapter.
        pictureBeans.add(new PictureBean(null));
        // Expects an ArrayList of order items under the key goods; getMuch and getNumber both
        // iterate this list.
        stockOrderDetailRecycleBeans = (ArrayList<OrderDetailRecycleBean.OrderItemsBean>) getIntent().getSerializableExtra("goods");
        orderRefundMuch.setText("￥" + getMuch());
    }

    @Override
    protected void initListener() {
        // Uses adapters created in initView, so this method has to run after it.
        machineTypeChoiceAdapter.setOnItemClickListener((adapter, view, i) -> {
            orderRefundReason.setText(machineTypeChoiceBeans.get(i).getName());
            machineTypePop.dismiss();
        });

        pictureSelectAdapter.setOnItemClickListener((adapter, view, i) -> {
            // Only the add tile opens the picker; tapping a photo that is already in the grid does
            // nothing here.
            if (pictureBeans.get(i).getPath() == null) {
                selectAndChoosePic();
            }
        });

        pictureSelectAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (view.getId() == R.id.picture_recycle_item_delete) {
                // After a photo is removed, the add tile is put back if the list no longer ends
                // with it. Example: four photos and no tile, delete one, and a tile is appended
                // after the three left. If a tile is already last, nothing is added.
                pictureBeans.remove(i);
                if (pictureBeans.get(pictureBeans.size() - 1).getPath() != null) {
                    pictureBeans.add(new PictureBean(null));
                }
                pictureSelectAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.order_refund_reason_ll, R.id.order_refund_commit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.order_refund_commit:
                // Submission is blocked until a reason has been chosen from the popup.
                if (orderRefundReason.getText().equals("")) {
                    Toast.makeText(this, "请选择退款原因", Toast.LENGTH_SHORT).show();
                } else {
                    HashMap<String, String> hashMap = new HashMap<>();
                    // With exactly one goods item the request also names that item and its
                    // quantity; with several items only the order-level fields are sent.
                    if (stockOrderDetailRecycleBeans.size() == 1) {
                        hashMap.put("orderItemId", stockOrderDetailRecycleBeans.get(0).getId());
                        hashMap.put("quantity", getNumber());
                    }
                    hashMap.put("orderSn", orderSn);
                    // The amount is the full sum from getMuch, not a value the user types.
                    hashMap.put("refundAmount", getMuch());
                    hashMap.put("refundDesc", orderRefundReason.getText().toString());
                    hashMap.put("refundReason", orderRefundRemark.getText().toString());
                    // With no photos the first entry is the add tile, so a non-null first path
                    // means at least one photo exists; the loop then skips the tile wherever it
                    // sits.
                    if (pictureBeans.get(0).getPath() != null) {
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < pictureBeans.size(); i++) {
                            if (pictureBeans.get(i).getPath() != null) {
                                list.add(pictureBeans.get(i).getPath());
                            }
                        }
                        hashMap.put("refundImg", MyUtils.getPictureString(list));
                    }
                    orderRefundModel.commitRefund(this, hashMap);
                }
                break;
            case R.id.order_refund_reason_ll:
                PopMakeUtil.showBottomPop(this, orderRefundReason, machineTypePop);
                break;
        }
    }

    @Override
    public void onCommitSuccess() {
        // The launcher receives RESULT_OK with an empty Intent before this screen closes.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onPutImgSuccess(String url) {
        // Inserting at size-1 keeps the add tile last. Example: a tile alone (size 1) puts the
        // photo at index 0 and size becomes 2. When the fourth photo brings the size to 5, the
        // trailing tile is removed, leaving four photos.
        pictureBeans.add(pictureBeans.size() - 1, new PictureBean(url));
        if (pictureBeans.size() == 5) {
            pictureBeans.remove(pictureBeans.size() - 1);
        }
        pictureSelectAdapter.notifyDataSetChanged();
    }

    /**
     * Adds each item's payAmount with BigDecimal so decimal amounts sum exactly; e.g. 10 and 5.5
     * give "15.5", and an empty list gives "0".
     */
    private String getMuch() {
        BigDecimal total = new BigDecimal("0");
        for (int i = 0; i < stockOrderDetailRecycleBeans.size(); i++) {
            total = total.add(new BigDecimal(stockOrderDetailRecycleBeans.get(i).getPayAmount()));
        }
        return total.toString();
    }

    /**
     * Same summation over actualQuantity; it is sent only when there is a single item, so the
     * result is that item's quantity.
     */
    private String getNumber() {
        BigDecimal total = new BigDecimal("0");
        for (int i = 0; i < stockOrderDetailRecycleBeans.size(); i++) {
            total = total.add(new BigDecimal(stockOrderDetailRecycleBeans.get(i).getActualQuantity()));
        }
        return total.toString();
    }

    private void selectAndChoosePic() {
        // The allowed number of picks is 5 minus the list size, and the size counts the add tile.
        // With two photos plus the tile, the picker allows 2 more, which keeps the total at four.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .maxSelectNum(5 - pictureBeans.size())// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(3)// 每行显示个数
                .isReturnEmpty(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .compress(true)// 是否压缩
                .compressQuality(60)// 图片压缩后输出质量
                .synOrAsy(false)//同步true或异步false 压缩 默认同步
                .queryMaxFileSize(10)// 只查多少M以内的图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Each picked file is uploaded in its own request from its compressed path
                        // (compression is switched on above), and the activity is passed to the
                        // model as the listener for the result.
                        for (int i = 0; i < result.size(); i++) {
                            File file = new File(result.get(i).getCompressPath());
                            // Builds a multipart part named file that carries the file's own name.
                            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                            orderRefundModel.upDateImg(OrderRefundActivity.this, body);
                        }

                    }

                    @Override
                    public void onCancel() {
                        // 取消
                    }
                });
    }
}

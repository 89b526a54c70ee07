/*
 * Shows one message whose text carries inline tags such as <name>, <phone>, <orderSn>,
 * <refundOrderSn>, <deviceName> and <deviceSn>. initView reads the message bean from the
 * "informationDetail" intent extra and sets the title from it. initData then builds a
 * SpannableString from MyUtils.subRangeString's result. For each tag present, it takes the raw
 * text between that tag pair and colours the same text where it first occurs in the spannable
 * string. Phone and order values become tappable links that dial the number or open the order
 * detail screen.
 */
package com.beldebex.wipesmerchant.activity;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.bean.InformationDetailRecycleBean;
import com.beldebex.wipesmerchant.utils.MyUtils;

public class InformationDetailNextActivity extends BaseActivity {

    @BindView(R.id.information_detail_next_content)
    TextView informationDetailNextContent;

    /**
     * Set in initView, and read again in initData, so initView must run first.
     */
    InformationDetailRecycleBean informationDetailRecycleBean;
    @Override
    protected int intiLayout() {
        return R.layout.activity_information_detail_next;
    }

    @Override
    protected void initView() {
        informationDetailRecycleBean = (InformationDetailRecycleBean) getIntent().getSerializableExtra("informationDetail");
        setTitle(informationDetailRecycleBean.getTitle());
    }

    @Override
    public void initData() {
        String content=informationDetailRecycleBean.getContent();
        // Spans are placed in this string, not in content, so each tagged value has to appear here
        // too; indexOf finds only its first occurrence.
        String contentNoHtml= MyUtils.subRangeString(content,"<",">");
        SpannableString span=new SpannableString(contentNoHtml);
        //name替换
        if(content.indexOf("<name>")!=-1){
            String name=getContent(content,"<name>","</name>");
            // Worked example: if contentNoHtml is "Hi Tom" and name is "Tom", indexOf gives 3, so
            // the span covers [3, 6). SPAN_EXCLUSIVE_INCLUSIVE would let text inserted at the end
            // join the span, but this text is never edited.
            span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)),contentNoHtml.indexOf(name),contentNoHtml.indexOf(name)+name.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        //电话处理
        if(content.indexOf("<phone>")!=-1){
            String phone=getContent(content,"<phone>","</phone>");
            // A ClickableSpan rather than a colour span, so the number reacts to taps.
            // updateDrawState turns off the default link underline and uses the primary colour to
            // match the plain highlights.
            span.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(getResources().getColor(R.color.colorPrimary));
                }

                @Override
                public void onClick(@NonNull View widget) {
                    // The captured phone value is the raw text between the tags, exactly as it
                    // appears in the message.
                    MyUtils.callPhone(InformationDetailNextActivity.this,phone);
                }
            },contentNoHtml.indexOf(phone),contentNoHtml.indexOf(phone)+phone.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        //订单处理
        if(content.indexOf("<orderSn>")!=-1) {
            String orderSn = getContent(content, "<orderSn>", "</orderSn>");
            span.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(getResources().getColor(R.color.colorPrimary));
                }

                @Override
                public void onClick(@NonNull View widget) {
                    // Opens OrderDetailActivity and passes the tagged order number as the
                    // "orderSn" extra.
                    startActivity(new Intent(InformationDetailNextActivity.this,
                            OrderDetailActivity.class).putExtra("orderSn", orderSn));
                }
            }, contentNoHtml.indexOf(orderSn), contentNoHtml.indexOf(orderSn) + orderSn.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        //退款单号
        if(content.indexOf("<refundOrderSn>")!=-1) {
            String refundOrder = getContent(content, "<refundOrderSn>", "</refundOrderSn>");
            // Refund, device name and device sn values are only coloured, not clickable.
            span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), contentNoHtml.indexOf(refundOrder), contentNoHtml.indexOf(refundOrder) + refundOrder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        //设备名称
        if(content.indexOf("<deviceName>")!=-1) {
            String deviceName = getContent(content, "<deviceName>", "</deviceName>");
            span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), contentNoHtml.indexOf(deviceName), contentNoHtml.indexOf(deviceName) + deviceName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        //sn
        if(content.indexOf("<deviceSn>")!=-1){
            String deviceSn=getContent(content,"<deviceSn>","</deviceSn>");
            span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)),contentNoHtml.indexOf(deviceSn),contentNoHtml.indexOf(deviceSn)+deviceSn.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        informationDetailNextContent.setText(span);
        // LinkMovementMethod is needed for the ClickableSpan onClick callbacks to receive taps.
        // Without it, the phone and order links would only be coloured.
        informationDetailNextContent.setMovementMethod(LinkMovementMethod.getInstance());
    }
    /**
     * Returns the text between the end of the first start tag and the first end tag. Example: for
     * "<phone>123</phone>", the start index is 0 + 7 = 7 and the end index is 10, giving "123".
     * The end tag must follow the start tag, or substring throws.
     */
    private String getContent(String content,String start,String end){
        return content.substring(content.indexOf(start)+start.length(), content.indexOf(end));
    }
    @Override
    protected void initListener() {

    }
}

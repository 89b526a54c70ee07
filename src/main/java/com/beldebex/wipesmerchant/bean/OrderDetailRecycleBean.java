/*
 * Holds every field of a single mall order, plus the list of ordered items. All values go through
 * plain getters and setters with no checks, so nulls and any text pass through unchanged. Money,
 * times and totalQuantity are strings, so any calculation or date handling has to parse them
 * first. The order and its item type are both Serializable, so the whole order can be written out.
 */
package com.beldebex.wipesmerchant.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One mall order. Amounts are text, orderStatus an OrderTypeEnum name, payType a PayTypeEnum
 * name and closeType an OrderCloseTypeEnum name. Its items travel as an intent extra.
 */
public class OrderDetailRecycleBean implements Serializable {

    private String id;
    private String orderSn;
    /**
     * orderStatus, payType and closeType are held as text, not enum constants. If they are
     * converted with Enum.valueOf, an unknown or null string throws, so the conversion must expect
     * that.
     */
    private String orderStatus;
    private String payType;
    /**
     * remittanceImg holds a picture path as text and stays null unless set.
     */
    private String remittanceImg;
    /**
     * Amounts are strings, so no rounding happens here. For example, totalAmount "10.00",
     * freightAmount "2.00" and discountAmount "1.00" must each be parsed before any sum or any
     * comparison with payAmount is possible.
     */
    private String totalAmount;
    private String freightAmount;
    private String discountAmount;
    private String payAmount;
    /**
     * Receiver name, phone, region and address are four separate strings, so a full address line
     * has to be joined from region and address.
     */
    private String receiverName;
    private String receiverPhone;
    private String receiverRegion;
    private String receiverAddress;
    /**
     * expressCompany and expressSn stay null until set, so readers need a null check.
     */
    private String expressCompany;
    private String expressSn;
    /**
     * All timestamps are plain strings in whatever format they arrived in. Nothing here parses or
     * orders them, and each stays null until set.
     */
    private String gmtCreate;
    private String paymentTime;
    private String signTime;
    private String receiveTime;
    private String closeTime;
    private String closeType;
    /**
     * items stays null, not empty, until set.
     */
    private List<OrderItemsBean> items;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getRemittanceImg() {
        return remittanceImg;
    }

    public void setRemittanceImg(String remittanceImg) {
        this.remittanceImg = remittanceImg;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getFreightAmount() {
        return freightAmount;
    }

    public void setFreightAmount(String freightAmount) {
        this.freightAmount = freightAmount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getReceiverRegion() {
        return receiverRegion;
    }

    public void setReceiverRegion(String receiverRegion) {
        this.receiverRegion = receiverRegion;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public void setExpressCompany(String expressCompany) {
        this.expressCompany = expressCompany;
    }

    public String getExpressSn() {
        return expressSn;
    }

    public void setExpressSn(String expressSn) {
        this.expressSn = expressSn;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public String getCloseType() {
        return closeType;
    }

    public void setCloseType(String closeType) {
        this.closeType = closeType;
    }

    public List<OrderItemsBean> getItems() {
        return items;
    }

    public void setItems(List<OrderItemsBean> items) {
        this.items = items;
    }

    /**
     * actualQuantity is what is left after refunds; refundOrderSn is null until a refund is
     * asked for. specAttributes is a JSON array of SpecAttributesBean.
     */
    public static class OrderItemsBean implements Serializable {

        private String id;
        private String productSkuId;
        private String productTitle;
        private String productCoverPic;
        /**
         * specAttributes stays a raw string here. Reading it as a list means parsing it elsewhere,
         * and that parse has to cope with null or malformed text.
         */
        private String specAttributes;
        /**
         * price and payAmount are text like the order's amounts, so per-item totals need parsing
         * first.
         */
        private String price;
        private String payAmount;
        /**
         * totalQuantity is a string while actualQuantity is an int. With totalQuantity "3" and
         * actualQuantity 1, the difference of 2 can only be found after parsing totalQuantity.
         */
        private String totalQuantity;
        /**
         * actualQuantity reads 0 when never set, which cannot be told apart from a real 0.
         */
        private int actualQuantity;
        private String refundOrderSn;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProductSkuId() {
            return productSkuId;
        }

        public void setProductSkuId(String productSkuId) {
            this.productSkuId = productSkuId;
        }

        public String getProductTitle() {
            return productTitle;
        }

        public void setProductTitle(String productTitle) {
            this.productTitle = productTitle;
        }

        public String getProductCoverPic() {
            return productCoverPic;
        }

        public void setProductCoverPic(String productCoverPic) {
            this.productCoverPic = productCoverPic;
        }

        public String getSpecAttributes() {
            return specAttributes;
        }

        public void setSpecAttributes(String specAttributes) {
            this.specAttributes = specAttributes;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public String getTotalQuantity() {
            return totalQuantity;
        }

        public void setTotalQuantity(String totalQuantity) {
            this.totalQuantity = totalQuantity;
        }

        public int getActualQuantity() {
            return actualQuantity;
        }

        public void setActualQuantity(int actualQuantity) {
            this.actualQuantity = actualQuantity;
        }

        public String getRefundOrderSn() {
            return refundOrderSn;
        }

        public void setRefundOrderSn(String refundOrderSn) {
            this.refundOrderSn = refundOrderSn;
        }
    }
}

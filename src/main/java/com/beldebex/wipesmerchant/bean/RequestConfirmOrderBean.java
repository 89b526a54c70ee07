/*
 * Holds an order confirmation as a Serializable object: order-level amounts, ids and options, plus
 * a list of per-item entries in the nested ItemsBean. Amounts are strings. Several start as "0" so
 * they read as zero when the caller never sets them, while others start as null. No method
 * computes or checks a total: totalAmount, payAmount and the item amounts are stored exactly as
 * the caller sets them.
 */
package com.beldebex.wipesmerchant.bean;

import java.io.Serializable;
import java.util.List;

public class RequestConfirmOrderBean implements Serializable {

    /**
     * couponAmount, distributorAmount, freightAmount, integrationAmount, promotionAmount and
     * totalAmount start at "0". deliveryAddressId, both coupon ids, payAmount, payType, remarks
     * and shareCode start as null.
     */
    private String couponAmount = "0";
    private String deliveryAddressId;
    private String distributorAmount = "0";
    private String freightAmount = "0";
    private String fullCouponId;
    private String integrationAmount = "0";
    /**
     * This is a primitive boolean, so it is false until setIsCart(true) is called.
     */
    private boolean isCart;
    private String newCouponId;
    /**
     * payAmount has no default and stays null until set. Nothing here checks it against
     * totalAmount or the discount amounts.
     */
    private String payAmount;
    private String payType;
    private String promotionAmount = "0";
    private String remarks;
    private String shareCode;
    private String totalAmount = "0";

    /**
     * Unlike most amount fields, vipAmount has no "0" default and stays null until set.
     */
    private String vipAmount;
    /**
     * This is null until setItems is called. The setter stores the caller's list reference, so
     * later edits to that list show through getItems.
     */
    private List<ItemsBean> items;

    private String remittanceImg;

    private String shopId;

    public String getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getDeliveryAddressId() {
        return deliveryAddressId;
    }

    public void setDeliveryAddressId(String deliveryAddressId) {
        this.deliveryAddressId = deliveryAddressId;
    }

    public String getDistributorAmount() {
        return distributorAmount;
    }

    public void setDistributorAmount(String distributorAmount) {
        this.distributorAmount = distributorAmount;
    }

    public String getFreightAmount() {
        return freightAmount;
    }

    public void setFreightAmount(String freightAmount) {
        this.freightAmount = freightAmount;
    }

    public String getFullCouponId() {
        return fullCouponId;
    }

    public void setFullCouponId(String fullCouponId) {
        this.fullCouponId = fullCouponId;
    }

    public String getIntegrationAmount() {
        return integrationAmount;
    }

    public void setIntegrationAmount(String integrationAmount) {
        this.integrationAmount = integrationAmount;
    }

    /**
     * The getter is named isIsCart, so JavaBeans introspection exposes the property under the name
     * isCart.
     */
    public boolean isIsCart() {
        return isCart;
    }

    public void setIsCart(boolean isCart) {
        this.isCart = isCart;
    }

    public String getNewCouponId() {
        return newCouponId;
    }

    public void setNewCouponId(String newCouponId) {
        this.newCouponId = newCouponId;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPromotionAmount() {
        return promotionAmount;
    }

    public void setPromotionAmount(String promotionAmount) {
        this.promotionAmount = promotionAmount;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public String getRemittanceImg() {
        return remittanceImg;
    }

    public void setRemittanceImg(String remittanceImg) {
        this.remittanceImg = remittanceImg;
    }

    public String getVipAmount() {
        return vipAmount;
    }

    public void setVipAmount(String vipAmount) {
        this.vipAmount = vipAmount;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    /**
     * Describes one line of the order: a cart id, product SKU id and coupon id, a quantity string,
     * and per-item amounts. It is Serializable like the outer class and, being static, holds no
     * reference to an enclosing instance.
     */
    public static class ItemsBean implements Serializable {
        private String cartId;
        /**
         * The four amount fields here default to "0", while cartId, productCouponId, productSkuId
         * and quantity start as null.
         */
        private String couponAmount = "0";
        private String distributorAmount = "0";
        private String integrationAmount = "0";
        private String productCouponId;
        private String productSkuId;
        private String quantity;
        private String skuActualAmount = "0";
        /**
         * skuActualAmount and skuTotalAmount are separate values. No code here derives one from
         * the other or from quantity.
         */
        private String skuTotalAmount = "0";

        public String getCartId() {
            return cartId;
        }

        public void setCartId(String cartId) {
            this.cartId = cartId;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public String getDistributorAmount() {
            return distributorAmount;
        }

        public void setDistributorAmount(String distributorAmount) {
            this.distributorAmount = distributorAmount;
        }

        public String getIntegrationAmount() {
            return integrationAmount;
        }

        public void setIntegrationAmount(String integrationAmount) {
            this.integrationAmount = integrationAmount;
        }

        public String getProductCouponId() {
            return productCouponId;
        }

        public void setProductCouponId(String productCouponId) {
            this.productCouponId = productCouponId;
        }

        public String getProductSkuId() {
            return productSkuId;
        }

        public void setProductSkuId(String productSkuId) {
            this.productSkuId = productSkuId;
        }

        public String getQuantity() {
            return quantity;
        }

        /**
         * quantity is a string, so a value such as "2" is kept as text and is never parsed or
         * range-checked here.
         */
        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getSkuActualAmount() {
            return skuActualAmount;
        }

        public void setSkuActualAmount(String skuActualAmount) {
            this.skuActualAmount = skuActualAmount;
        }

        public String getSkuTotalAmount() {
            return skuTotalAmount;
        }

        public void setSkuTotalAmount(String skuTotalAmount) {
            this.skuTotalAmount = skuTotalAmount;
        }
    }
}

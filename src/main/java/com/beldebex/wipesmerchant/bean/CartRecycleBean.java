/*
 * Holds one shopping cart line: product and SKU ids, title, cover, prices, quantity, status, a
 * selection flag, type and freight rules, plus the spec attribute list. Prices, quantity and
 * freight amounts are strings, so any total has to parse them. The class is Serializable, so
 * sending an instance through an Intent also needs every SpecAttributesBean in its list to be
 * serializable.
 */
package com.beldebex.wipesmerchant.bean;

import java.io.Serializable;
import java.util.List;

public class CartRecycleBean implements Serializable {

    private String id;
    private String productSkuId;
    private String title;
    private String coverPic;
    private String price;
    private String promotionPrice;
    /**
     * A String, so changing the count means parsing it, adjusting it and writing it back.
     */
    private String quantity;
    /**
     * An int, so it reads 0 when the source leaves it out.
     */
    private int status;
    /**
     * Defaults to false and changes only through setCheck, so selection lives only in this object.
     */
    private boolean check;
    private String type;
    /**
     * Read together with freightAmount and freightFreeThreshold. It is 0 when absent.
     */
    private int freightType;
    private String freightAmount;
    private String freightFreeThreshold;
    /**
     * Null when the line has no spec attributes.
     */
    private List<SpecAttributesBean> specAttributeList;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getFreightType() {
        return freightType;
    }

    public void setFreightType(int freightType) {
        this.freightType = freightType;
    }

    public String getFreightAmount() {
        return freightAmount;
    }

    public void setFreightAmount(String freightAmount) {
        this.freightAmount = freightAmount;
    }

    public String getFreightFreeThreshold() {
        return freightFreeThreshold;
    }

    public void setFreightFreeThreshold(String freightFreeThreshold) {
        this.freightFreeThreshold = freightFreeThreshold;
    }

    public List<SpecAttributesBean> getSpecAttributeList() {
        return specAttributeList;
    }

    public void setSpecAttributeList(List<SpecAttributesBean> specAttributeList) {
        this.specAttributeList = specAttributeList;
    }
}

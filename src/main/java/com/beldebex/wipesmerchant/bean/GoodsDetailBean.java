/*
 * Holds everything a product detail screen needs. It has header text, prices, freight rules and
 * detail content, plus four lists: guarantees as key and value pairs, parameters as name and value
 * pairs, spec dimensions with their selectable values, and SKUs. Each SKU carries its own prices
 * and spec attributes, and also a mySpecs list of attribute and value id pairs. The only state
 * kept in code is the checked and canChecked flags on spec values and the mySpecs list, which
 * starts empty. Every other field is filled by setters and is null or 0 when absent.
 */
package com.beldebex.wipesmerchant.bean;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailBean {

    private String title;
    private String subTitle;
    private String coverPic;
    /**
     * A single String, not a list, so any split into separate pictures happens wherever it is
     * read.
     */
    private String albumPics;
    /**
     * Prices are strings, so comparing price with promotionPrice means parsing both.
     */
    private String price;
    private String promotionPrice;
    private String brandId;
    /**
     * An int that reads 0 when missing, unlike the freight amount and threshold, which are strings
     * and stay null.
     */
    private int freightType;
    private String freightAmount;
    private String freightFreeThreshold;
    private String detailTitle;
    private String detailDesc;
    /**
     * Kept apart from detailTitle and detailDesc as raw HTML text. Nothing here checks or changes
     * it.
     */
    private String detailHtml;
    /**
     * Null when the product has no guarantees.
     */
    private List<GuaranteeListBean> guaranteeList;
    private List<ParamsBean> params;
    /**
     * Null when the product has no spec dimensions. Each entry holds its own list of values.
     */
    private List<SpecListBean> specList;
    /**
     * Null when the product has no SKUs.
     */
    private List<SkuListBean> skuList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
    }

    public String getAlbumPics() {
        return albumPics;
    }

    public void setAlbumPics(String albumPics) {
        this.albumPics = albumPics;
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

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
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

    public String getDetailTitle() {
        return detailTitle;
    }

    public void setDetailTitle(String detailTitle) {
        this.detailTitle = detailTitle;
    }

    public String getDetailDesc() {
        return detailDesc;
    }

    public void setDetailDesc(String detailDesc) {
        this.detailDesc = detailDesc;
    }

    public String getDetailHtml() {
        return detailHtml;
    }

    public void setDetailHtml(String detailHtml) {
        this.detailHtml = detailHtml;
    }

    public List<GuaranteeListBean> getGuaranteeList() {
        return guaranteeList;
    }

    public void setGuaranteeList(List<GuaranteeListBean> guaranteeList) {
        this.guaranteeList = guaranteeList;
    }

    public List<ParamsBean> getParams() {
        return params;
    }

    public void setParams(List<ParamsBean> params) {
        this.params = params;
    }

    public List<SpecListBean> getSpecList() {
        return specList;
    }

    public void setSpecList(List<SpecListBean> specList) {
        this.specList = specList;
    }

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SkuListBean> skuList) {
        this.skuList = skuList;
    }

    /**
     * Static, like every nested type here, so a parser can create it without a GoodsDetailBean.
     */
    public static class GuaranteeListBean {

        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * One name and value pair. Both are strings and null when absent.
     */
    public static class ParamsBean {

        private String attributeName;
        private String attributeValue;

        public String getAttributeName() {
            return attributeName;
        }

        public void setAttributeName(String attributeName) {
            this.attributeName = attributeName;
        }

        public String getAttributeValue() {
            return attributeValue;
        }

        public void setAttributeValue(String attributeValue) {
            this.attributeValue = attributeValue;
        }
    }

    /**
     * One spec dimension: its id, its display value, and the values that can be picked for it.
     */
    public static class SpecListBean {

        private String id;
        private String value;
        /**
         * Named data rather than values. It is null when the dimension has no values.
         */
        private List<AttributeValuesBean> data;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public List<AttributeValuesBean> getData() {
            return data;
        }

        public void setData(List<AttributeValuesBean> data) {
            this.data = data;
        }

        /**
         * One value of a spec dimension, with two flags that start false and change only through
         * their setters.
         */
        public static class AttributeValuesBean {

            private String id;
            private String value;
            /**
             * Separate from canChecked, so a value can be marked checked even when canChecked is
             * false. Nothing here stops that.
             */
            private boolean checked;
            /**
             * Starts false, so a value reads as not selectable until code sets it to true.
             */
            private boolean canChecked;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public boolean isCanChecked() {
                return canChecked;
            }

            public void setCanChecked(boolean canChecked) {
                this.canChecked = canChecked;
            }
        }
    }

    /**
     * One SKU. It has its own title, cover and prices, a type, spec attributes as both a String
     * and a list, and the mySpecs list.
     */
    public static class SkuListBean {

        private String id;
        private String title;
        private String subTitle;
        private String coverPic;
        private String price;
        private String promotionPrice;
        private String type;
        /**
         * The same spec data as a raw string, apart from specAttributeList. Nothing here keeps the
         * two in sync.
         */
        private String specAttributes;
        /**
         * Null when the source has no list. Its SpecAttributesBean type is declared elsewhere.
         */
        private List<SpecAttributesBean> specAttributeList;
        /**
         * Created empty with the object, so getMySpecs never returns null unless setMySpecs is
         * given null. Code can add pairs at once.
         */
        private List<SpecsBean> mySpecs = new ArrayList<>();

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSpecAttributes() {
            return specAttributes;
        }

        public void setSpecAttributes(String specAttributes) {
            this.specAttributes = specAttributes;
        }

        public List<SpecAttributesBean> getSpecAttributeList() {
            return specAttributeList;
        }

        public void setSpecAttributeList(List<SpecAttributesBean> specAttributeList) {
            this.specAttributeList = specAttributeList;
        }

        public List<SpecsBean> getMySpecs() {
            return mySpecs;
        }

        /**
         * Replaces the list itself rather than copying entries, so later changes to the passed
         * list show up here.
         */
        public void setMySpecs(List<SpecsBean> mySpecs) {
            this.mySpecs = mySpecs;
        }

        /**
         * Pairs an attribute id with an attribute value id. Its only constructor needs both.
         */
        public static class SpecsBean {

            private String attributeId;
            private String attributeValueId;

            /**
             * Both ids come from the caller. Nothing checks them against the spec lists.
             */
            public SpecsBean(String attributeId, String attributeValueId) {
                this.attributeId = attributeId;
                this.attributeValueId = attributeValueId;
            }

            public String getAttributeId() {
                return attributeId;
            }

            public void setAttributeId(String attributeId) {
                this.attributeId = attributeId;
            }

            public String getAttributeValueId() {
                return attributeValueId;
            }

            public void setAttributeValueId(String attributeValueId) {
                this.attributeValueId = attributeValueId;
            }
        }
    }
}

/*
 * Holds one page of orders for a list: the page number, a count, and records that each carry a
 * short summary of an order and its items. Every field is reached through plain getters and
 * setters with no checks.
 */
package com.beldebex.wipesmerchant.bean;

import java.util.List;

/**
 * One page of mall orders.
 */
public class OrderListRecycleBean {

    /**
     * current and total are ints and read 0 when never set. records stays null rather than empty
     * until set.
     */
    private int current;
    private int total;
    private List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Unlike OrderDetailRecycleBean, this record and its item type are not Serializable and hold
     * fewer fields. They are distinct types, and nothing here converts one into the other.
     */
    public static class RecordsBean {

        private String id;
        private String orderSn;
        /**
         * orderStatus and payType are text, so if they are converted with Enum.valueOf, an unknown
         * or null string throws.
         */
        private String orderStatus;
        private String payType;
        /**
         * payAmount is text, so a sum across records needs each value parsed first.
         */
        private String payAmount;
        private String remittanceImg;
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

        public String getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public String getRemittanceImg() {
            return remittanceImg;
        }

        public void setRemittanceImg(String remittanceImg) {
            this.remittanceImg = remittanceImg;
        }

        public List<OrderItemsBean> getItems() {
            return items;
        }

        public void setItems(List<OrderItemsBean> items) {
            this.items = items;
        }

        /**
         * This OrderItemsBean is a nested type separate from the one in OrderDetailRecycleBean.
         * They share only a simple name, so an import must pick the right one.
         */
        public static class OrderItemsBean {

            private String productTitle;
            private String productCoverPic;
            /**
             * specAttributes is kept as raw text, and totalQuantity is a string too, so showing a
             * count needs no parsing but adding counts up does.
             */
            private String specAttributes;
            private String price;
            private String totalQuantity;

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

            public String getTotalQuantity() {
                return totalQuantity;
            }

            public void setTotalQuantity(String totalQuantity) {
                this.totalQuantity = totalQuantity;
            }
        }
    }
}

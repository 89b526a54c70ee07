/*
 * Carries one page of a category's goods: the page number, the row count of the whole list and the
 * rows of this page. Each row is a product with its id, title, subtitle, cover picture and price,
 * all kept as text. Every field starts as null or zero until it is set.
 */
package com.beldebex.wipesmerchant.bean;

import java.util.List;

/**
 * One page of the goods of a category.
 */
public class ShopGoodsRecycleBean {

    private int current;
    /**
     * Row count of the whole list, not the size of records; with 10 rows a page, a total of 25
     * still leaves records holding at most 10.
     */
    private int total;
    /**
     * Null until set; nothing here replaces it with an empty list, so check before iterating.
     */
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

    public static class RecordsBean {

        private String id;
        private String title;
        private String subTitle;
        private String coverPic;
        /**
         * Kept as text, so it is shown exactly as sent and must be parsed before any arithmetic.
         */
        private String price;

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
    }
}

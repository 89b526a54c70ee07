/*
 * Holds the figures of the towel statement home page: an overall total as text and one DataBean
 * per product spec. Each DataBean holds its spec code, its spec name and a SummaryBean of count
 * and amount. A row is matched to a model by comparing its productSpecSn with getType, and equals
 * compares the whole text, so "Q5S" matches Q5S but not Q5.
 */
package com.beldebex.wipesmerchant.bean;

import java.util.List;

/**
 * total is text. productSpecSn is compared with MachineTypeEnum types.
 */
public class WipesStatementHomeBean {

    private String total;
    private List<DataBean> data;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String productSpecSn;
        private String productSpecName;
        /**
         * Null until set, so check it before reading its count or amount.
         */
        private SummaryBean summary;

        public String getProductSpecSn() {
            return productSpecSn;
        }

        public void setProductSpecSn(String productSpecSn) {
            this.productSpecSn = productSpecSn;
        }

        public String getProductSpecName() {
            return productSpecName;
        }

        public void setProductSpecName(String productSpecName) {
            this.productSpecName = productSpecName;
        }

        public SummaryBean getSummary() {
            return summary;
        }

        public void setSummary(SummaryBean summary) {
            this.summary = summary;
        }

        public static class SummaryBean {

            /**
             * Text counts must be parsed before they are summed across specs: "3" and "4" give 7
             * only after parsing, while joining the strings gives "34".
             */
            private String totalNumber;
            private String totalAmount;

            public String getTotalNumber() {
                return totalNumber;
            }

            public void setTotalNumber(String totalNumber) {
                this.totalNumber = totalNumber;
            }

            public String getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(String totalAmount) {
                this.totalAmount = totalAmount;
            }
        }
    }
}

/*
 * Holds a machine ranking: the overall device count as text and one MyPageBean page of rows. Each
 * row has a title, a total count and a shop count. Paging reads records, total and current from
 * data.
 */
package com.beldebex.wipesmerchant.bean;

import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;

/**
 * device is the overall total the shares are taken of. Counts are integer text.
 */
public class StatementMachineRankBean {

    /**
     * Text, so both it and a row's count must be parsed to get a share: 25 over 200 gives 12.5%.
     * Guard against a value of "0" before dividing.
     */
    private String device;
    /**
     * Null until set; its records are the ranked rows of this page.
     */
    private MyPageBean<DataBean> data;

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public MyPageBean<DataBean> getData() {
        return data;
    }

    public void setData(MyPageBean<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String title;
        private String totalNumber;
        private String shopNumber;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTotalNumber() {
            return totalNumber;
        }

        public void setTotalNumber(String totalNumber) {
            this.totalNumber = totalNumber;
        }

        public String getShopNumber() {
            return shopNumber;
        }

        public void setShopNumber(String shopNumber) {
            this.shopNumber = shopNumber;
        }
    }
}

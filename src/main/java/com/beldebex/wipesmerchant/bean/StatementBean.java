/*
 * Holds six statement values, for shop, towel, device, merchant, special user and member, each as
 * a string. It also has a nested TOWELBean with towel counts and an amount. The outer TOWEL field
 * is a String, not a TOWELBean, so the two are filled separately.
 */
package com.beldebex.wipesmerchant.bean;

public class StatementBean {

    private String SHOP;
    private String TOWEL;
    private String DEVICE;
    private String MERCHANT;
    private String SPECIAL_USER;
    private String MEMBER;


    /**
     * These property names start with two capitals, so JavaBeans introspection keeps them as SHOP,
     * TOWEL, DEVICE and so on rather than lower-casing the first letter. Renaming the fields or
     * accessors changes those property names.
     */
    public String getSHOP() {
        return SHOP;
    }

    public void setSHOP(String SHOP) {
        this.SHOP = SHOP;
    }

    public String getTOWEL() {
        return TOWEL;
    }

    public void setTOWEL(String TOWEL) {
        this.TOWEL = TOWEL;
    }

    public String getDEVICE() {
        return DEVICE;
    }

    public void setDEVICE(String DEVICE) {
        this.DEVICE = DEVICE;
    }

    public String getMERCHANT() {
        return MERCHANT;
    }

    public void setMERCHANT(String MERCHANT) {
        this.MERCHANT = MERCHANT;
    }

    public String getSPECIAL_USER() {
        return SPECIAL_USER;
    }

    public void setSPECIAL_USER(String SPECIAL_USER) {
        this.SPECIAL_USER = SPECIAL_USER;
    }

    public String getMEMBER() {
        return MEMBER;
    }

    public void setMEMBER(String MEMBER) {
        this.MEMBER = MEMBER;
    }

    /**
     * This static nested class has four string fields and holds no reference to a StatementBean.
     * No code here computes totalNumber from wetNumber and dryNumber.
     */
    public static class TOWELBean {

        private String totalNumber;
        private String wetNumber;
        private String dryNumber;
        private String totalAmount;

        public String getTotalNumber() {
            return totalNumber;
        }

        public void setTotalNumber(String totalNumber) {
            this.totalNumber = totalNumber;
        }

        public String getWetNumber() {
            return wetNumber;
        }

        public void setWetNumber(String wetNumber) {
            this.wetNumber = wetNumber;
        }

        public String getDryNumber() {
            return dryNumber;
        }

        public void setDryNumber(String dryNumber) {
            this.dryNumber = dryNumber;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }
    }
}

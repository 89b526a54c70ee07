/*
 * Stores one invoice header: a title, tax and invoice types, a tax number, bank details, an
 * address, a phone and a default marker. Every field is set independently through its setter, with
 * no validation or cross-field checks. The class is Serializable, and it holds only Strings and
 * ints, so the whole object can be written out.
 */
package com.beldebex.wipesmerchant.bean;

import java.io.Serializable;

public class InvoiceHeadManageRecycleBean implements Serializable {

    private String id;
    private String taxTitle;
    /**
     * taxType and invoiceType are raw ints with no constants or checks in this class; both start
     * at 0 until set.
     */
    private int taxType;
    private int invoiceType;
    /**
     * The tax number, bank account and phone are kept as Strings, so leading zeros and long digit
     * runs survive unchanged instead of being lost or overflowing a numeric type.
     */
    private String taxNumber;
    private String bankName;
    private String bankAccount;
    private String address;
    private String phone;
    /**
     * An int rather than a boolean, so any value can be stored; nothing in this class ensures that
     * only one header is marked as default.
     */
    private int isDefault;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTaxTitle() {
        return taxTitle;
    }

    public void setTaxTitle(String taxTitle) {
        this.taxTitle = taxTitle;
    }

    public int getTaxType() {
        return taxType;
    }

    public void setTaxType(int taxType) {
        this.taxType = taxType;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}

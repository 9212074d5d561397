/*
 * Plain holder pairing two strings, bankNameKey and bankNameValue; both start null until their
 * setters are called.
 */
package com.lantavel.dongfeng.client.data.bean;

public class BankInfo {
    private String bankNameKey;
    private String bankNameValue;

    public String getBankNameKey() {
        return bankNameKey;
    }

    public void setBankNameKey(String bankNameKey) {
        this.bankNameKey = bankNameKey;
    }

    public String getBankNameValue() {
        return bankNameValue;
    }

    public void setBankNameValue(String bankNameValue) {
        this.bankNameValue = bankNameValue;
    }
}

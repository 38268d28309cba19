/*
 * Stores six string values, all "" until set, with plain getters and setters and no parsing or
 * calculation between them.
 */
package com.zalmenia.model;

@SuppressWarnings("unused")
public class MobileOnlyModel {
    private String add;
    private String bankcome;
    private String money;
    /**
     * The field and its accessors are spelled peroid, so getPeroid and setPeroid are the names
     * callers must use.
     */
    private String peroid;
    private String precome;
    private String yearrate;

    /**
     * Gives each field "" so no getter returns null unless a setter was passed null.
     */
    public MobileOnlyModel() {
        yearrate = "";
        peroid = "";
        add = "";
        precome = "";
        bankcome = "";
        money = "";
    }

    public String getAdd() {
        return add;
    }

    public String getBankcome() {
        return bankcome;
    }

    public String getMoney() {
        return money;
    }

    public String getPeroid() {
        return peroid;
    }

    public String getPrecome() {
        return precome;
    }

    public String getYearrate() {
        return yearrate;
    }

    public void setAdd(String add) {
        this.add = add;
    }

    public void setBankcome(String bankcome) {
        this.bankcome = bankcome;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPeroid(String peroid) {
        this.peroid = peroid;
    }

    public void setPrecome(String precome) {
        this.precome = precome;
    }

    public void setYearrate(String yearrate) {
        this.yearrate = yearrate;
    }
}

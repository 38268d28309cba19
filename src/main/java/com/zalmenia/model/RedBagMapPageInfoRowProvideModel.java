/*
 * Holds one string under the upper-case name SHINE, null until setSHINE stores the given value.
 */
package com.zalmenia.model;

public class RedBagMapPageInfoRowProvideModel {
    private String SHINE;

    public String getSHINE() {
        return SHINE;
    }

    public void setSHINE(String shine) {
        SHINE = shine;
    }
}

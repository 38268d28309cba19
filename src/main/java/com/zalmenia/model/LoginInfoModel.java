/*
 * Carries a message and a target URL, both starting as "", with setters that return this so calls
 * can be chained.
 */
package com.zalmenia.model;

@SuppressWarnings("unused")
public class LoginInfoModel {
    private String message;
    private String targetUrl;

    public LoginInfoModel() {
        message = "";
        targetUrl = "";
    }

    public String getMessage() {
        return message;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    /**
     * For example, new LoginInfoModel().setMessage("m").setTargetUrl("u") sets both fields and
     * yields the same object.
     */
    public LoginInfoModel setMessage(String message) {
        this.message = message;
        return this;
    }

    public LoginInfoModel setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
        return this;
    }
}

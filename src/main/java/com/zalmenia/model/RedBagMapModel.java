/*
 * Holds the map part of a red-packet response: a page of packets, a static list, and count and
 * amount totals for the tz and xj kinds. The four totals start as the string "0", while pageInfo
 * and staticList start null, so callers must check those two before use.
 */
package com.zalmenia.model;

import java.util.List;

public class RedBagMapModel {
    private RedBagMapPageInfoModel pageInfo;
    /**
     * Null until setStaticList runs; the setter stores the caller's list itself.
     */
    private List<RedBagMapStaticListModel> staticList;
    private String tzAmount = "0";
    private String tzCount = "0";
    private String xjAmount = "0";
    private String xjCount = "0";

    public RedBagMapPageInfoModel getPageInfo() {
        return pageInfo;
    }

    public List<RedBagMapStaticListModel> getStaticList() {
        return staticList;
    }

    public String getTzAmount() {
        return tzAmount;
    }

    public String getTzCount() {
        return tzCount;
    }

    public String getXjAmount() {
        return xjAmount;
    }

    public String getXjCount() {
        return xjCount;
    }

    public void setPageInfo(RedBagMapPageInfoModel pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setStaticList(List<RedBagMapStaticListModel> staticList) {
        this.staticList = staticList;
    }

    public void setTzAmount(String tzAmount) {
        this.tzAmount = tzAmount;
    }

    public void setTzCount(String tzCount) {
        this.tzCount = tzCount;
    }

    public void setXjAmount(String xjAmount) {
        this.xjAmount = xjAmount;
    }

    public void setXjCount(String xjCount) {
        this.xjCount = xjCount;
    }
}

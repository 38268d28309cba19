/*
 * One page of red-packet rows with its paging values: page number, page size, total and page
 * count, all held as strings, plus a nested page object of another type. Every field starts null
 * and nothing is parsed, so callers must null-check and convert before any arithmetic.
 */
package com.zalmenia.model;

import java.util.List;

public class RedBagMapPageInfoModel {
    /**
     * Nests a further page object inside this one; nothing here copies values between it and the
     * paging fields below.
     */
    private RedBagMapPageInfoPageModel pageInfo;
    private String pageOn;
    private String pageSize;
    private List<RedBagMapPageInfoRowModel> rows;
    private String total;
    private String totalPage;

    public RedBagMapPageInfoPageModel getPageInfo() {
        return pageInfo;
    }

    public String getPageOn() {
        return pageOn;
    }

    public String getPageSize() {
        return pageSize;
    }

    public List<RedBagMapPageInfoRowModel> getRows() {
        return rows;
    }

    public String getTotal() {
        return total;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setPageInfo(RedBagMapPageInfoPageModel pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setPageOn(String pageOn) {
        this.pageOn = pageOn;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setRows(List<RedBagMapPageInfoRowModel> rows) {
        this.rows = rows;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }
}

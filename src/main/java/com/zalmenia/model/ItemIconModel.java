/*
 * Holds one icon record for an item as string fields plus two boolean flags, all defaulted by the
 * constructor to "" or false. The accessors only read and write these fields.
 */
package com.zalmenia.model;

@SuppressWarnings("unused")
public class ItemIconModel {
    private String createDate;
    private String icoUrl;
    private String id;
    private String itemId;
    private String memo;
    private String type;
    private String updateDate;
    /**
     * Gson, as used by InvestModel.getInvestDetail on its icon list, names JSON keys after fields.
     * These two therefore appear as "isDeleted" and "isAdded", while their accessors are named
     * isDeleted/setDeleted and isAdded/setAdded.
     */
    private boolean isDeleted;
    private boolean isAdded;

    public ItemIconModel() {
        icoUrl = "";
        id = "";
        itemId = "";
        type = "";
        memo = "";
        updateDate = "";
        isDeleted = false;
        createDate = "";
        isAdded = false;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getIcoUrl() {
        return icoUrl;
    }

    public String getId() {
        return id;
    }

    public String getItemId() {
        return itemId;
    }

    public String getMemo() {
        return memo;
    }

    public String getType() {
        return type;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public boolean isAdded() {
        return isAdded;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    /**
     * Stores the flag as given. Nothing here ties it to isDeleted, so both may be true at once.
     */
    public void setAdded(boolean isAdded) {
        this.isAdded = isAdded;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setIcoUrl(String icoUrl) {
        this.icoUrl = icoUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}

/*
 * Wraps a red-packet response: a success flag that defaults to false and the data map, which stays
 * null until setMap is called, so check both before reading.
 */
package com.zalmenia.model;

public class RedBagModel {
    private RedBagMapModel map;
    private boolean success;

    public RedBagMapModel getMap() {
        return map;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setMap(RedBagMapModel map) {
        this.map = map;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}

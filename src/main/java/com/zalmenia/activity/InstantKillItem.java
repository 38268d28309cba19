/*
 * Holds one instant-kill entry's number, lucky number, participants and winner, with every string
 * starting empty and the number at 0. Items sort in ascending order of number: compareTo delegates
 * to compareNumber.
 */
package com.zalmenia.activity;

public class InstantKillItem implements Comparable {
    final InstantKillActivity activity;

    private String title;
    private int number;
    private String detail;
    private String luckyNumber;
    private String participants;
    private String winner;

    public InstantKillItem(InstantKillActivity instantKillActivity) {
        activity = instantKillActivity;
        title = "";
        number = 0;
        detail = "";
        luckyNumber = "";
        participants = "";
        winner = "";
    }


    public int getNumber() {
        return this.number;
    }

    /**
     * Boxed comparison of the two numbers: 3 against 7 gives a negative result, and equal numbers
     * give 0.
     */
    public int compareNumber(InstantKillItem item) {
        return Integer.valueOf(this.getNumber()).compareTo(Integer.valueOf(item.getNumber()));
    }


    public void setNumber(int number) {
        this.number = number;
    }

    public void setWinner(String winner) {
        this.winner = winner;
    }


    public String getWinner() {
        return this.winner;
    }

    public void setParticipants(String participants) {
        this.participants = participants;
    }

    public String getParticipants() {
        return this.participants;
    }

    public void setLuckyNumber(String luckyNumber) {
        this.luckyNumber = luckyNumber;
    }

    /**
     * Raw Comparable: an argument that is not an InstantKillItem throws ClassCastException, and
     * null throws NullPointerException.
     */
    @Override
    public int compareTo(Object obj) {
        return compareNumber((InstantKillItem) obj);
    }

    public String getLuckyNumber() {
        return this.luckyNumber;
    }
}

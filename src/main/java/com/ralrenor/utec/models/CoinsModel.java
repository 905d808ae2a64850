/*
 * Holds one coin-earning record, with the incentive name, the date and the coins earned, all as
 * strings, exposed both as public fields and through getters and setters.
 */
package com.ralrenor.utec.models;

public class CoinsModel {
    public String incentiveName;
    public String date;
    public String coinsEarned;


    /**
     * Arguments follow the field order; nothing is parsed, so coinsEarned stays text.
     */
    public CoinsModel(String incentiveName, String date, String coinsEarned) {
        this.incentiveName = incentiveName;
        this.date = date;
        this.coinsEarned = coinsEarned;
    }

    public String getCoinsEarned() {
        return coinsEarned;
    }

    public String getDate() {
        return date;
    }

    public String getIncentiveName() {
        return incentiveName;
    }

    public void setCoinsEarned(String coinsEarned) {
        this.coinsEarned = coinsEarned;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setIncentiveName(String incentiveName) {
        this.incentiveName = incentiveName;
    }
}

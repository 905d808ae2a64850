/*
 * Holds four strings: an id, an incentive name, an incentive type and an earning. It has no logic
 * beyond getters, setters and toString.
 */
package com.ralrenor.utec.models;

@SuppressWarnings("all")
public class IncentiveData {
    /**
     * The field names keep their underscores, and the accessors follow them, as in get_id and
     * getIncentive_name.
     */
    private String _id;
    private String incentive_name;
    private String incentive_type;
    /**
     * earning is a String, so any numeric use needs parsing by the caller.
     */
    private String earning;

    public String getEarning() {
        return earning;
    }

    public String getIncentive_name() {
        return incentive_name;
    }

    public String getIncentive_type() {
        return incentive_type;
    }

    public String get_id() {
        return _id;
    }

    public void setEarning(final String earning) {
        this.earning = earning;
    }

    public void setIncentive_name(final String incentive_name) {
        this.incentive_name = incentive_name;
    }

    public void setIncentive_type(final String incentive_type) {
        this.incentive_type = incentive_type;
    }

    public void set_id(final String _id) {
        this._id = _id;
    }

    @Override
    public String toString() {
        return "IncentiveData(_id=" + this.get_id() + ", incentive_name=" + this.getIncentive_name() + ", incentive_type=" + this.getIncentive_type() + ", earning=" + this.getEarning() + ")";
    }

    public IncentiveData() {
    }

    /**
     * Arguments run in field order: _id, incentive_name, incentive_type, earning.
     */
    public IncentiveData(final String _id, final String incentive_name, final String incentive_type, final String earning) {
        this._id = _id;
        this.incentive_name = incentive_name;
        this.incentive_type = incentive_type;
        this.earning = earning;
    }
}

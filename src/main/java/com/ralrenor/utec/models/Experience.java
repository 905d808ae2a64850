/*
 * Holds an optional lower and upper bound as nullable Longs and carries them across Android
 * Parcels, with value equality over both bounds. writeToParcel and the Parcel constructor share
 * one layout: for min and then max, a presence byte (0 for null, 1 otherwise), followed by the
 * long only when present. equals and hashCode both read through the getters, so two instances with
 * the same pair of bounds, nulls included, compare equal and hash alike.
 */
package com.ralrenor.utec.models;

import android.os.Parcel;
import android.os.Parcelable;

public class  Experience implements Parcelable {

    public Long min;
    public Long max;

    public Experience(final Long min, final Long max) {
        this.min = min;
        this.max = max;
    }

    /**
     * Must read in exactly the order writeToParcel writes. A present bound is a flag followed by a
     * long, and a null one is the flag alone, so reading a long without checking the flag would
     * shift every value after it.
     */
    public Experience(Parcel in) {
        if (in.readByte() == 0) {
            min = null;
        } else {
            min = in.readLong();
        }
        if (in.readByte() == 0) {
            max = null;
        } else {
            max = in.readLong();
        }
    }

    public static final Creator<Experience> CREATOR = new Creator<Experience>() {
        @Override
        public Experience createFromParcel(Parcel in) {
            return new Experience(in);
        }

        @Override
        public Experience[] newArray(int size) {
            return new Experience[size];
        }
    };

    public Long getMax() {
        return max;
    }

    public Long getMin() {
        return min;
    }

    public void setMax(final Long max) {
        this.max = max;
    }

    public void setMin(final Long min) {
        this.min = min;
    }

    public Experience() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (min == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(min);
        }
        if (max == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(max);
        }
    }

    @Override
    public boolean equals(final Object o) {
        // Each bound is compared null-safely: null matches only null. The canEqual call on the
        // other object lets a subclass that overrides it refuse equality from both sides alike.
        if (o == this) return true;
        if (!(o instanceof Experience)) return false;
        final Experience other = (Experience) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$min = this.getMin();
        final Object other$min = other.getMin();
        if (this$min == null ? other$min != null : !this$min.equals(other$min)) return false;
        final Object this$max = this.getMax();
        final Object other$max = other.getMax();
        if (this$max == null ? other$max != null : !this$max.equals(other$max)) return false;
        return true;
    }

    public boolean canEqual(final Object other) {
        return other instanceof Experience;
    }

    @Override
    public int hashCode() {
        // Folds min and then max into a running result, with 43 standing in for a null bound. With
        // min=3 and max=null: (1*59+3)*59+43 = 3701.
        final int PRIME = 59;
        int result = 1;
        final Object $min = this.getMin();
        result = result * PRIME + ($min == null ? 43 : $min.hashCode());
        final Object $max = this.getMax();
        result = result * PRIME + ($max == null ? 43 : $max.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Experience(min=" + this.getMin() + ", max=" + this.getMax() + ")";
    }
}

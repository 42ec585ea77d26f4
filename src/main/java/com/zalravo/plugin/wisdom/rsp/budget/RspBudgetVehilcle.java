/*
 * Parcelable holder for one vehicle plate number, so the value can travel between Android
 * components in an Intent or Bundle.
 */
package com.zalravo.plugin.wisdom.rsp.budget;

import android.os.Parcel;
import android.os.Parcelable;

public class RspBudgetVehilcle implements Parcelable {

    private String plateNumber;//车牌

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public RspBudgetVehilcle() {
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the one field; the Parcel constructor must read fields back in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.plateNumber);
    }

    protected RspBudgetVehilcle(Parcel in) {
        this.plateNumber = in.readString();
    }

    /**
     * Android looks up this static field by reflection to rebuild instances from a parcel and to
     * size arrays of them.
     */
    public static final Parcelable.Creator<RspBudgetVehilcle> CREATOR = new Parcelable.Creator<RspBudgetVehilcle>() {
        @Override
        public RspBudgetVehilcle createFromParcel(Parcel source) {
            return new RspBudgetVehilcle(source);
        }

        @Override
        public RspBudgetVehilcle[] newArray(int size) {
            return new RspBudgetVehilcle[size];
        }
    };
}

/*
 * Carries a select-all flag and a list of RspBudgetVehilcle items as a Parcelable, so both can
 * travel in a Bundle or Intent. The Parcel constructor must read the fields in the same order that
 * writeToParcel writes them: first the byte, then the typed list.
 */
package com.zalravo.plugin.wisdom.postdata;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalravo.plugin.wisdom.rsp.budget.RspBudgetVehilcle;

import java.util.List;

public class RxSelectVehicleData implements Parcelable {
    public boolean selectAll;
    public List<RspBudgetVehilcle> data;

    public RxSelectVehicleData(boolean selectAll,List<RspBudgetVehilcle> data) {
        this.selectAll = selectAll;
        this.data = data;
    }

    protected RxSelectVehicleData(Parcel in) {
        // The boolean travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        selectAll = in.readByte() != 0;
        // A null list written by writeTypedList reads back as null, not as an empty list.
        data = in.createTypedArrayList(RspBudgetVehilcle.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (selectAll ? 1 : 0));
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RxSelectVehicleData> CREATOR = new Creator<RxSelectVehicleData>() {
        @Override
        public RxSelectVehicleData createFromParcel(Parcel in) {
            return new RxSelectVehicleData(in);
        }

        @Override
        public RxSelectVehicleData[] newArray(int size) {
            return new RxSelectVehicleData[size];
        }
    };
}

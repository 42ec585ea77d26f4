/*
 * Holds the fields of a version-update response and lets Android pass it between components as a
 * Parcelable. The Parcel constructor and writeToParcel must read and write the same fields in the
 * same order, because a Parcel stores bare values with no field names. The getters and setters do
 * no checks or conversion, so every value, including nulls, comes back exactly as it was set or
 * unparcelled.
 */
package com.zalravo.version.sdk.tasks.model.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @des 版本更新请求response数据模型
 */
public class EVersion implements Parcelable {

    String resultCode;//结果编号
    String resultMsg;//结果消息
    /**
     * The only numeric field, so it is the one field written with writeLong and read with readLong
     * instead of as a string.
     */
    long versionNum;//版本号
    /**
     * Kept as the raw string from the response; nothing here turns it into a boolean, so callers
     * decide what counts as forced.
     */
    String forcedUpdate;//是否强制更新
    String versionPath;//更新地址
    String updateInformation;//更新信息
    String versionName;//显示的版本号
    String v3forcedUpdate;//v3是否强制更新

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public long getVersionNum() {
        return versionNum;
    }

    public void setVersionNum(long versionNum) {
        this.versionNum = versionNum;
    }

    public String getForcedUpdate() {
        return forcedUpdate;
    }

    public void setForcedUpdate(String forcedUpdate) {
        this.forcedUpdate = forcedUpdate;
    }

    public String getVersionPath() {
        return versionPath;
    }

    public void setVersionPath(String versionPath) {
        this.versionPath = versionPath;
    }

    public String getUpdateInformation() {
        return updateInformation;
    }

    public void setUpdateInformation(String updateInformation) {
        this.updateInformation = updateInformation;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getV3forcedUpdate() {
        return v3forcedUpdate;
    }

    public void setV3forcedUpdate(String v3forcedUpdate) {
        this.v3forcedUpdate = v3forcedUpdate;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or moving
     * a field in only one of the two shifts every later value; for example, a moved versionNum
     * would make readLong consume string data.
     */
    protected EVersion(Parcel in) {
        resultCode = in.readString();
        resultMsg = in.readString();
        versionNum = in.readLong();
        forcedUpdate = in.readString();
        versionPath = in.readString();
        updateInformation = in.readString();
        versionName = in.readString();
        v3forcedUpdate = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by reflection when unparcelling, so it
     * must keep this name and modifiers; createFromParcel just hands the Parcel to the protected
     * constructor.
     */
    public static final Creator<EVersion> CREATOR = new Creator<EVersion>() {
        @Override
        public EVersion createFromParcel(Parcel in) {
            return new EVersion(in);
        }

        @Override
        public EVersion[] newArray(int size) {
            return new EVersion[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(resultCode);
        dest.writeString(resultMsg);
        dest.writeLong(versionNum);
        dest.writeString(forcedUpdate);
        dest.writeString(versionPath);
        dest.writeString(updateInformation);
        dest.writeString(versionName);
        dest.writeString(v3forcedUpdate);
    }

    @Override
    public String toString() {
        // String fields appear in single quotes and versionNum does not, so an unset string shows
        // as 'null' and an unset versionNum as 0.
        return "{" +
                "resultCode='" + resultCode + '\'' +
                ", resultMsg='" + resultMsg + '\'' +
                ", versionNum=" + versionNum +
                ", forcedUpdate='" + forcedUpdate + '\'' +
                ", versionPath='" + versionPath + '\'' +
                ", updateInformation='" + updateInformation + '\'' +
                ", versionName='" + versionName + '\'' +
                ", v3forcedUpdate='" + v3forcedUpdate + '\'' +
                '}';
    }
}

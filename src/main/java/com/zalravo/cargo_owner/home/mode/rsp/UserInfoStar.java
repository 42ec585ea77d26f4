/*
 * Reply body for the cooperation-level query: a statistical time plus a list of per-month items.
 * Each item holds a display month, a numeric total score and a level string.
 */
package com.zalravo.cargo_owner.home.mode.rsp;

import com.zalravo.comm.http.entity.ResultData;

import java.util.List;

public class UserInfoStar  extends ResultData{
    private String statisticalTime;
    /**
     * dataList starts null and stays null if never set, so check it before iterating.
     */
    private List<StarDataItem> dataList;

    public String getStatisticalTime() {
        return statisticalTime;
    }

    public void setStatisticalTime(String statisticalTime) {
        this.statisticalTime = statisticalTime;
    }

    public List<StarDataItem> getDataList() {
        return dataList;
    }

    public void setDataList(List<StarDataItem> dataList) {
        this.dataList = dataList;
    }

    /**
     * Static nested type, so items can be created without an outer UserInfoStar.
     */
    public static class StarDataItem{
        private String displayMonth;
        /**
         * Primitive double, so an unset score reads 0.0 rather than null.
         */
        private double  allScore;
        private String  cooperationLevel;

        public String getDisplayMonth() {
            return displayMonth;
        }

        public void setDisplayMonth(String displayMonth) {
            this.displayMonth = displayMonth;
        }

        public double getAllScore() {
            return allScore;
        }

        public void setAllScore(double allScore) {
            this.allScore = allScore;
        }

        public String getCooperationLevel() {
            return cooperationLevel;
        }

        public void setCooperationLevel(String cooperationLevel) {
            this.cooperationLevel = cooperationLevel;
        }
    }

}

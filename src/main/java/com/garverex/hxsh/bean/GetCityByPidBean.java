/*
 * Holds the region list from city/getCityByPid: data is a list of DataBean entries, each with a
 * code, a level and a name.
 */
package com.garverex.hxsh.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of city/getCityByPid.
 */
public class GetCityByPidBean extends Base {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Gson reads the JSON key code into codeX through this annotation, so the Java field can
         * be renamed freely but the string must stay code.
         */
        @SerializedName("code")
        private int codeX;
        private int level;
        private String name;

        public int getCodeX() {
            return codeX;
        }

        public void setCodeX(int codeX) {
            this.codeX = codeX;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

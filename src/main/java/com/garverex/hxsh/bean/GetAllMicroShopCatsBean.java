/*
 * Reads the microShopCats answer as a bare list of DataBean. Each entry has two int ids and a
 * name, plus a check flag the interface toggles.
 */
package com.garverex.hxsh.bean;

import java.util.List;

/**
 * Answer of microShopCats/getMicroShopCats.
 */
public class GetAllMicroShopCatsBean extends Base {

    /**
     * A list directly under data, with no wrapper object and no page count, unlike the paged
     * answers in this package.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private int msid;
        private String name;
        // UI state (ticked in a list), not part of the JSON
        private boolean check;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMsid() {
            return msid;
        }

        public void setMsid(int msid) {
            this.msid = msid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Starts false on each newly built entry, so fetching the list again clears every tick
         * unless the caller copies the old ticks over.
         */
        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}

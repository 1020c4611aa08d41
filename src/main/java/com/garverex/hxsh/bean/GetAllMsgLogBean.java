/*
 * Maps msgLog/getAllMsgLog to a plain list of DataBean entries. Each entry holds a count, a type
 * code and a tite string, plus icon and name.
 */
package com.garverex.hxsh.bean;

import java.util.List;

/**
 * Answer of msgLog/getAllMsgLog.
 */
public class GetAllMsgLogBean extends Base {

    /**
     * The list itself, with no wrapper and no page count; null when the answer lacks it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int count;
        // icon and name are set by the app per type
        private int icon;
        private String name;
        /**
         * Keep this field name exactly: it is what ties the field to its key in the answer, and
         * renaming it would stop it from being filled.
         */
        private String tite;
        /**
         * A raw int code with no mapping here.
         */
        private int type;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getIcon() {
            return icon;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTite() {
            return tite;
        }

        public void setTite(String tite) {
            this.tite = tite;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}

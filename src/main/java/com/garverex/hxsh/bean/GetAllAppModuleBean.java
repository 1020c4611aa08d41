/*
 * Maps the module list. data is a list of modules, each with an id, a name, a code, a phType
 * number, a background URL and a themeHead text. Each module also has slots for two other answers,
 * which stay null until set through their setters.
 */
package com.garverex.hxsh.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of appModule/getAllAppModule.
 */
public class GetAllAppModuleBean extends Base {

    /**
     * A list at the top level rather than one object; null when the key is absent.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String backgroundUrl;
        /**
         * Gson reads the JSON key code into this field through the annotation, so the field can be
         * renamed without breaking parsing as long as the annotation stays.
         */
        @SerializedName("code")
        private String codeX;
        private int id;
        private String name;
        /**
         * An int read as sent; 0 when the key is absent.
         */
        private int phType;
        private String themeHead;
        // filled in by the app after the module list, not part of the JSON
        private GetAkcActivityByAidBean mGetAkcActivityByAidBean;
        private GetAllGoodsPhBean mGetAllGoodsPhBean;

        public String getBackgroundUrl() {
            return backgroundUrl;
        }

        public void setBackgroundUrl(String backgroundUrl) {
            this.backgroundUrl = backgroundUrl;
        }

        public String getCodeX() {
            return codeX;
        }

        public void setCodeX(String codeX) {
            this.codeX = codeX;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPhType() {
            return phType;
        }

        public void setPhType(int phType) {
            this.phType = phType;
        }

        public String getThemeHead() {
            return themeHead;
        }

        public void setThemeHead(String themeHead) {
            this.themeHead = themeHead;
        }

        public GetAkcActivityByAidBean getmGetAkcActivityByAidBean() {
            return mGetAkcActivityByAidBean;
        }

        public void setmGetAkcActivityByAidBean(GetAkcActivityByAidBean mGetAkcActivityByAidBean) {
            this.mGetAkcActivityByAidBean = mGetAkcActivityByAidBean;
        }

        public GetAllGoodsPhBean getmGetAllGoodsPhBean() {
            return mGetAllGoodsPhBean;
        }

        public void setmGetAllGoodsPhBean(GetAllGoodsPhBean mGetAllGoodsPhBean) {
            this.mGetAllGoodsPhBean = mGetAllGoodsPhBean;
        }
    }
}

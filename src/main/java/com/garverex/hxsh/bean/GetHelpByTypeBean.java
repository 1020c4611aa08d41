/*
 * Holds the help entries from help/getHelpByType: data is a list of DataBean, each with a title,
 * content and two video strings from the answer, plus one select flag that belongs to the screen.
 */
package com.garverex.hxsh.bean;

import java.util.List;

/**
 * Answer of help/getHelpByType.
 */
public class GetHelpByTypeBean extends Base {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String content;
        private String title;
        /**
         * videoPath and videoPre are copied as given; a missing key leaves them null, so callers
         * check before loading.
         */
        private String videoPath;
        private String videoPre;
        // UI state (expanded in the list), not part of the JSON
        private boolean select;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getVideoPath() {
            return videoPath;
        }

        public void setVideoPath(String videoPath) {
            this.videoPath = videoPath;
        }

        public String getVideoPre() {
            return videoPre;
        }

        public void setVideoPre(String videoPre) {
            this.videoPre = videoPre;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * select starts false on every entry read from the answer, so each entry comes in
         * collapsed until this is called.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}

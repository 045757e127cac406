/*
 * Request parameters for an info feed, built through Builder. newBuilder fixes posId, the setters
 * fill in optional values over the defaults, and build copies every value into a new InfoParams.
 * After build, the builder and the params share no state except object references such as the
 * listener.
 */
package com.xm.ark.content.base.info;

/**
 * 信息流请求参数
 */
public final class InfoParams {

    /**
     * The fields are public and not final, so any holder can change them after build. Only posId
     * and listener have getters.
     */
    public String posId;
    public InfoListener listener;
    public String baiduSubChannelId;
    public int pageSize;
    public int requestTimeout;
    public boolean darkMode;
    public InfoTextSize textSize;
    public boolean lsShowEnable;

    /**
     * The constructor is private, so instances come only from Builder.build.
     */
    private InfoParams() {
    }

    public String getPosId() {
        return posId;
    }

    public InfoListener getListener() {
        return listener;
    }

    public static Builder newBuilder(String posId) {
        return new Builder(posId);
    }

    public static class Builder {

        /**
         * posId is final here and is set only by newBuilder. Setters can't change it.
         */
        public final String posId;
        public InfoListener listener;
        public String baiduSubChannelId;
        /**
         * Defaults used when the setter isn't called: a page size of 10 and a timeout of 10 * 1000
         * = 10000.
         */
        public int pageSize = 10;
        public int requestTimeout = 10 * 1000;
        public boolean darkMode;
        /**
         * textSize starts as NORMAL. Passing null to textSize() stores null, because nothing
         * checks it.
         */
        public InfoTextSize textSize = InfoTextSize.NORMAL;
        public boolean lsShowEnable;

        private Builder(String posId) {
            this.posId = posId;
        }

        public Builder listener(InfoListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder baiduSubChannelId(String subChannelId) {
            baiduSubChannelId = subChannelId;
            return this;
        }

        public Builder pageSize(int size) {
            pageSize = size;
            return this;
        }

        public Builder requestTimeout(int timeout) {
            requestTimeout = timeout;
            return this;
        }

        public Builder darkMode(boolean dark) {
            darkMode = dark;
            return this;
        }

        public Builder textSize(InfoTextSize size) {
            textSize = size;
            return this;
        }

        public Builder lsShowEnable(boolean enable) {
            lsShowEnable = enable;
            return this;
        }

        /**
         * Each call makes a fresh InfoParams from the builder's current values. That lets one
         * builder make several params, and later setter calls don't change params already built.
         */
        public InfoParams build() {
            InfoParams params = new InfoParams();
            params.posId = posId;
            params.listener = listener;
            params.baiduSubChannelId = baiduSubChannelId;
            params.pageSize = pageSize;
            params.requestTimeout = requestTimeout;
            params.darkMode = darkMode;
            params.textSize = textSize;
            params.lsShowEnable = lsShowEnable;
            return params;
        }
    }
}

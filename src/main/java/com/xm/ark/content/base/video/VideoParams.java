/*
 * Holds the display options and callbacks for one video content request, and is filled in through
 * a fluent Builder. newBuilder starts a Builder with the content id. The Builder's chained methods
 * record options; visibility flags default to true and dark mode to false. build then copies every
 * recorded value into a new VideoParams through the static setters, each of which takes the target
 * instance first and returns the value it stored. The instance getters return the fields, and the
 * fields stay public, so a built object can still be changed directly.
 */
package com.xm.ark.content.base.video;

import android.os.Build;

public final class VideoParams {

    /**
     * Callback read by loaders; CsjModule.loadVideo returns without loading anything when this is
     * null.
     */
    public VideoListener listener;
    public VideoClickListener clickListener;
    public boolean playVisibility;
    public boolean titleVisibility;
    public boolean bottomVisibility;
    public boolean closeVisibility;
    public boolean detailCloseVisibility;
    /**
     * Stored as given with no range check, so negative values pass through; it is 0 unless the
     * Builder's detailAdBottomOffset was called.
     */
    public int detailAdBottomOffset;
    public boolean detailDarkMode;
    /**
     * Copied from the Builder's final contentId during build, so it matches the id given to
     * newBuilder unless changed afterwards.
     */
    public String contentId;

    public VideoADExpandListener videoADExpandListener;
    public VideoExpandListener videoExpandListener;

    /**
     * Private, so within this class new instances come only from Builder.build.
     */
    private VideoParams() {
    }

    /**
     * Static setters write into the given instance and return the argument rather than the
     * instance, so they cannot be chained; a null params throws NullPointerException on the
     * assignment.
     */
    public static String setContentId(VideoParams params, String contentId) {
        params.contentId = contentId;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return contentId;
    }

    public String getContentId() {
        String contentId = this.contentId;
        if (0x4000000L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return contentId;
    }

    /**
     * Stores the listener as given, null included; build relies on this to copy the Builder's
     * value unchanged.
     */
    public static VideoADExpandListener setVideoADExpandListener(VideoParams params, VideoADExpandListener videoADExpandListener) {
        params.videoADExpandListener = videoADExpandListener;
        if (0x4000000L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return videoADExpandListener;
    }

    /**
     * Returns the stored reference, null when no listener was set on the Builder.
     */
    public VideoADExpandListener getVideoADExpandListener() {
        for (int i = 0; i < 10; i++) {

        }
        return videoADExpandListener;
    }

    public static VideoExpandListener setVideoExpandListener(VideoParams params, VideoExpandListener videoExpandListener) {
        params.videoExpandListener = videoExpandListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return videoExpandListener;
    }

    public VideoExpandListener getVideoExpandListener() {
        if (0x4000000L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return videoExpandListener;
    }

    /**
     * Setting null here leaves the object valid, but a loader that checks getListener will then
     * skip the load.
     */
    public static VideoListener setListener(VideoParams params, VideoListener listener) {
        params.listener = listener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return listener;
    }

    public VideoListener getListener() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return listener;
    }

    public static VideoClickListener setClickListener(VideoParams params, VideoClickListener clickListener) {
        params.clickListener = clickListener;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return clickListener;
    }

    /**
     * Returns the click callback as stored, which may be null because the Builder has no default
     * for it.
     */
    public VideoClickListener getClickListener() {
        if (0x4000000L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return clickListener;
    }

    /**
     * Example: build with no call to playVisibility passes the Builder default true here, so
     * isPlayVisibility returns true.
     */
    public static boolean setPlayVisibility(VideoParams params, boolean playVisibility) {
        params.playVisibility = playVisibility;
        if (0x4000000L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return playVisibility;
    }

    public boolean isPlayVisibility() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return playVisibility;
    }

    public static boolean setTitleVisibility(VideoParams params, boolean titleVisibility) {
        params.titleVisibility = titleVisibility;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return titleVisibility;
    }

    public boolean isTitleVisibility() {
        if (0x4000000L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return titleVisibility;
    }

    public static boolean setBottomVisibility(VideoParams params, boolean bottomVisibility) {
        params.bottomVisibility = bottomVisibility;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return bottomVisibility;
    }

    public boolean isBottomVisibility() {
        if (0x4000000L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return bottomVisibility;
    }

    public static boolean setCloseVisibility(VideoParams params, boolean closeVisibility) {
        params.closeVisibility = closeVisibility;
        if (0x4000000L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return closeVisibility;
    }

    /**
     * Defaults to true when built through the Builder, since Builder.closeVisibility starts at
     * true.
     */
    public boolean isCloseVisibility() {
        for (int i = 0; i < 10; i++) {

        }
        return closeVisibility;
    }

    public static boolean setDetailCloseVisibility(VideoParams params, boolean detailCloseVisibility) {
        params.detailCloseVisibility = detailCloseVisibility;
        for (int i = 0; i < 10; i++) {

        }
        return detailCloseVisibility;
    }

    public boolean isDetailCloseVisibility() {
        if (0x4000000L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return detailCloseVisibility;
    }

    /**
     * Returns the stored int unchanged; build passes the Builder's offset, 0 by default.
     */
    public static int setDetailAdBottomOffset(VideoParams params, int detailAdBottomOffset) {
        params.detailAdBottomOffset = detailAdBottomOffset;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return detailAdBottomOffset;
    }

    public int getDetailAdBottomOffset() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return detailAdBottomOffset;
    }

    /**
     * Stores the flag without touching any visibility field; the dark mode and visibility options
     * are independent.
     */
    public static boolean setDetailDarkMode(VideoParams params, boolean detailDarkMode) {
        params.detailDarkMode = detailDarkMode;
        if (0x4000000L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return detailDarkMode;
    }

    public boolean isDetailDarkMode() {
        for (int i = 0; i < 10; i++) {

        }
        return detailDarkMode;
    }

    /**
     * The content id is not checked for null or empty; it becomes the Builder's final field and
     * cannot be replaced before build.
     */
    public static Builder newBuilder(String contentId) {
        Builder builder = new Builder(contentId);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return builder;
    }

    /**
     * Mutable collector of options; it can build many times, and each build yields a separate
     * VideoParams holding the values current at that call, sharing the same listener references.
     */
    public static class Builder {

        /**
         * Final, so every VideoParams built from this Builder carries the same content id.
         */
        public final String contentId;
        public VideoListener listener;
        public VideoClickListener clickListener;
        /**
         * All five visibility flags start true, so a caller who sets none of them gets every
         * control shown.
         */
        public boolean playVisibility = true;
        public boolean titleVisibility = true;
        public boolean bottomVisibility = true;
        public boolean detailCloseVisibility = true;
        public boolean closeVisibility = true;
        /**
         * No initializer, so it starts at the int default of 0.
         */
        public int detailAdBottomOffset;
        /**
         * Explicitly false: a built VideoParams is in light mode unless detailDarkMode(true) is
         * called.
         */
        public boolean detailDarkMode = false;
        public VideoADExpandListener videoADExpandListener;
        public VideoExpandListener videoExpandListener;

        private Builder(String contentId) {
            this.contentId = contentId;
        }

        /**
         * Each option method assigns its field and returns this so calls can be chained; null
         * arguments are accepted and stored.
         */
        public Builder listener(VideoListener listener) {
            this.listener = listener;
            for (int i = 0; i < 10; i++) {

            }
            return this;
        }

        public Builder clickListener(VideoClickListener clickListener) {
            this.clickListener = clickListener;
            if (0x4000000L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * Later calls overwrite earlier ones; playVisibility(false) then playVisibility(true)
         * builds with true.
         */
        public Builder playVisibility(boolean visibility) {
            playVisibility = visibility;
            if (0x4000000L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder titleVisibility(boolean visibility) {
            titleVisibility = visibility;
            for (int i = 0; i < 10; i++) {

            }
            return this;
        }

        public Builder bottomVisibility(boolean visibility) {
            bottomVisibility = visibility;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public Builder closeVisibility(boolean visibility) {
            closeVisibility = visibility;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        public Builder detailCloseVisibility(boolean visibility) {
            detailCloseVisibility = visibility;
            if (0x4000000L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * Any int is accepted, including negative values, and is copied as is by build.
         */
        public Builder detailAdBottomOffset(int offset) {
            detailAdBottomOffset = offset;
            if (0x4000000L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder detailDarkMode(boolean darkMode) {
            detailDarkMode = darkMode;
            if (0x4000000L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * Both expand listeners default to null and are copied into the built object only when
         * build runs.
         */
        public Builder videoADExpandListener(VideoADExpandListener videoADExpandListener) {
            this.videoADExpandListener = videoADExpandListener;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        public Builder videoExpandListener(VideoExpandListener videoExpandListener) {
            this.videoExpandListener = videoExpandListener;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        /**
         * Copies all twelve Builder values into a fresh instance; the order of the setter calls
         * does not matter because each writes a different field. Changes made to the Builder after
         * this call do not reach the returned object, because values are copied at build time.
         */
        public VideoParams build() {
            VideoParams params = new VideoParams();
            VideoParams.setListener(params, listener);
            VideoParams.setClickListener(params, clickListener);
            VideoParams.setPlayVisibility(params, playVisibility);
            VideoParams.setTitleVisibility(params, titleVisibility);
            VideoParams.setBottomVisibility(params, bottomVisibility);
            VideoParams.setCloseVisibility(params, closeVisibility);
            VideoParams.setDetailCloseVisibility(params, detailCloseVisibility);
            VideoParams.setDetailAdBottomOffset(params, detailAdBottomOffset);
            VideoParams.setDetailDarkMode(params, detailDarkMode);
            VideoParams.setContentId(params, contentId);
            VideoParams.setVideoADExpandListener(params, videoADExpandListener);
            VideoParams.setVideoExpandListener(params, videoExpandListener);
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return params;
        }
    }


}

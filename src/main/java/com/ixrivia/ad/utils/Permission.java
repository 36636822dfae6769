package com.ixrivia.ad.utils;

/**
 * 应用用到的权限组
 */
public final class Permission {

    private Permission() {
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from Android 13 onward.
     */
    public static final class Group {

        private Group() {
        }

        /** 下载并安装新版本 */
        public static final String[] AppUpdate = new String[]{
                "android.permission.REQUEST_INSTALL_PACKAGES",
                "android.permission.POST_NOTIFICATIONS"};
    }
}

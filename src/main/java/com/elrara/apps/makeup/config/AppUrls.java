/*
 * Holds link strings. The share and download pages are absolute on the configured base URL, and
 * the app wall path is relative with fixed query values.
 */
package com.elrara.apps.makeup.config;

public class AppUrls {

    public static final String shareUrl = AppConfig.BASE_URL + "/share.html?id=";

    public static final String downloadUrl = AppConfig.BASE_URL + "/download.html";

    public static final String appWallUrl = String.format("/appwall.html?appId=%s&deviceType=%s", "1013", "1");

}

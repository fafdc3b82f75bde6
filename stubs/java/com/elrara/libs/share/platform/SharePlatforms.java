/*
 * Stand-in for the outside share library, which no registry serves and whose platforms can't be
 * had: it keeps the app ids it is given and does no more.
 */
package com.elrara.libs.share.platform;

public class SharePlatforms {

    static String weChatAppId;
    static String qqAppId;

    public static void init(String weChatAppId, String qqAppId) {
        SharePlatforms.weChatAppId = weChatAppId;
        SharePlatforms.qqAppId = qqAppId;
    }
}

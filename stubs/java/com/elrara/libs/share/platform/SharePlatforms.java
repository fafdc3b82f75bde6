/* Stand-in for an outside SDK: it keeps what it is given. */
package com.elrara.libs.share.platform;

public class SharePlatforms {

    static String weChatAppId;
    static String qqAppId;

    public static void init(String weChatAppId, String qqAppId) {
        SharePlatforms.weChatAppId = weChatAppId;
        SharePlatforms.qqAppId = qqAppId;
    }
}

/*
 * Stand-in for the outside API client library, which no registry serves: a plain HTTP GET off
 * the main thread whose JSON answer goes through a JsonCallback on the main thread.
 */
package com.elrara.libs.api;

import com.elrara.libs.net.JsonCallback;

public class ApiClient {

    static String channel;
    static String appKey;
    static String appId;

    public static void init(String channel, String appKey, String appId) {
        ApiClient.channel = channel;
        ApiClient.appKey = appKey;
        ApiClient.appId = appId;
    }

    public static <T> void get(String url, JsonCallback<T> callback) {
        new Thread(new RequestTask<T>(url, callback)).start();
    }
}

/* Stand-in for an outside library that no registry serves: a real HTTP GET off the main thread. */
package com.elrara.libs.api;

import android.os.Handler;
import android.os.Looper;

import com.elrara.libs.net.JsonCallback;

import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

public class ApiClient<T> implements Runnable {

    static String channel, appKey, appId;

    final String url;
    final JsonCallback<T> callback;
    int errorCode;
    String message;
    T result;

    ApiClient(String url, JsonCallback<T> callback) {
        this.url = url;
        this.callback = callback;
    }

    public static void init(String channel, String appKey, String appId) {
        ApiClient.channel = channel;
        ApiClient.appKey = appKey;
        ApiClient.appId = appId;
    }

    public static <T> void get(String url, JsonCallback<T> callback) {
        new Thread(new ApiClient<T>(url, callback)).start();
    }

    @Override
    public void run() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (errorCode == HttpURLConnection.HTTP_OK) {
                callback.onResult(result);
            } else {
                callback.onError(errorCode, message);
            }
            return;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestProperty("X-Channel", channel);
            connection.setRequestProperty("X-App-Key", appKey);
            connection.setRequestProperty("X-App-Id", appId);
            errorCode = connection.getResponseCode();
            message = connection.getResponseMessage();
            if (errorCode == HttpURLConnection.HTTP_OK) {
                result = callback.parseResponse(new JSONObject(new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next()));
            }
        } catch (Exception e) {
            errorCode = -1;
            message = String.valueOf(e);
        }
        new Handler(Looper.getMainLooper()).post(this);
    }
}

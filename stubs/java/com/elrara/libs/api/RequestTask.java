/*
 * Part of the ApiClient stand-in: one GET request, sending the keys that init was given as
 * headers, then the callback on the main thread.
 */
package com.elrara.libs.api;

import android.os.Handler;
import android.os.Looper;

import com.elrara.libs.net.JsonCallback;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class RequestTask<T> implements Runnable {

    final String url;
    final JsonCallback<T> callback;
    int errorCode = -1;
    String message;
    T result;

    RequestTask(String url, JsonCallback<T> callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestProperty("X-Channel", String.valueOf(ApiClient.channel));
            connection.setRequestProperty("X-App-Key", String.valueOf(ApiClient.appKey));
            connection.setRequestProperty("X-App-Id", String.valueOf(ApiClient.appId));
            int code = connection.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                result = callback.parseResponse(new JSONObject(read(connection.getInputStream())));
                errorCode = 0;
            } else {
                errorCode = code;
                message = connection.getResponseMessage();
            }
            connection.disconnect();
        } catch (Exception e) {
            message = String.valueOf(e);
        }
        new Handler(Looper.getMainLooper()).post(new DeliverTask(this));
    }

    static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }

    void deliver() {
        if (errorCode == 0) {
            callback.onResult(result);
        } else {
            callback.onError(errorCode, message);
        }
    }
}

/*
 * Stand-in for the networking library's JSON callback, which no registry serves.
 */
package com.elrara.libs.net;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonCallback<T> {

    /** Runs off the main thread on the answer's JSON. */
    T parseResponse(JSONObject json) throws JSONException;

    /** Runs on the main thread with what parseResponse returned. */
    void onResult(T data);

    /** Runs on the main thread: the HTTP status, or -1 when the request or parsing failed. */
    void onError(int errorCode, String msg);
}

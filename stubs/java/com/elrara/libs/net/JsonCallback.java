/* Stand-in for an outside library that no registry serves. */
package com.elrara.libs.net;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonCallback<T> {

    T parseResponse(JSONObject json) throws JSONException;

    void onResult(T data);

    void onError(int errorCode, String msg);
}

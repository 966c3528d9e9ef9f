/*
 * Callback interface delivering a JSON object, URL strings, or argument-free reload and success
 * signals.
 */
package com.pesonal.adsdk;

import org.json.JSONObject;

public interface getDataListner {
    void onGetExtradata(JSONObject data);
    void onRedirect(String url);
    void onReload();
    void onSuccess();
    void onUpdate(String url);
}

// Stand-in for Emarsys Mobile Engage's MobileEngageStatusListener (Emarsys is not served): told about the outcome of Mobile Engage requests.
package com.emarsys.mobileengage;

public interface MobileEngageStatusListener {
    void onError(String id, Exception cause);

    void onStatusLog(String id, String log);
}

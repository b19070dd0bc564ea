/*
 * Callback that receives a progress value as an int.
 */
package com.Telmetor.gpsdata.listeners;

public interface ProgressListener {
    void onProgress(int progress);
}

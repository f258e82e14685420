/*
 * Declares one no-argument callback for implementers to receive when a video download ends.
 */
package org.Solvarix.MediaVideo.Interfaces;

public interface VideoCallBack {

    void onVideoDownloadEnd();
}

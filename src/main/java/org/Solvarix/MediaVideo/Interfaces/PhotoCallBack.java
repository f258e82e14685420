/*
 * Declares one no-argument callback for implementers to receive when a photo download ends.
 */
package org.Solvarix.MediaVideo.Interfaces;

public interface PhotoCallBack {

    void onPhotoDownloadEnd();
}

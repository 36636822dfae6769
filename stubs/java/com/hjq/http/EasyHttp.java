// Stand-in for EasyHttp (com.hjq.http.EasyHttp), an HTTP library not served here. Only the file
// download the app uses; it runs on OkHttp.
package com.hjq.http;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.request.DownloadRequest;

public final class EasyHttp {

    private EasyHttp() {
    }

    /** A download bound to the owner: it is cancelled when the owner is destroyed. */
    public static DownloadRequest download(LifecycleOwner lifecycleOwner) {
        return new DownloadRequest(lifecycleOwner);
    }
}

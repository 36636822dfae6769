// Stand-in for EasyHttp's download request (com.hjq.http.request.DownloadRequest): downloads url into
// file with OkHttp on OkHttp's own thread and reports to the listener on the main thread. When md5 is
// given, a file already holding that content is not fetched again, and a download whose MD5 differs
// is deleted and reported as an error.
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.model.HttpMethod;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DownloadRequest {

    private static OkHttpClient client;

    private final LifecycleOwner lifecycleOwner;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private HttpMethod method = HttpMethod.GET;
    private File file;
    private String url;
    private String md5;
    private OnDownloadListener listener;
    private Call call;
    private volatile boolean cancelled;

    public DownloadRequest(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public DownloadRequest method(HttpMethod method) {
        this.method = method;
        return this;
    }

    public DownloadRequest file(File file) {
        this.file = file;
        return this;
    }

    public DownloadRequest url(String url) {
        this.url = url;
        return this;
    }

    /** The expected MD5 (hex, any case); null or empty skips the check. */
    public DownloadRequest md5(String md5) {
        this.md5 = md5;
        return this;
    }

    public DownloadRequest listener(OnDownloadListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        final LifecycleEventObserver observer = new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    cancelled = true;
                    if (call != null) {
                        call.cancel();
                    }
                    source.getLifecycle().removeObserver(this);
                }
            }
        };
        runOnMain(() -> {
            if (lifecycleOwner != null) {
                lifecycleOwner.getLifecycle().addObserver(observer);
            }
            if (listener != null) {
                listener.onStart(file);
            }
        });
        if (file != null && file.isFile() && hasMd5() && md5.equalsIgnoreCase(md5Of(file))) {
            finish(null, observer);
            return;
        }
        try {
            call = client().newCall(new Request.Builder().url(url).method(method.name(), null).build());
        } catch (RuntimeException e) {
            finish(e, observer);
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                finish(e, observer);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    save(response);
                    finish(null, observer);
                } catch (Exception e) {
                    if (file != null) {
                        file.delete();
                    }
                    finish(e, observer);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void save(Response response) throws IOException, NoSuchAlgorithmException {
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code());
        }
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("empty response");
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        long total = body.contentLength();
        long done = 0;
        int lastProgress = -1;
        MessageDigest digest = MessageDigest.getInstance("MD5");
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                if (cancelled) {
                    throw new IOException("cancelled");
                }
                out.write(buffer, 0, read);
                digest.update(buffer, 0, read);
                done += read;
                if (total > 0) {
                    final int progress = (int) (done * 100 / total);
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        runOnMain(() -> {
                            if (!cancelled && listener != null) {
                                listener.onProgress(file, progress);
                            }
                        });
                    }
                }
            }
        }
        if (hasMd5() && !md5.equalsIgnoreCase(hex(digest.digest()))) {
            throw new IOException("MD5 of " + file.getName() + " does not match " + md5);
        }
    }

    /** onComplete (error null) or onError, then onEnd, on the main thread; nothing once cancelled. */
    private void finish(final Exception error, final LifecycleEventObserver observer) {
        runOnMain(() -> {
            if (lifecycleOwner != null) {
                lifecycleOwner.getLifecycle().removeObserver(observer);
            }
            if (cancelled || listener == null) {
                return;
            }
            if (error == null) {
                listener.onComplete(file);
            } else {
                listener.onError(file, error);
            }
            listener.onEnd(file);
        });
    }

    private boolean hasMd5() {
        return md5 != null && !md5.isEmpty();
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    private static String md5Of(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            return hex(digest.digest());
        } catch (IOException | NoSuchAlgorithmException e) {
            return "";
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }
}

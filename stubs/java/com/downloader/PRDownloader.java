// Replacement for PRDownloader (not served): downloads a URL to dirPath/fileName over OkHttp on a background
// thread, reporting start, progress, completion and error on the main thread. There is no pause or cancel.
package com.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PRDownloader {
    private static final OkHttpClient client = new OkHttpClient();
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static final AtomicInteger nextId = new AtomicInteger();

    /**
     * Both arguments are ignored in this stub; in the library this call sets up the downloader
     * before any download starts.
     */
    public static void initialize(Context context, PRDownloaderConfig config) {
    }

    public static DownloadRequest download(String url, String dirPath, String fileName) {
        return new DownloadRequest(url, new File(dirPath, fileName));
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static class DownloadRequest {
        private final String url;
        private final File file;
        private OnStartOrResumeListener onStartOrResumeListener;
        private OnProgressListener onProgressListener;

        DownloadRequest(String url, File file) {
            this.url = url;
            this.file = file;
        }

        public DownloadRequest build() {
            return this;
        }

        public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
            onStartOrResumeListener = listener;
            return this;
        }

        /**
         * The listener is dropped because nothing in this stub pauses a download.
         */
        public DownloadRequest setOnPauseListener(OnPauseListener listener) {
            return this;
        }

        /**
         * The listener is dropped because nothing in this stub cancels a download.
         */
        public DownloadRequest setOnCancelListener(OnCancelListener listener) {
            return this;
        }

        public DownloadRequest setOnProgressListener(OnProgressListener listener) {
            onProgressListener = listener;
            return this;
        }

        public int start(final OnDownloadListener listener) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    download(listener);
                }
            });
            // The id is counted after the task is queued and nothing here takes it back, whereas
            // the library's pause, resume and cancel calls look the download up by it.
            return nextId.incrementAndGet();
        }

        private void download(final OnDownloadListener listener) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (onStartOrResumeListener != null) onStartOrResumeListener.onStartOrResume();
                }
            });
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    fail(listener, true);
                    return;
                }
                long total = response.body().contentLength();
                file.getParentFile().mkdirs();
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        // progress only when the size is known
                        final Progress progress = new Progress(done, total);
                        if (total > 0 && onProgressListener != null) post(new Runnable() {
                            @Override
                            public void run() {
                                onProgressListener.onProgress(progress);
                            }
                        });
                    }
                }
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) listener.onDownloadComplete();
                    }
                });
            } catch (IOException | IllegalArgumentException e) {
                file.delete();
                fail(listener, false);
            }
        }

        private void fail(final OnDownloadListener listener, final boolean serverError) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.onError(new Error(serverError));
                }
            });
        }
    }
}

/*
 * Background file fetcher: one shared OkHttpClient enqueues each request, and on a successful
 * response the whole body is written to a named file in the cache dir before the callback gets
 * that file.
 */
package download;

import com.facebook.FacebookSdk;

import filetask.FileCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches a URL in the background into a file of the SDK's cache dir and hands the file on; a failed
 * fetch hands nothing on.
 */
public final class Downloader {
    private static final OkHttpClient client = new OkHttpClient();

    private Downloader() {
    }

    public static void download(String url, String fileName, FileCallback callback) {
        // An existing file with the same name is overwritten when the response is written.
        File file = new File(FacebookSdk.getApplicationContext().getCacheDir(), fileName);
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (Response fetched = response) {
                    if (!fetched.isSuccessful()) {
                        return;
                    }
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        // bytes() reads the full body into memory before writing.
                        out.write(fetched.body().bytes());
                    }
                }
                // Reached only after both streams close; a write error throws past this line, so
                // the callback is skipped.
                callback.loadModel(file);
            }
        });
    }
}

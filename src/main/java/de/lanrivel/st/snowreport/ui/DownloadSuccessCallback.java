/*
 * OkHttp callback that splits a download into a success path and one error path. Failures and
 * non-successful responses are posted to the WeakHandler as handleError calls with a log format
 * and arguments; a successful response goes straight to onSuccess on the calling thread.
 * Subclasses supply both methods.
 */
package de.lanrivel.st.snowreport.ui;

import com.badoo.mobile.util.WeakHandler;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

public abstract class DownloadSuccessCallback implements Callback {

    private final WeakHandler mHandler;

    public DownloadSuccessCallback(WeakHandler handler) {
        mHandler = handler;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        // The IOException is passed through; the message has no format arguments.
        mHandler.post(() -> handleError(e, "Download failed."));
    }

    @Override
    public void onResponse(Response response) throws IOException {
        if (!response.isSuccessful()) {
            // A non-2xx status is reported with its code. The body is closed unread, which
            // releases the connection.
            response.body().close();
            mHandler.post(() ->
                    handleError(null, "Download gave unexpected response: %d",
                            response.code()));
            return;
        }

        // Not posted through the handler, so onSuccess runs on OkHttp's callback thread and owns
        // reading and closing the body.
        onSuccess(response);
    }

    public abstract void onSuccess(Response response);

    public abstract void handleError(Throwable e, String message, Object... logData);
}

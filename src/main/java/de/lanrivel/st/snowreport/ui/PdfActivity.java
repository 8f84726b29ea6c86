package de.lanrivel.st.snowreport.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.badoo.mobile.util.WeakHandler;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import de.lanrivel.st.snowreport.R;
import de.lanrivel.st.snowreport.Util;
import de.lanrivel.st.snowreport.data.SkimapPdf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import timber.log.Timber;

/**
 * Downloads a resort's ski map PDF into the cache and hands it to a PDF viewer through the
 * FileProvider. A cached copy is reused while its timestamp matches the map's.
 */
public class PdfActivity extends BaseToolbarActivity {

    private static final String EXTRA_RESORT_ID = "resort_id";
    private static final String EXTRA_RESORT_NAME = "resort_name";
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_FILESIZE_BYTES = "filesize_bytes";
    private static final String EXTRA_TIMESTAMP = "timestamp";

    private static final long NO_TIMESTAMP = -1;
    /** Prefix of the activity preference holding the timestamp of a resort's cached file. */
    private static final String KEY_CACHED_TIMESTAMP_PREFIX = "skimap_timestamp_";
    /** Directory below getCacheDir(); res/xml/skimap_paths.xml shares it through the provider. */
    private static final String SKIMAP_DIR = "skimaps";

    private final WeakHandler mHandler = new WeakHandler();
    private String mResortId;
    private String mUrl;
    private int mFilesizeBytes;
    private long mTimestamp;
    private Call mCall;
    private boolean mDestroyed;

    private ProgressBar mProgressBar;
    private View mErrorContainer;
    private TextView mErrorText;

    /**
     * The map's values are copied, since the SkimapPdf is a Realm object.
     */
    public static void start(Activity activity, String resortId, String resortName, SkimapPdf skimapPdf) {
        Intent intent = new Intent(activity, PdfActivity.class);
        intent.putExtra(EXTRA_RESORT_ID, resortId);
        intent.putExtra(EXTRA_RESORT_NAME, resortName);
        intent.putExtra(EXTRA_URL, skimapPdf.getUrl());
        intent.putExtra(EXTRA_FILESIZE_BYTES, skimapPdf.getFilesizeBytes());
        intent.putExtra(EXTRA_TIMESTAMP, skimapPdf.getTimestamp() != null ? skimapPdf.getTimestamp().getTime() : NO_TIMESTAMP);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        setTitle(intent.getStringExtra(EXTRA_RESORT_NAME));
        mResortId = intent.getStringExtra(EXTRA_RESORT_ID);
        mUrl = intent.getStringExtra(EXTRA_URL);
        mFilesizeBytes = intent.getIntExtra(EXTRA_FILESIZE_BYTES, 0);
        mTimestamp = intent.getLongExtra(EXTRA_TIMESTAMP, NO_TIMESTAMP);

        mProgressBar = (ProgressBar) findViewById(R.id.progress);
        mErrorContainer = findViewById(R.id.error);
        mErrorText = (TextView) findViewById(R.id.error_text);
        findViewById(R.id.button_retry).setOnClickListener(view -> loadPdf());

        loadPdf();
    }

    @Override
    protected void onDestroy() {
        mDestroyed = true;
        if (mCall != null) {
            mCall.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pdf;
    }

    private File getPdfFile() {
        return new File(new File(getCacheDir(), SKIMAP_DIR), mResortId + ".pdf");
    }

    /**
     * Opens the cached file when it belongs to the current map, downloads it otherwise. A map
     * without a timestamp is always downloaded again.
     */
    private void loadPdf() {
        final File file = getPdfFile();
        long cachedTimestamp = getPreferences(Context.MODE_PRIVATE)
                .getLong(KEY_CACHED_TIMESTAMP_PREFIX + mResortId, NO_TIMESTAMP);
        if (mTimestamp != NO_TIMESTAMP && cachedTimestamp == mTimestamp && file.isFile()) {
            openPdf(file);
        } else {
            download(file);
        }
    }

    private void download(final File file) {
        mErrorContainer.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        // Without a known size the bar cannot show a fraction.
        mProgressBar.setIndeterminate(mFilesizeBytes <= 0);
        mProgressBar.setProgress(0);

        final Request request = new Request.Builder().url(mUrl).build();
        mCall = new OkHttpClient().newCall(request);
        mCall.enqueue(new DownloadSuccessCallback(mHandler) {
            @Override
            public void onSuccess(Response response) {
                // Runs on OkHttp's thread; results go back through the handler.
                try {
                    writeFile(response, file);
                } catch (IOException e) {
                    mHandler.post(() -> handleError(e, "Could not store PDF from %s", mUrl));
                    return;
                }
                mHandler.post(() -> {
                    if (mDestroyed) {
                        return;
                    }
                    getPreferences(Context.MODE_PRIVATE).edit()
                            .putLong(KEY_CACHED_TIMESTAMP_PREFIX + mResortId, mTimestamp).apply();
                    openPdf(file);
                });
            }

            @Override
            public void handleError(Throwable e, String message, Object... logData) {
                Timber.e(e, message, logData);
                if (!mDestroyed) {
                    showError(R.string.pdf_download_failed);
                }
            }
        });
    }

    /**
     * Writes to a temporary file first, so an interrupted download never looks like a cached map.
     */
    private void writeFile(Response response, File file) throws IOException {
        final File dir = file.getParentFile();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        final File partFile = new File(dir, file.getName() + ".part");
        final InputStream in = response.body().byteStream();
        try {
            final OutputStream out = new FileOutputStream(partFile);
            try {
                copy(in, out);
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
        if (!partFile.renameTo(file)) {
            partFile.delete();
            throw new IOException("Cannot rename " + partFile + " to " + file);
        }
    }

    /**
     * Posts the progress in whole-percent steps, so the main thread gets at most 100 updates.
     */
    private void copy(InputStream in, OutputStream out) throws IOException {
        final byte[] buffer = new byte[8192];
        long written = 0;
        int lastPercent = 0;
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
            written += count;
            if (mFilesizeBytes > 0) {
                final int percent = (int) Math.min(100, written * 100 / mFilesizeBytes);
                if (percent != lastPercent) {
                    lastPercent = percent;
                    mHandler.post(() -> mProgressBar.setProgress(percent));
                }
            }
        }
    }

    private void openPdf(File file) {
        final Uri uri = FileProvider.getUriForFile(this, Util.SHARE_PROVIDER, file);
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (intent.resolveActivity(getPackageManager()) == null) {
            showError(R.string.pdf_no_viewer);
            return;
        }
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Timber.e(e, "No activity to show %s", uri);
            showError(R.string.pdf_no_viewer);
            return;
        }
        // The viewer shows the map; this screen has done its job.
        finish();
    }

    /**
     * The retry button loads again: it downloads or, with a cached file, tries to open it again.
     */
    private void showError(int messageResId) {
        mProgressBar.setVisibility(View.GONE);
        mErrorText.setText(messageResId);
        mErrorContainer.setVisibility(View.VISIBLE);
    }
}

package stubs;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for Android's media scanner, as a Robolectric shadow of MediaScannerConnection.
 * MediaStoreStub reads the disk at each query, so a scan has nothing to record: it calls the
 * listener back for each path, posted to the main looper, as Android calls back later.
 */
@Implements(MediaScannerConnection.class)
public class ScannerStub {

    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                                   final MediaScannerConnection.OnScanCompletedListener callback) {
        Handler main = new Handler(Looper.getMainLooper());
        for (final String path : paths) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onScanCompleted(path, null);
                }
            });
        }
    }
}

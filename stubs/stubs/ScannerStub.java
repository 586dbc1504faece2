package stubs;

import android.content.Context;
import android.media.MediaScannerConnection;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for Android's media scanner, as a Robolectric shadow of MediaScannerConnection.
 * MediaStoreStub reads the disk at each query, so a scan has nothing to record: it calls the
 * listener back for each path on a thread of its own, as Android calls back on a binder thread,
 * and throws again what the listener threw there.
 */
@Implements(MediaScannerConnection.class)
public class ScannerStub {

    @Implementation
    protected static void scanFile(Context context, final String[] paths, String[] mimeTypes,
                                   final MediaScannerConnection.OnScanCompletedListener callback)
            throws InterruptedException {
        final RuntimeException[] failure = new RuntimeException[1];
        Thread scanner = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    for (String path : paths) {
                        callback.onScanCompleted(path, null);
                    }
                } catch (RuntimeException e) {
                    failure[0] = e;
                }
            }
        });
        scanner.start();
        scanner.join();
        if (failure[0] != null) throw failure[0];
    }
}

package stubs;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for Android's media provider (authority "media"), which Robolectric lacks. Each query
 * scans the video files under the folder named by the system property "videos", else external
 * storage, into an in-memory table with MediaStore's video columns, and answers the query from it.
 */
public class MediaStoreStub extends ContentProvider {

    private static final List<String> EXTENSIONS = Arrays.asList("mp4", "mkv", "3gp", "avi", "webm", "mov");

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE video (_data TEXT, _display_name TEXT, bucket_id INTEGER,"
                + " bucket_display_name TEXT)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        db.delete("video", null, null);
        String root = System.getProperty("videos");
        scan(root != null ? new File(root) : Environment.getExternalStorageDirectory());
        return db.query("video", projection, selection, selectionArgs, null, null, sortOrder);
    }

    /**
     * A bucket is a folder: its id is the hash of its lower-cased path, its name the folder's.
     */
    private void scan(File folder) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            if (file.isDirectory()) {
                scan(file);
            } else if (EXTENSIONS.contains(extension)) {
                ContentValues row = new ContentValues();
                row.put("_data", file.getAbsolutePath());
                row.put("_display_name", name);
                row.put("bucket_id", folder.getAbsolutePath().toLowerCase(Locale.ROOT).hashCode());
                row.put("bucket_display_name", folder.getName());
                db.insert("video", null, row);
            }
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}

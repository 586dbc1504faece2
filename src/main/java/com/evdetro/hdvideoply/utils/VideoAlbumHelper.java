package com.evdetro.hdvideoply.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

/**
 * Looks up one bucket's videos in MediaStore.
 */
public class VideoAlbumHelper {

    public static String getAlbumName(Context context, long bucketId) {
        Cursor cursor = queryBucket(context, bucketId);
        String name = cursor.moveToFirst() ? cursor.getString(0) : null;
        cursor.close();
        return name;
    }

    public static int getVideoCount(Context context, long bucketId) {
        Cursor cursor = queryBucket(context, bucketId);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    private static Cursor queryBucket(Context context, long bucketId) {
        return context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.BUCKET_DISPLAY_NAME},
                MediaStore.Video.Media.BUCKET_ID + " = ?",
                new String[]{String.valueOf(bucketId)}, null);
    }
}

/*
 * Queries MediaStore's external video table filtered by bucket id. getAlbumName and getVideoCount
 * both go through queryBucket and close their cursor before returning.
 */
package com.evdetro.hdvideoply.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

/**
 * Looks up one bucket's videos in MediaStore.
 */
public class VideoAlbumHelper {

    public static String getAlbumName(Context context, long bucketId) {
        Cursor cursor = queryBucket(context, bucketId,
                new String[]{MediaStore.Video.Media.BUCKET_DISPLAY_NAME}, null);
        // Every row of a bucket carries the same bucket name, so the first row is enough; an empty
        // bucket gives null.
        String name = cursor.moveToFirst() ? cursor.getString(0) : null;
        cursor.close();
        return name;
    }

    public static int getVideoCount(Context context, long bucketId) {
        Cursor cursor = queryBucket(context, bucketId,
                new String[]{MediaStore.Video.Media.DATA}, null);
        // Counts rows MediaStore has indexed for the bucket, not files on disk.
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * The bucket's videos, with the given columns, in the given order.
     */
    public static Cursor queryBucket(Context context, long bucketId, String[] columns, String sortOrder) {
        // The id goes in as a selection argument, not spliced into the SQL: bucket 42 becomes
        // bucket_id = ? with args ["42"].
        return context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                columns, MediaStore.Video.Media.BUCKET_ID + " = ?",
                new String[]{String.valueOf(bucketId)}, sortOrder);
    }
}

/*
 * Plain data for one video folder in the album list.
 */
package com.evdetro.hdvideoply.model;

public class VideoAlbum {

    public long bucketId;

    public String bucketName;

    public int videoCount;

    public String folderPath;

    public long folderSize;

}

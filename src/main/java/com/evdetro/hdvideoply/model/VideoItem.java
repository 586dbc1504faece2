package com.evdetro.hdvideoply.model;

public class VideoItem {

    public String path;

    /**
     * The file's name with its extension, as the rename dialog shows it.
     */
    public String name;

    /**
     * The gallery's list rows show this text.
     */
    @Override
    public String toString() {
        return name;
    }

}

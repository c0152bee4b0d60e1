/*
 * Immutable holder of one folder path string, set once in the constructor and read through the
 * getter.
 */
package com.dalsanix.hd.pro.videoplayer.ProModel;

/**
 * One folder of the folder list: the folder's path, up to the last '/' of its videos' paths.
 */
public class FolderTitleModel_Pro {

    private String FolderTitle;

    public FolderTitleModel_Pro(String folderTitle) {
        FolderTitle = folderTitle;
    }

    public String getFolderTitle() {
        return FolderTitle;
    }
}

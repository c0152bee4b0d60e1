/*
 * Holds the details of one video: an int id plus path, title, size, resolution, duration, display
 * name and date, all set by the constructor and changed later through setters. The file and wh
 * fields are not set by the constructor, so they stay null until setFile or setWh is called, or
 * until file is assigned directly.
 */
package com.dalsanix.hd.pro.videoplayer.ProModel;

import java.io.File;

public class VideoDetailsModel_Pro {
    private int id;
    /**
     * Size, resolution, duration and date are plain strings, so any formatting comes from whoever
     * builds the object.
     */
    private String Path,Title, Size, Resolution, Duration, DisplayName, Date,wh;
    /**
     * Public, so direct assignment and setFile both write this same field.
     */
    public File file;

    public VideoDetailsModel_Pro(int id, String path, String title, String size, String resolution, String duration, String displayName, String date) {
        this.id = id;
        Path = path;
        Title = title;
        Size = size;
        Resolution = resolution;
        Duration = duration;
        DisplayName = displayName;
        Date = date;
    }

    public String getDate() {
        return Date;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public String getDuration() {
        return Duration;
    }

    /**
     * Null unless setFile was called or the field was assigned directly.
     */
    public File getFile() {
        return file;
    }

    public int getId() {
        return id;
    }

    public String getPath() {
        return Path;
    }

    public String getResolution() {
        return Resolution;
    }

    public String getSize() {
        return Size;
    }

    public String getTitle() {
        return Title;
    }

    public void setDate(String date) {
        Date = date;
    }

    public void setDisplayName(String displayName) {
        DisplayName = displayName;
    }

    public void setDuration(String duration) {
        Duration = duration;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPath(String path) {
        Path = path;
    }

    public void setResolution(String resolution) {
        Resolution = resolution;
    }

    public void setSize(String size) {
        Size = size;
    }

    public void setTitle(String title) {
        Title = title;
    }

    /**
     * Null until setWh is called, since the constructor never sets it.
     */
    public String getWh() {
        return wh;
    }

    public void setWh(String wh) {
        this.wh = wh;
    }
}

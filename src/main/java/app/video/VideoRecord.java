/*
 * Plain row holder for the liked-videos table; its fields are public and mutable, and DbSession
 * reads them directly when it binds statements.
 */
package app.video;

/**
 * One row of the liked-videos table VideoLikedModel. The fields hold the columns likedId,
 * likedPath, likedTitle (name), likedSize, likedDate, likedDuration, likedDisplayName and likedwh
 * (resolution).
 */
public class VideoRecord {
    /**
     * Primary key of the row: an insert with an existing id replaces that row, and a delete
     * matches on it alone.
     */
    public int id;
    public String path;
    public String name;
    public String size;
    public String date;
    public String duration;
    public String displayName;
    public String resolution;

    public VideoRecord(int id, String path, String name, String size, String date, String duration, String displayName, String resolution) {
        this.id = id;
        this.path = path;
        this.name = name;
        this.size = size;
        this.date = date;
        this.duration = duration;
        this.displayName = displayName;
        this.resolution = resolution;
    }
}

/*
 * Abstract Room database whose one abstract method supplies the DbSession access object.
 */
package com.dalsanix.hd.pro.videoplayer.ProDatabase;

import androidx.room.RoomDatabase;

import dao.DbSession;

public abstract class VideoLikedDB extends RoomDatabase {
    public abstract DbSession videoLikedDao();
}

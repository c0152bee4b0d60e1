package com.dalsanix.hd.pro.videoplayer.ProDatabase;

import dao.DbSession;

import h1.w_2;

/**
 * Abstract database type; VideoLikedDB_Impl supplies the concrete videoLikedDao().
 */
public abstract class VideoLikedDB extends w_2 {
    public abstract DbSession videoLikedDao();
}

/*
 * Declares the Retrofit GET call that fetches the config as an AppResponseModel.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

import retrofit2.Call;
import retrofit2.http.GET;

public interface AppConfigService {

    @GET("VideoPlayerUnique_96514753V1.json")
    Call<AppResponseModel> fetchConfig();

}

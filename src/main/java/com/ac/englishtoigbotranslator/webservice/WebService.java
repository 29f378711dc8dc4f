package com.ac.englishtoigbotranslator.webservice;

import com.google.gson.JsonArray;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The online translate service. The answer is a nested array whose first entry holds the
 * translated text.
 */
public interface WebService {
    @GET("translate_a/single?client=gtx&dt=t")
    Call<JsonArray> wordTranslate(@Query("sl") String from, @Query("tl") String to, @Query("q") String text);

    @GET("translate_a/single")
    Call<JsonArray> getData(@Query("client") String client, @Query("dt") String dt, @Query("sl") String sl,
                            @Query("tl") String tl, @Query("q") String q);
}

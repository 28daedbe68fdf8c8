package com.minotix.mcpe.data.network

import com.minotix.mcpe.Constant

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * HTTP client of the data server whose base address is the setting Constant.DATA, read at each call.
 */
object ApiConfig {
    fun getApiService(): ApiService = Retrofit.Builder()
        .baseUrl(Constant.DATA)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)
}

interface ApiService {
    // Pages count from 1; an empty page ends the list.
    @GET("skins/{page}.json")
    suspend fun getSkins(@Path("page") page: Int): List<SkinsItem>

    @GET("maps/{page}.json")
    suspend fun getMaps(@Path("page") page: Int): List<MapsItem>

    @GET("moreapp.json")
    suspend fun getMoreApp(): List<MoreAppItem>

    @GET("ads.json")
    suspend fun getAds(): AdsItem
}

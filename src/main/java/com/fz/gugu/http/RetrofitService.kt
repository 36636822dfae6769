package com.fz.gugu.http

import com.fz.gugu.config.AppConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one Retrofit of the app: Gson on an OkHttp client that adds the request headers and decrypts
 * the answers. Built on first use from AppConfig.baseUrl.
 */
object RetrofitService {

    val instance: Retrofit by lazy {
        // MyInterceptor is added first, so it is outermost: it sees the request first and the
        // response last, after ResponseInterceptor.
        val client = OkHttpClient.Builder()
            .addInterceptor(MyInterceptor())
            .addInterceptor(ResponseInterceptor())
            .build()
        Retrofit.Builder()
            .baseUrl(AppConfig.baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}

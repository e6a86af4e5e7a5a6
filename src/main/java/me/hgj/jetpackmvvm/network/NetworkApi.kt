/*
 * Configures the OkHttp client and Retrofit converter that BaseNetworkApi uses to build services,
 * behind a lazily created singleton. The client gets long timeouts, a disk cache, a header
 * interceptor and a direct connection, and responses are parsed with one shared Gson.
 */
package me.hgj.jetpackmvvm.network

import android.content.Context

import java.io.File
import java.net.Proxy
import java.util.concurrent.TimeUnit

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.network.interceptor.HeadInterceptor

import okhttp3.Cache
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 *一般Retrofit 的单例
 *
 */
class NetworkApi : BaseNetworkApi() {
    var context: Context? = null

    companion object {
        /**
         * SYNCHRONIZED lazy makes concurrent first callers share one instance.
         */
        val INSTANCE: NetworkApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi()
        }

    }

    public fun bindApp(context: Context) {
        this.context = context
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        builder.apply {
            connectTimeout(80, TimeUnit.SECONDS)
            readTimeout(80, TimeUnit.SECONDS)
            writeTimeout(80, TimeUnit.SECONDS)
            // The limit is 1024 * 1024 * 20 = 20,971,520 bytes (20 MiB), stored in a subfolder of
            // the app cache directory.
            cache(Cache(File(appContext.cacheDir, "yy_network_cache"), 1024 * 1024 * 20))
            addInterceptor(HeadInterceptor())
            // NO_PROXY ignores system proxy settings and connects directly.
            proxy(Proxy.NO_PROXY)
        }
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        // lazily create the shared Gson instance
        if (wa.a_2.e == null) {
            synchronized(wa.a_2::class.java) {
                // The second check inside the lock stops a thread that waited on the lock from
                // creating another instance.
                if (wa.a_2.e == null) {
                    wa.a_2.e = wa.a_2.a().create()
                }
            }
        }
        val gson = wa.a_2.e
        val factory = GsonConverterFactory.create(gson)
        return builder.addConverterFactory(factory)
    }

}

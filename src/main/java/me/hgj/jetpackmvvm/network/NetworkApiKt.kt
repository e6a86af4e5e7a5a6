/*
 * Creates the shared ApiService on first use from the NetworkApi singleton and base URL.
 */
@file:JvmName("NetworkApiKt")

package me.hgj.jetpackmvvm.network

import com.albemex.sdk.request.AlbeMexRequest

val apiService: ApiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(ApiService::class.java, AlbeMexRequest.BASE_URL)
}

/*
 * Wraps each server reply for shared handling of status, message and data, treating status 0 as
 * success.
 */
package me.hgj.jetpackmvvm.network

/**
 * 网络请求返回数据处理
 */
data class ApiResponse<T>(val status: Int, val msg: String, var data: T) :
    BaseResponse<T>() {
    override fun isSuccess() = status == 0

    override fun getResponseCode() = status

    override fun getResponseData() = data

    override fun getResponseMsg() = msg
}

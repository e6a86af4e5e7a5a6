// Stand-in for JetpackMvvm's BaseResponse (library not served): what the request helper needs to know of a server reply.
package me.hgj.jetpackmvvm.network

abstract class BaseResponse<T> {

    abstract fun isSuccess(): Boolean

    abstract fun getResponseData(): T

    abstract fun getResponseCode(): Int

    abstract fun getResponseMsg(): String
}

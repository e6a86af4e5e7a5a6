/*
 * Declares backend endpoints as Retrofit suspend functions, each a GET whose JSON body is parsed
 * into an ApiResponse around a model type. Callers suspend until the reply arrives, and paths
 * resolve against the base URL given when the service is built.
 */
package me.hgj.jetpackmvvm.network

import com.google.gson.JsonObject
import com.albemex.sdk.model.ConfessionSettigBean
import com.albemex.sdk.model.FollowListData
import com.albemex.sdk.model.RankListDataBean
import com.albemex.sdk.model.TaskActionResultBean
import com.albemex.sdk.model.UserCpData
import com.albemex.sdk.model.UserData

import retrofit2.http.GET
import retrofit2.http.Query

interface ApiService {

    /**
     * Paths begin with a slash, so Retrofit resolves them from the host root and drops any path
     * segment in the base URL.
     */
    @GET(value = "/api/tribe/v1/tribe/contribution/member/list")
    suspend fun getFamilyRanklistData(
        @Query(value = "page_no") page_no: Int, @Query(value = "billboard_type") billboard_type: Int
    ): ApiResponse<RankListDataBean>

    /**
     * Retrofit leaves out a query parameter whose value is null, so passing null sends the request
     * without task_id.
     */
    @GET(value = "/api/friendship/v1/cp/task/action")
    suspend fun requesttaskAction(@Query(value = "task_id") task_id: String?): ApiResponse<TaskActionResultBean>

    /**
     * Any leaves the data payload untyped, so Gson fills it with maps, lists and primitives.
     */
    @GET(value = "/api/itasks/v2/broadcaster/task/info")
    suspend fun getAutherTaskData(): ApiResponse<Any>

    @GET(value = "/api/ucuser/v1/user/cp/zone")
    suspend fun requestCpZone(@Query(value = "userid") userid: Int?): ApiResponse<UserCpData>

    @GET(value = "/api/ucuser/v1/user/brief/profile")
    suspend fun requestCpProfile(@Query(value = "userid") userid: Int?): ApiResponse<UserData>

    @GET(value = "/api/friendship/v1/friends/list")
    suspend fun getFriendsList(@Query(value = "last_relation_id") last_relation_id: String?): ApiResponse<FollowListData>

    @GET(value = "/api/ucuser/v1/followee/list")
    suspend fun getAttentionUserList(@Query(value = "last_relation_id") last_relation_id: String?): ApiResponse<FollowListData>

    @GET(value = "/api/gift/v1/confession/settings")
    suspend fun confessionSettings(@Query(value = "target_userid") target_userid: Int?): ApiResponse<ConfessionSettigBean>

    /**
     * The default null means callers that omit type send no agent_hi_t parameter at all.
     */
    @GET(value = "/api/privatechat/v1/agent/msg/timing/start")
    suspend fun sayHiV2Start(@Query(value = "agent_hi_t") type: Int? = null): ApiResponse<JsonObject>

    @GET(value = "/api/privatechat/v1/agent/msg/timing/end")
    suspend fun sayHiV2End(@Query(value = "agent_hi_t") type: Int? = null): ApiResponse<JsonObject>
}

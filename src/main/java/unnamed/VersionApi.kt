/*
 * Retrofit service for a form-encoded POST that returns app version info. Every field has a
 * default, so calling getVersion() with no arguments is enough.
 */
package unnamed

import lvcc.chargepile.cloud.common.entity.UpdateVersionInfo
import lvcc.chargepile.cloud.network.response.BaseResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface VersionApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/appVersion")
    suspend fun getVersion(
        @Field("ownerId") ownerId: Int = 0,
        @Field("versionType") versionType: Int = 1,
        @Field("nativeFlag") nativeFlag: String = "1",
        @Field("versionFlag") versionFlag: String = "1",
        @Field("platType") platType: String = "3"
    ): BaseResponse<UpdateVersionInfo>


}

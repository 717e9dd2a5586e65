/*
 * Declares the Retrofit endpoints of the backend, all on one path, with the operation chosen by a
 * fixed method query value. RequireAuth and RequireFwVersion are markers that
 * ApiRequestInterceptor reads to add the bearer and FwVersion headers. signin and refreshToken
 * carry neither marker.
 */
package jp.co.zenrario.mother.sdk.data

import jp.co.zenrario.mother.sdk.model.AddLogsRequest
import jp.co.zenrario.mother.sdk.model.CommonResponse
import jp.co.zenrario.mother.sdk.model.DeviceIdRequest
import jp.co.zenrario.mother.sdk.model.FwVersionResponse
import jp.co.zenrario.mother.sdk.model.GetActivitiesResponse
import jp.co.zenrario.mother.sdk.model.GetDayDataResponse
import jp.co.zenrario.mother.sdk.model.GetMonthDataResponse
import jp.co.zenrario.mother.sdk.model.GetWeekDataResponse
import jp.co.zenrario.mother.sdk.model.HomeRecord
import jp.co.zenrario.mother.sdk.model.SigninRequest
import jp.co.zenrario.mother.sdk.model.SigninResponse
import jp.co.zenrario.mother.sdk.model.SleepRecord
import jp.co.zenrario.mother.sdk.model.UpdateUserGoalRequest
import jp.co.zenrario.mother.sdk.model.UpdateUserInfoRequest
import jp.co.zenrario.mother.sdk.model.UserDevicesResponse
import jp.co.zenrario.mother.sdk.model.UserGoal
import jp.co.zenrario.mother.sdk.model.UserInfo
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface MotherApiService {

    @POST("/api?method=signin")
    suspend fun signin(
        @Body body: SigninRequest,
    ): SigninResponse

    /**
     * Sends the refresh token as a query value with no auth header and returns the same
     * SigninResponse shape as signin.
     */
    @GET("/api?method=refreshToken")
    suspend fun refreshToken(
        @Query("refreshToken") refreshToken: String
    ): SigninResponse

    /**
     * Returning a raw Response lets the caller inspect the status instead of Retrofit throwing on
     * non-2xx replies.
     */
    @RequireAuth
    @RequireFwVersion
    @POST("/api?method=activate_device")
    suspend fun activateDevice(
        @Body body: DeviceIdRequest
    ): Response<Unit>

    @RequireAuth
    @RequireFwVersion
    @POST("/api?method=deactivate_device")
    suspend fun deactivateDevice(
        @Body body: DeviceIdRequest
    ): Response<Unit>

    @RequireAuth
    @RequireFwVersion
    @GET("/api?method=home")
    suspend fun getHomeRecord(
        @Query("timezone") timezone: String
    ): HomeRecord

    /**
     * With no return type the body is discarded, but a non-2xx status still raises an
     * HttpException from the suspend call.
     */
    @RequireAuth
    @RequireFwVersion
    @POST("/api?method=update_user_device_fw")
    suspend fun updateUserDeviceFw(
        @Body body: DeviceIdRequest
    )

    /**
     * Needs a token but sends no FwVersion header. Its latestFwVersion is what
     * UpdateFirmwareCollector stores after a successful update.
     */
    @RequireAuth
    @GET("/api?method=fw_version")
    suspend fun getFwVersion(
        @Query("deviceId") deviceId: String,
    ): FwVersionResponse

    @RequireAuth
    @RequireFwVersion
    @GET("/api?method=sleepV2&unit=day")
    suspend fun getSleepDayData(
        @Query("offset") offset: Int,
        @Query("timezone") timezone: String,
    ): SleepRecord

    @RequireAuth
    @GET("/api?method=user_info")
    suspend fun getUserInfo(): UserInfo

    @RequireAuth
    @GET("/api?method=user_goal")
    suspend fun getUserGoal(): UserGoal

    /**
     * The three get_activities calls differ only in the fixed unit value. offset is appended as
     * decimal text, for example offset=-1.
     */
    @RequireAuth
    @RequireFwVersion
    @GET("/api?method=get_activities&unit=month")
    suspend fun getMonthActivities(
        @Query("offset") offset: Int,
        @Query("timezone") timezone: String,
    ): GetActivitiesResponse

    @RequireAuth
    @RequireFwVersion
    @GET("/api?method=get_activities&unit=week")
    suspend fun getWeekActivities(
        @Query("offset") offset: Int,
        @Query("timezone") timezone: String,
    ): GetActivitiesResponse

    @RequireAuth
    @RequireFwVersion
    @GET("/api?method=get_activities&unit=day")
    suspend fun getDayActivities(
        @Query("offset") offset: Int,
        @Query("timezone") timezone: String,
    ): GetActivitiesResponse

    @RequireAuth
    @GET("/api?method=user_devices")
    suspend fun getUserDevices(): UserDevicesResponse

    /**
     * Profile and goal updates need a token but not the firmware header.
     */
    @RequireAuth
    @POST("/api?method=update_user_info")
    suspend fun updateUserInfo(@Body body: UpdateUserInfoRequest): CommonResponse

    @RequireAuth
    @POST("/api?method=update_user_goal")
    suspend fun updateUserGoal(@Body body: UpdateUserGoalRequest): CommonResponse

    /**
     * The four add_* posts share AddLogsRequest and CommonResponse and differ only in the method
     * query value.
     */
    @RequireAuth
    @RequireFwVersion
    @POST("/api?method=add_sleeping")
    suspend fun addSleeping(@Body body: AddLogsRequest): CommonResponse

    @RequireAuth
    @RequireFwVersion
    @POST("/api?method=add_activity")
    suspend fun addActivity(@Body body: AddLogsRequest): CommonResponse

    @RequireAuth
    @RequireFwVersion
    @POST("/api?method=add_walking")
    suspend fun addWalking(@Body body: AddLogsRequest): CommonResponse

    @RequireAuth
    @RequireFwVersion
    @POST("/api?method=add_resting")
    suspend fun addResting(@Body body: AddLogsRequest): CommonResponse

    /**
     * get_data adds a free-form type string, and each unit decodes into its own response class.
     */
    @RequireAuth
    @RequireFwVersion
    @GET("/api?method=get_data&unit=week")
    suspend fun getWeekData(
        @Query("offset") offset: Int,
        @Query("timezone") timezone: String,
        @Query("type") type: String,
    ): GetWeekDataResponse

    @RequireAuth
    @RequireFwVersion
    @GET("/api?method=get_data&unit=month")
    suspend fun getMonthData(
        @Query("offset") offset: Int,
        @Query("timezone") timezone: String,
        @Query("type") type: String,
    ): GetMonthDataResponse

    @RequireAuth
    @RequireFwVersion
    @GET("/api?method=get_data&unit=day")
    suspend fun getDayData(
        @Query("offset") offset: Int,
        @Query("timezone") timezone: String,
        @Query("type") type: String,
    ): GetDayDataResponse

    @Streaming
    @GET
    suspend fun downloadFw(
        @Url url: String,
    ): ResponseBody
}

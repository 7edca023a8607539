/*
 * Adds a time query parameter and identity headers to every outgoing request, then checks the
 * reply. On HTTP 401 it takes a lock, asks refreshToken for a new token and, only when that token
 * is non-empty, sends the request again with it. addHeaders reads the stored access token, org id
 * and party type from the default MMKV store on each call, so saved values apply from the next
 * request. The isRefreshing flag and refreshLock are shared by all calls on one instance.
 */
package com.fenmelia.school.student.app.network

import android.content.res.Configuration
import android.content.res.Resources
import com.tencent.mmkv.MMKV
import com.fenmelia.school.student.app.App
import me.hgj.jetpackmvvm.ext.util.logd
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import util.AppContext
import java.io.IOException

/**
 * 自定义请求头拦截器，返回401时尝试刷新Token
 */
class MyHeadInterceptor : Interceptor {

    /**
     * Guarded by refreshLock and set back to false on every path out of the refresh branch.
     */
    private var isRefreshing = false
    private val refreshLock = Any()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val modifiedRequest = addHeaders(originalRequest)

        // 执行请求
        val response = chain.proceed(modifiedRequest)

        // 如果返回401（Token过期或无效），尝试刷新Token
        if (response.code == 401) {
            // The lock serialises 401 handling across concurrent calls on this instance, and the
            // refresh and retry both run while it is held.
            synchronized(refreshLock) {
                if (!isRefreshing) {
                    isRefreshing = true
                    try {
                        // 尝试刷新Token
                        val newToken = refreshToken()
                        // The retry is built from originalRequest, not modifiedRequest, so it
                        // carries the new access-token but not the time parameter or the other
                        // headers from addHeaders.
                        if (newToken.isNotEmpty()) {
                            // 使用新Token重试原请求
                            val retryRequest = originalRequest.newBuilder()
                                .header("access-token", newToken)
                                .build()
                            // Cleared before proceeding, so the flag is not left set if the retry
                            // throws.
                            isRefreshing = false
                            return chain.proceed(retryRequest)
                        }
                    } catch (e: Exception) {
                        // 刷新失败时返回原响应
                    }
                    isRefreshing = false
                } else {
                    // 等待后再次执行拦截，其结果不使用，仍返回原响应
                    Thread.sleep(500)
                    intercept(chain)
                }
            }
        }

        return response
    }

    private fun addHeaders(request: Request): Request {
        val timestamp = System.currentTimeMillis()
        // addQueryParameter appends rather than replaces, so a URL that already has a time
        // parameter ends up with two values.
        val url = request.url.newBuilder()
            .addQueryParameter("time", timestamp.toString())
            .build()
        
        // 检测设备类型：平板设备返回 ANDROID_PAD，手机返回 ANDROID
        // 根据屏幕布局判断是否为平板设备
        val config = Resources.getSystem().configuration
        // Masking keeps only the size class: LARGE and XLARGE compare at or above
        // SCREENLAYOUT_SIZE_LARGE and count as a tablet, while SMALL and NORMAL do not.
        val screenLayout = config.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        val isTablet = screenLayout >= Configuration.SCREENLAYOUT_SIZE_LARGE
        val deviceType = if (isTablet) {
            "ANDROID_PAD"
        } else {
            "ANDROID"
        }
        
        val builder = request.newBuilder()
            .url(url)

        // 添加认证Token
        val token = MMKV.defaultMMKV().decodeString("access_token") ?: ""
        if (token.isNotEmpty()) {
            // addHeader appends, so an access-token header already on the incoming request would
            // be sent twice.
            builder.addHeader("access-token", token)
        }

        // 设备类型
        builder.addHeader("device-type", deviceType)
        // 应用代码，固定为 "student"
        builder.addHeader("app-code", "student")
        // 设备ID，使用 Android ID
        val deviceId = AppContext.getAndroidId(App.instance)
        builder.addHeader("device-id", deviceId)
        // 组织ID，未保存时为 -1
        val orgId = MMKV.defaultMMKV().decodeInt("org_id", -1)
        builder.addHeader("org-id", orgId.toString())
        
        // partyType，未保存时为 -1
        val partyType = MMKV.defaultMMKV().decodeInt("party_type", -1);
        builder.addHeader("party-type", partyType.toString())

        return builder.build()
    }

    /**
     * 刷新Token（尚未实现）
     * @return 始终返回空字符串
     */
    private fun refreshToken(): String {
        // A failure while reading the store is logged through logd and also yields an empty
        // string.
        return try {
            MMKV.defaultMMKV().decodeString("refresh_token")
            ""
        } catch (e: Exception) {
            "刷新Token异常: ${e.message}".logd()
            ""
        }
    }
}

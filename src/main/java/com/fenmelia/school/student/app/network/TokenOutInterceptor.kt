/*
 * Checks each reply after it arrives: it shows a toast on HTTP 502, buffers the body and parses it
 * as an ApiResponse to find a code of 403 in the body. A 403 whose message subCode is TIMEOUT
 * starts a token refresh under a class-wide lock, stores the new tokens in MMKV and resends the
 * request with an Authorization bearer header. Any other 403, or a refresh that fails or throws,
 * clears the login data and starts LoginActivity. When no retry happens, the buffered copy of the
 * body is returned, because reading the body consumes the original.
 */
package com.fenmelia.school.student.app.network

import android.content.Intent
import app.ApplicationHolder
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.fenmelia.school.student.data.model.bean.ApiResponse
import com.fenmelia.school.student.data.model.bean.TokenResponse
import com.fenmelia.school.student.ui.LoginActivity
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import util.AppContext
import java.io.IOException

class TokenOutInterceptor : Interceptor {
  /**
   * Created on first use and reused for every parse.
   */
  val gson: Gson by lazy {
    Gson()
  }

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val originalRequest = chain.request()
    // Read before the call so a later comparison can tell whether another request replaced the
    // token while this one was in flight.
    val sentToken = MMKV.defaultMMKV().decodeString("access_token")
    val response = chain.proceed(originalRequest)

    if (response.code == 502) { //服务器异常
      ToastUtils.showShort("服务器异常请稍后重试")
    }

    // Bodies without a content type are passed through unread. Only typed bodies are buffered and
    // parsed.
    if (null != response.body && null != response.body!!.contentType()) {
      val mediaType = response.body!!.contentType()
      // string() reads the whole body into memory and closes it. The copy made next stands in for
      // it in the returned response.
      val content = response.body!!.string()

      val body = ResponseBody.create(mediaType, content)
      var apiResponse: ApiResponse<Any>? = null
      // A parse failure leaves apiResponse null, which skips all token handling and still returns
      // the buffered body.
      try {
        apiResponse = gson.fromJson<ApiResponse<Any>>(content, object : TypeToken<ApiResponse<Any>>() {

        }.type)
      } catch (e: Exception) {
        e.printStackTrace()
        ToastUtils.showShort("数据解析失败，请稍后重试")
      }

      // This 403 is the code field inside the JSON body and is separate from the HTTP status.
      if (null != apiResponse && 403 == apiResponse.code) {
        val message = apiResponse.message
        if ("TIMEOUT" == message?.subCode) {
          // 处理Token刷新
          try {
            // Locking on the class object serialises refreshes across all instances, so concurrent
            // requests that hit TIMEOUT refresh one at a time.
            synchronized(TokenOutInterceptor::class.java) {
            val refreshToken = MMKV.defaultMMKV().decodeString("refresh_token")
            val accessToken = MMKV.defaultMMKV().decodeString("access_token")
            // 其他请求已刷新Token时直接使用新Token重试
            if (accessToken != null && accessToken != sentToken) {
              return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer " + accessToken).build())
            }
            
            // Either value may be null if nothing was stored. Both are sent as they are.
            val refreshTokenMap = mapOf(
              "refreshToken" to refreshToken,
              "accessToken" to accessToken
            )
            
            // 同步调用刷新Token接口
            val pAPIService = NetworkApi.INSTANCE.getApi(ApiService::class.java, "https://api.example/")
            // runBlocking blocks the OkHttp worker thread, still holding the class lock, until the
            // suspend call finishes.
            val tokenResp = runBlocking {
              pAPIService.crmUserRefreshToken(refreshTokenMap)
            }
            if (tokenResp.code == 200) {
              // If data is not a TokenResponse, the cast throws and the outer catch sends the user
              // to login.
              val tokenResponse = tokenResp.data as TokenResponse
              // 更新Token
              MMKV.defaultMMKV().encode("access_token", tokenResponse.accessToken)
              MMKV.defaultMMKV().encode("refresh_token", tokenResponse.refreshToken)
              
              // 重新构建请求，使用新的Token
              val newRequest = chain.request().newBuilder()
                .header("Authorization", "Bearer " + tokenResponse.accessToken)
                .build()
              
              // 重新发送请求
              return chain.proceed(newRequest)
            } else {
              // After this branch, control falls through and the buffered original response is
              // returned.
              ToastUtils.showShort("Token 刷新失败，请重新登录")
              // 清除登录信息并跳转到登录页面
              AppContext.clearLoginInfo()
              AppContext.setNeedLogin(true)
              val intent = Intent(ApplicationHolder.getApplication(), LoginActivity::class.java)
              // NEW_TASK is needed because the activity is started from the application context.
              // With CLEAR_TASK, the task it opens in is emptied first, leaving the login screen
              // alone.
              intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
              val applicationContext = ApplicationHolder.getApplication()
              applicationContext.startActivity(intent)
            }
            }
          } catch (e: Exception) {
            // Catches exceptions from the refresh call, the cast and the retried proceed. The
            // buffered original response is returned afterwards.
            e.printStackTrace()
            ToastUtils.showShort("Token 刷新出错，请重新登录")
            // 清除登录信息并跳转到登录页面
            AppContext.clearLoginInfo()
            AppContext.setNeedLogin(true)
            val intent = Intent(ApplicationHolder.getApplication(), LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            val applicationContext = ApplicationHolder.getApplication()
            applicationContext.startActivity(intent)
          }
        } else {
          // A 403 with any other subCode, or with no message, counts as a lost session and gets no
          // refresh attempt.
          ToastUtils.showShort("登录失效，请重新登录")
          // 清除登录信息并跳转到登录页面
          AppContext.clearLoginInfo()
          AppContext.setNeedLogin(true)
          val intent = Intent(ApplicationHolder.getApplication(), LoginActivity::class.java)
          intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
          val applicationContext = ApplicationHolder.getApplication()
          applicationContext.startActivity(intent)
        }
      }

      // Reached after any 403 handling that did not retry, so callers still get the original
      // status with the buffered content.
      return response.newBuilder().body(body).build()
    } else {
      return response
    }
  }
}

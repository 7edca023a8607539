/*
 * Holds one ApiService, created on first access under a lock and then shared.
 */
package com.fenmelia.school.student.app.network

val apiService: ApiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { 
    NetworkApi.INSTANCE.getApi(ApiService::class.java, "https://api.example/")
}

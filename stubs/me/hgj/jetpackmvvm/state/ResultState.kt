// Stand-in for JetpackMvvm's ResultState<T>. The app's tree re-creates this sealed type as
// app.result.Result2 (SuccessResult.data, ErrorResult.error, LoadingResult.loadingMessage), and
// its Java handlers cast to Result2, so ResultState names that class; T only documents the data.
@file:Suppress("UNUSED_TYPEALIAS_PARAMETER")

package me.hgj.jetpackmvvm.state

typealias ResultState<T> = app.result.Result2

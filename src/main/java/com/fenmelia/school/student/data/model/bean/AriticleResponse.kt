package com.fenmelia.school.student.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** An article of a NavigationResponse; nothing reads its fields. */
@SuppressLint("ParcelCreator")
@Parcelize
class AriticleResponse() : Parcelable

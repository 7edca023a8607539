package com.fenmelia.school.student.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** A child classification of a SystemResponse; nothing reads its fields. */
@SuppressLint("ParcelCreator")
@Parcelize
class ClassifyResponse() : Parcelable

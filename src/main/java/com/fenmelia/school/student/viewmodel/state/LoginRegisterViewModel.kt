/*
 * Holds login and registration form input as bindable fields. Each input also gets a visibility
 * for its delete button, derived from whether that input is empty.
 */
package com.fenmelia.school.student.viewmodel.state

import android.view.View
import androidx.databinding.ObservableInt
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class LoginRegisterViewModel : BaseViewModel()
{
    val phoneField = StringObservableField()
    val passwordField = StringObservableField()
    val verifyCodeField = StringObservableField()
    var passwordVisibleField = BooleanObservableField()
    var verifyCodeVisibleField = BooleanObservableField()

    /**
     * Passing phoneField to the ObservableInt constructor makes it a dependency. Any change to the
     * phone text then notifies this field, and binding re-reads get(): "" gives GONE and "1" gives
     * VISIBLE.
     */
    var phoneDeleteViewVisibility = object : ObservableInt(phoneField)
    {
        override fun get(): Int
        {
            return if (phoneField.get().isEmpty()) View.GONE else View.VISIBLE
        }
    }

    var passwordDeleteViewVisibility = object : ObservableInt(passwordField)
    {
        override fun get(): Int
        {
            return if (passwordField.get().isEmpty()) View.GONE else View.VISIBLE
        }
    }

    var verifyCodeDeleteViewVisibility = object : ObservableInt(verifyCodeField)
    {
        override fun get(): Int
        {
            return if (verifyCodeField.get().isEmpty()) View.GONE else View.VISIBLE
        }
    }

}

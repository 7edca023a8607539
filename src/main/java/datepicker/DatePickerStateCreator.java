/*
 * Rebuilds a DatePickerSavedState from a parcel, then reads one extra serializable value and keeps
 * it as the selected date only when it is a Calendar.
 */
package datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import com.afollestad.date.view.DatePickerSavedState;

import java.io.Serializable;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerStateCreator
        implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        DatePickerSavedState state = new DatePickerSavedState(parcel);
        // Read after the state constructor so parcel reads stay in their order; a null or
        // non-Calendar value leaves the selected date null.
        Serializable serializable = parcel.readSerializable();
        state.setSelectedDate(!(serializable instanceof Calendar) ? null : (Calendar)serializable);
        return state;
    }

    @Override
    public final Object[] newArray(int size) {
        return new DatePickerSavedState[size];
    }
}

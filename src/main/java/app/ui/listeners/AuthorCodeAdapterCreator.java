/*
 * Parcelable creator that rebuilds an AuthorCodeAdapter from a parcel and restores its mode flag
 * and selected position.
 */
package app.ui.listeners;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenmelia.school.student.ui.adapter.AuthorCodeAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorCodeAdapterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");

        AuthorCodeAdapter adapter = new AuthorCodeAdapter();

        // Reads must follow the writer's order, one byte and then one int; any nonzero byte means
        // true.
        adapter.modeEnabled = parcel.readByte() != 0;
        adapter.selectedPosition = parcel.readInt();

        return adapter;
    }

    @Override
    public final Object[] newArray(int length) {
        // Returns an array of nulls of the requested length.
        return new AuthorCodeAdapter[length];
    }
}

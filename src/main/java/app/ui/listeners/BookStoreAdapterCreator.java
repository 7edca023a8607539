/*
 * Parcelable creator that rebuilds a BookStoreAdapter; only sortIndex is restored.
 */
package app.ui.listeners;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenmelia.school.student.ui.adapter.BookStoreAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class BookStoreAdapterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        BookStoreAdapter adapter = new BookStoreAdapter();

        // The parcel is read as a single int with no flag byte before it, so the writer must write
        // exactly that.
        adapter.sortIndex = parcel.readInt();

        return adapter;
    }

    @Override
    public final Object[] newArray(int length) {
        return new BookStoreAdapter[length];
    }
}

/*
 * Rebuilds a ClazzRoomAdapter from a Parcel by reading a byte flag and then an int, and allocates
 * typed arrays for the Parcelable framework.
 */
package app.ui.listeners;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenmelia.school.student.ui.adapter.ClazzRoomAdapter;

public final class ClazzRoomCreator implements Parcelable.Creator<ClazzRoomAdapter> {
    @Override
    public final ClazzRoomAdapter createFromParcel(Parcel parcel) {
        ClazzRoomAdapter clazzRoomAdapter = new ClazzRoomAdapter();
        // Any nonzero byte means enabled; Parcel reads are positional, so this byte-then-int order
        // must match how the adapter was written.
        clazzRoomAdapter.enabled = parcel.readByte() != 0;
        clazzRoomAdapter.selectedIndex = parcel.readInt();
        return clazzRoomAdapter;
    }

    @Override
    public final ClazzRoomAdapter[] newArray(int size) {
        return new ClazzRoomAdapter[size];
    }
}

package app.ui.listeners;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenmelia.school.student.ui.adapter.OrderAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class OrderAdapterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");

        OrderAdapter adapter = new OrderAdapter();

        // Read order must match write order: byte flag first, nonzero meaning true, then the int
        // sort index.
        adapter.selectMode = parcel.readByte() != 0;
        adapter.sortIndex = parcel.readInt();

        return adapter;
    }

    @Override
    public final Object[] newArray(int length) {
        return new OrderAdapter[length];
    }
}

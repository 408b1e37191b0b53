/*
 * Builds DrmInitData or SchemeData objects, and arrays of them, from a parcel, choosing the class
 * by the type given to the constructor.
 */
package app.drm;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creators; the type selects the class: 27 DrmInitData, 28 SchemeData.
 */
public final class DrmCreator implements Parcelable.Creator {

    private final int type;

    public DrmCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        // Only 27 selects DrmInitData; 28 and every other type read a SchemeData, in both methods.
        switch (type) {
            case 27:
                return new DrmInitData(source);
            default:
                return new SchemeData(source);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (type) {
            case 27:
                return new DrmInitData[size];
            default:
                return new SchemeData[size];
        }
    }
}

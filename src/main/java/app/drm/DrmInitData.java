/*
 * Holds a set of DRM scheme entries with an optional scheme type, and moves them across a Parcel.
 * The constructor sorts the entries with this class's own comparator, so equals, which compares
 * arrays element by element in order, matches instances built from the same entries in any order.
 * The hash is computed on first use and cached.
 */
package app.drm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Objects;
import java.util.UUID;

public final class DrmInitData implements Comparator<SchemeData>, Parcelable {
    /**
     * Zero means the hash has not been computed yet. A real hash of zero is recomputed on every
     * call.
     */
    public int hashCache;
    public final int count;
    public final String schemeType;
    public final SchemeData[] schemeDatas;

    /**
     * Returns this same instance when the type is unchanged (Objects.equals also treats two nulls
     * as equal). Otherwise the new instance shares the existing array, which is already sorted, so
     * sorting it again in place keeps its order.
     */
    public final DrmInitData withSchemeType(String schemeType) {
        return Objects.equals(this.schemeType, schemeType) ? this :
                new DrmInitData(schemeType, false, schemeDatas);
    }

    // Entries with the nil UUID sort after all others
    @Override
    public final int compare(SchemeData first, SchemeData second) {
        // Example: entries with UUIDs nil and A sort as A, then nil. Two nil entries compare as 0,
        // and any other pair uses UUID.compareTo.
        UUID lastUuid = new UUID(0L, 0L);
        int result;
        if (lastUuid.equals(first.uuid)) {
            result = lastUuid.equals(second.uuid) ? 0 : 1;
        } else {
            result = lastUuid.equals(second.uuid) ? -1 : first.uuid.compareTo(second.uuid);
        }
        return result;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && DrmInitData.class == obj.getClass()) {
            DrmInitData other = (DrmInitData) obj;
            // Arrays.equals calls SchemeData.equals in index order, so this depends on both arrays
            // having been sorted.
            return Objects.equals(schemeType, other.schemeType) && Arrays.equals(schemeDatas, other.schemeDatas);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        if (hashCache == 0) {
            int result = schemeType == null ? 0 : schemeType.hashCode();
            // Example: with a null schemeType the first term is 0, so the hash is just
            // Arrays.hashCode(schemeDatas).
            hashCache = result * 31 + Arrays.hashCode(schemeDatas);
        }
        return hashCache;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(schemeType);
        // Each entry is written with flags 0, whatever flags the caller passed.
        dest.writeTypedArray(schemeDatas, 0);
    }

    public DrmInitData(Parcel source) {
        schemeType = source.readString();
        // The entries are read back in their written order without sorting again, so the order
        // sorted before writing carries over.
        schemeDatas = source.createTypedArray(SchemeData.CREATOR);
        count = schemeDatas.length;
    }

    public DrmInitData(String schemeType, boolean cloneSchemeDatas, SchemeData... schemeDatas) {
        this.schemeType = schemeType;
        // When cloneSchemeDatas is false, the caller's own array is sorted in place and kept. When
        // it is true, the sort only affects a copy.
        SchemeData[] schemeDatas1 = cloneSchemeDatas ? schemeDatas.clone() : schemeDatas;
        Arrays.sort(schemeDatas1, this);
        this.schemeDatas = schemeDatas1;
        count = schemeDatas1.length;
    }

    public static final Creator<DrmInitData> CREATOR = new DrmCreator(27);
}

/*
 * Holds one DRM scheme entry: its UUID, MIME type, payload bytes and a secure-decryption flag. It
 * can be written to and read from a Parcel in a fixed field order. equals and hashCode use the
 * UUID, MIME type and data but leave out the flag, so two entries that differ only in the flag
 * count as equal.
 */
package app.drm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

public final class SchemeData implements Parcelable {
    public final UUID uuid;
    public final String mimeType;
    public final byte[] data;
    public final boolean requiresSecureDecryption;
    /**
     * Zero means the hash has not been computed yet, and the hash is cached lazily in the same way
     * as in DrmInitData.
     */
    public int hashCache;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // The instanceof check also returns false for null, before the identity shortcut.
        if (!(obj instanceof SchemeData)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        SchemeData that = (SchemeData) obj;
        return mimeType.equals(that.mimeType)
                && Objects.equals(uuid, that.uuid)
                && Arrays.equals(data, that.data);
    }

    @Override
    public final int hashCode() {
        if (hashCache == 0) {
            // Combines three parts with multiplier 31, hash = (uuid * 31 + mimeType) * 31 + data,
            // and leaves out requiresSecureDecryption so it stays consistent with equals.
            hashCache = (uuid.hashCode() * 31 + mimeType.hashCode()) * 31 + Arrays.hashCode(data);
        }
        return hashCache;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the Parcel constructor: the UUID's high then low long,
        // the MIME type, the data, and the flag as one byte.
        dest.writeLong(uuid.getMostSignificantBits());
        dest.writeLong(uuid.getLeastSignificantBits());
        dest.writeString(mimeType);
        dest.writeByteArray(data);
        dest.writeByte((byte) (requiresSecureDecryption ? 1 : 0));
    }

    public SchemeData(Parcel source) {
        // Java evaluates constructor arguments left to right, so the high bits are read first, in
        // the same order they were written.
        uuid = new UUID(source.readLong(), source.readLong());
        mimeType = source.readString();
        data = source.createByteArray();
        // Any nonzero byte reads as true, and writeToParcel writes 1 or 0.
        requiresSecureDecryption = source.readByte() != 0;
    }

    public SchemeData(UUID uuid, String mimeType, byte[] data) {
        // A null uuid fails here with NullPointerException. The flag is always false through this
        // constructor.
        Objects.requireNonNull(uuid);
        this.uuid = uuid;
        this.mimeType = mimeType;
        this.data = data;
        requiresSecureDecryption = false;
    }

    public static final Creator<SchemeData> CREATOR =
            new DrmCreator(28);
}

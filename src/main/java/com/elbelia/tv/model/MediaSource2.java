/*
 * A Parcelable pair of a stream type string and a URL. getTypeId turns the type into an integer
 * through the static typeIds table, and returns 0 for any type the table lacks. writeToParcel and
 * MediaSourceCreator share one field order, type then url, which PlayerInfo relies on when it
 * writes each source inline in its own parcel. Equality and hashing use both strings.
 */
package com.elbelia.tv.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MediaSource2 implements Parcelable {
    public static final Companion Companion = new Companion(null);

    /**
     * The table is keyed by the exact type string that getTypeId looks up.
     */
    private static final Map<String, Integer> typeIds = kotlin.z.h0.k(
            TuplesKt.to("dash", 2),
            TuplesKt.to("hls", 1)
    );

    private final String type;
    private final String url;

    public MediaSource2(String type, String url) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(url, "url");
        this.type = type;
        this.url = url;
    }

    /**
     * Lookup uses String equality, so "DASH" and "dash" are different keys, and a type with no
     * entry yields 0.
     */
    public final int getTypeId() {
        Integer num = typeIds.get(type);
        return num != null ? num.intValue() : 0;
    }

    public final String getUrl() {
        return url;
    }

    public static final class MediaSourceCreator implements Creator<MediaSource2> {
        @Override
        public final MediaSource2 createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Reads type before url to match writeToParcel, and a null string read back fails the
            // constructor's non-null check.
            return new MediaSource2(in.readString(), in.readString());
        }

        @Override
        public final MediaSource2[] newArray(int size) {
            return new MediaSource2[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MediaSource2) {
                MediaSource2 mediaSource2 = (MediaSource2) other;
                if (Intrinsics.areEqual(type, mediaSource2.type) && Intrinsics.areEqual(url, mediaSource2.url)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = type;
        // The hash is typeHash*31 + urlHash, with a null counting as 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = url;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ElbeliaMediaSource(type=" + type + ", url=" + url + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Writes type first and url second, the order the creator reads them back.
        parcel.writeString(type);
        parcel.writeString(url);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Android locates this static CREATOR field to rebuild MediaSource2 instances from a Parcel.
     */
    public static final Creator<MediaSource2> CREATOR = new MediaSourceCreator();
}

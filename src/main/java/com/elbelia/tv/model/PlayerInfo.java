/*
 * A Parcelable bundle of a reference id, an ads URL and a list of MediaSource2 streams. isEmpty
 * reports true whenever the source list has no entries, whatever the two strings hold. The parcel
 * layout is referenceId, adsUrl, a source count, then each source's own type and url, and
 * PlayerInfoCreator reads them back in exactly that order.
 */
package com.elbelia.tv.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerInfo implements Parcelable, Emptiable {
    private final String referenceId;
    private final String adsUrl;
    private final List<MediaSource2> sources;

    @Override
    public boolean isEmpty() {
        return sources.isEmpty();
    }

    public final String getAdsUrl() {
        return adsUrl;
    }

    public final List<MediaSource2> getSources() {
        return sources;
    }

    /**
     * Only sources is required; referenceId and adsUrl may be null and are written to the parcel
     * as null strings.
     */
    public PlayerInfo(String referenceId, String adsUrl, List<MediaSource2> sources) {
        Intrinsics.checkNotNullParameter(sources, "sources");
        this.referenceId = referenceId;
        this.adsUrl = adsUrl;
        this.sources = sources;
    }

    public static final class PlayerInfoCreator implements Creator<PlayerInfo> {
        @Override
        public final PlayerInfo createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            String referenceId = in.readString();
            String adsUrl = in.readString();
            // The count written by writeToParcel tells how many source records follow, and a
            // negative value makes the ArrayList constructor throw.
            int numSources = in.readInt();
            List<MediaSource2> sources = new ArrayList<>(numSources);
            for (int j = 0; j < numSources; j++) {
                // Each source is read by MediaSource2's creator, matching writeToParcel's call for
                // each source.
                sources.add(MediaSource2.CREATOR.createFromParcel(in));
            }
            return new PlayerInfo(referenceId, adsUrl, sources);
        }

        @Override
        public final PlayerInfo[] newArray(int size) {
            return new PlayerInfo[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PlayerInfo) {
                PlayerInfo playerInfo = (PlayerInfo) other;
                // All three fields must match, and the list comparison uses the list's own equals,
                // element by element in order.
                if (Intrinsics.areEqual(referenceId, playerInfo.referenceId) && Intrinsics.areEqual(adsUrl, playerInfo.adsUrl) && Intrinsics.areEqual(sources, playerInfo.sources)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = referenceId;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = adsUrl;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        List list = sources;
        return hashCode + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ElbeliaPlayerInfo(referenceId=" + referenceId + ", adsUrl=" + adsUrl + ", sources=" + sources + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(referenceId);
        parcel.writeString(adsUrl);
        Collection<MediaSource2> collection = sources;
        // The size is written before the elements so the reader knows how many to read; for
        // example, two sources write 2 followed by two type/url pairs.
        parcel.writeInt(collection.size());
        for (MediaSource2 mediaSource2 : collection) {
            // Each source receives flags 0 rather than the outer flags value.
            mediaSource2.writeToParcel(parcel, 0);
        }
    }

    public static final Creator<PlayerInfo> CREATOR = new PlayerInfoCreator();
}

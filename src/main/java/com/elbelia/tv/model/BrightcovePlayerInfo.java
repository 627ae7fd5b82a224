/*
 * Parcelable holder of four optional strings for a player (account id, reference id, ads URL and
 * policy key), compared and hashed by value and tested for emptiness through Emptiable. Every
 * field may be null, and the no-argument constructor gives an instance with all four null. The
 * parcel stores the strings by position, so writeToParcel and the creator's createFromParcel must
 * keep the same field order.
 */
package com.elbelia.tv.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.k0.k_2;

public final class BrightcovePlayerInfo implements Parcelable, Emptiable {
  public static final Parcelable.Creator<BrightcovePlayerInfo> CREATOR = new BrightcovePlayerInfoCreator();

  private final String accountId;

  private final String referenceId;

  private final String adsUrl;

  private final String policyKey;

  // True when the account id, reference id or policy key is missing or blank.
  @Override
  public boolean isEmpty() {
    // Returns false only when all three checks pass. adsUrl is never consulted, so an instance
    // with only adsUrl set still counts as empty.
    String accountId = this.accountId;
    if (accountId != null && !k_2.x(accountId)) {
      String referenceId = this.referenceId;
      if (referenceId != null && !k_2.x(referenceId)) {
        String policyKey = this.policyKey;
        if (policyKey != null && !k_2.x(policyKey)) {
          return false;
        }
      }
    }
    return true;
  }

  public BrightcovePlayerInfo(String accountId, String referenceId, String adsUrl, String policyKey) {
    this.accountId = accountId;
    this.referenceId = referenceId;
    this.adsUrl = adsUrl;
    this.policyKey = policyKey;
  }

  public final String getAccountId() {
    return this.accountId;
  }

  public final String getAdsUrl() {
    return this.adsUrl;
  }

  public final String getPolicyKey() {
    return this.policyKey;
  }

  public final String getReferenceId() {
    return this.referenceId;
  }

  /**
   * Each set bit of mask replaces its argument with null: 1 accountId, 2 referenceId, 4 adsUrl, 8
   * policyKey. For example, mask 5 nulls accountId and adsUrl and keeps the other two.
   */
  public BrightcovePlayerInfo(String accountId, String referenceId, String adsUrl, String policyKey, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? null : accountId, (mask & 2) != 0 ? null : referenceId, (mask & 4) != 0 ? null : adsUrl, (mask & 8) != 0 ? null : policyKey);
  }

  public BrightcovePlayerInfo() {
    // 15 is 1|2|4|8, so all four fields become null.
    this(null, null, null, null, 15, null);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof BrightcovePlayerInfo) {
        BrightcovePlayerInfo other = (BrightcovePlayerInfo) o;
        if (Intrinsics.areEqual(this.accountId, other.accountId) && Intrinsics.areEqual(this.referenceId, other.referenceId) && Intrinsics.areEqual(this.adsUrl, other.adsUrl) && Intrinsics.areEqual(this.policyKey, other.policyKey)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String accountId = this.accountId;
    int hash = (accountId != null ? accountId.hashCode() : 0) * 31;
    String referenceId = this.referenceId;
    hash = (hash + (referenceId != null ? referenceId.hashCode() : 0)) * 31;
    String adsUrl = this.adsUrl;
    hash = (hash + (adsUrl != null ? adsUrl.hashCode() : 0)) * 31;
    String policyKey = this.policyKey;
    return hash + (policyKey != null ? policyKey.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "BrightcovePlayerInfo(accountId=" + this.accountId + ", referenceId=" + this.referenceId + ", adsUrl=" + this.adsUrl + ", policyKey=" + this.policyKey + ")";
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    // Written in constructor argument order; writeString accepts null, so absent values survive
    // the round trip as null.
    parcel.writeString(this.accountId);
    parcel.writeString(this.referenceId);
    parcel.writeString(this.adsUrl);
    parcel.writeString(this.policyKey);
  }

  public static final class BrightcovePlayerInfoCreator implements Parcelable.Creator<BrightcovePlayerInfo> {
    @Override
    public final BrightcovePlayerInfo createFromParcel(Parcel in) {
      Intrinsics.checkNotNullParameter(in, "in");
      // Java evaluates arguments left to right, so the four reads fill accountId, referenceId,
      // adsUrl and policyKey in write order.
      return new BrightcovePlayerInfo(in.readString(), in.readString(), in.readString(), in.readString());
    }

    @Override
    public final BrightcovePlayerInfo[] newArray(int size) {
      // Returns an array of the given size with every slot null.
      return new BrightcovePlayerInfo[size];
    }
  }
}

/*
 * Parcelable, value-compared record of a channel: id, slug, name, an optional description, avatar
 * and video, subscriber and program counts. The creator rebuilds an instance by reading five
 * strings and three ints in exactly the order writeToParcel writes them, then running them back
 * through the constructor's null checks. Equality and hash cover all eight members.
 */
package com.elbelia.tv.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Channel implements Parcelable {
  public static final Parcelable.Creator<Channel> CREATOR = new ChannelCreator();

  private final String id;

  private final String slug;

  private final String name;

  private final String description;

  private final String avatar;

  private final int videoCount;

  private final int subscriberCount;

  private final int programCount;

  /**
   * id, slug, name and avatar must be non-null, while description may be null. Counts are not
   * range-checked, so negative values are kept as given.
   */
  public Channel(String id, String slug, String name,
      String description, String avatar, int videoCount, int subscriberCount,
      int programCount) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(slug, "slug");
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(avatar, "avatar");
    this.id = id;
    this.slug = slug;
    this.name = name;
    this.description = description;
    this.avatar = avatar;
    this.videoCount = videoCount;
    this.subscriberCount = subscriberCount;
    this.programCount = programCount;
  }

  public final String getAvatar() {
    return this.avatar;
  }

  public final String getDescription() {
    return this.description;
  }

  public final String getName() {
    return this.name;
  }

  public final int getProgramCount() {
    return this.programCount;
  }

  public final String getSlug() {
    return this.slug;
  }

  public final int getSubscriberCount() {
    return this.subscriberCount;
  }

  public final int getVideoCount() {
    return this.videoCount;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof Channel) {
        Channel other = (Channel) o;
        // Strings compare by content through areEqual and counts by ==, so all eight must match.
        if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.slug, other.slug) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.description, other.description) && Intrinsics.areEqual(this.avatar, other.avatar) && this.videoCount == other.videoCount && this.subscriberCount == other.subscriberCount && this.programCount == other.programCount) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String id = this.id;
    int hash = (id != null ? id.hashCode() : 0) * 31;
    String slug = this.slug;
    hash = (hash + (slug != null ? slug.hashCode() : 0)) * 31;
    String name = this.name;
    hash = (hash + (name != null ? name.hashCode() : 0)) * 31;
    String description = this.description;
    hash = (hash + (description != null ? description.hashCode() : 0)) * 31;
    String avatar = this.avatar;
    // Continues the 31-multiplier chain through the three counts, appended last in field order. If
    // the string part sums to h, counts 1, 2 and 3 give ((h*31 + 1)*31 + 2)*31 + 3, which is 1026
    // when h = 0.
    return ((((hash + (avatar != null ? avatar.hashCode() : 0)) * 31 + this.videoCount) * 31 + this.subscriberCount) * 31) + this.programCount;
  }

  @Override
  public String toString() {
    return "Channel(id=" + this.id + ", slug=" + this.slug + ", name=" + this.name + ", description=" + this.description + ", avatar=" + this.avatar + ", videoCount=" + this.videoCount + ", subscriberCount=" + this.subscriberCount + ", programCount=" + this.programCount + ")";
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    // Field order here is the read order in createFromParcel; adding a field means adding it at
    // the same position on both sides.
    parcel.writeString(this.id);
    parcel.writeString(this.slug);
    parcel.writeString(this.name);
    parcel.writeString(this.description);
    parcel.writeString(this.avatar);
    parcel.writeInt(this.videoCount);
    parcel.writeInt(this.subscriberCount);
    parcel.writeInt(this.programCount);
  }

  public static final class ChannelCreator implements Parcelable.Creator<Channel> {
    @Override
    public final Channel createFromParcel(Parcel in) {
      Intrinsics.checkNotNullParameter(in, "in");
      // Arguments are read left to right, matching the write order. Because the constructor
      // repeats its null checks, a parcel yielding null for id, slug, name or avatar throws here.
      return new Channel(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt(), in.readInt(), in.readInt());
    }

    @Override
    public final Channel[] newArray(int size) {
      return new Channel[size];
    }
  }
}

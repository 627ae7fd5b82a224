/*
 * A Parcelable user profile with an id, a name, and an optional avatar, gender and age.
 * hasNegativeId reads the id as an int when it parses. A bitmask constructor can null out gender
 * and age, and the no-argument constructor uses it to build a profile whose id and name are empty
 * strings. writeToParcel and ProfileCreator share a layout of four strings, then a presence flag,
 * then the age when one is present.
 */
package com.elbelia.tv.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Profile implements Parcelable {
    private final String id;
    private final String name;
    private final String avatar;
    private final String gender;
    private final Integer age;

    public final String getId() {
        return id;
    }

    public final String getAvatar() {
        return avatar;
    }

    public final String getName() {
        return name;
    }

    /**
     * Parses id with Integer.parseInt: "-7" gives true, "0" or "12" gives false. Anything
     * non-numeric or outside the int range, such as "abc" or "3000000000", is caught and gives
     * false rather than throwing.
     */
    public final boolean hasNegativeId() {
        boolean z = false;
        try {
            if (Integer.parseInt(id) < 0) {
                z = true;
            }
            return z;
        } catch (NumberFormatException unused) {
            return false;
        }
    }

    public Profile(String id, String name, String avatar, String gender, Integer age) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.avatar = avatar;
        this.gender = gender;
        this.age = age;
    }

    /**
     * Bit 8 of i replaces gender with null and bit 16 replaces age with null, while id, name and
     * avatar are always taken as passed.
     */
    public /* synthetic */ Profile(String str, String str2, String str3, String str4, Integer num, int i, DefaultConstructorMarker marker) {
        this(str, str2, str3, (i & 8) != 0 ? null : str4, (i & 16) != 0 ? null : num);
    }

    public Profile() {
        // Mask 24 is 8 + 16, so gender and age are forced to null alongside the null avatar, and
        // the empty id and name still pass the non-null checks.
        this("", "", null, null, null, 24, null);
    }

    public static final class ProfileCreator implements Creator<Profile> {
        @Override
        public final Profile createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Strings come back in write order (id, name, avatar, gender), and a null id or name
            // makes the constructor throw.
            String readString = in.readString();
            String readString2 = in.readString();
            String readString3 = in.readString();
            String readString4 = in.readString();
            // A leading flag tells whether the age value follows
            Integer age = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
            return new Profile(readString, readString2, readString3, readString4, age);
        }

        @Override
        public final Profile[] newArray(int size) {
            return new Profile[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Profile) {
                Profile profile = (Profile) other;
                if (Intrinsics.areEqual(id, profile.id) && Intrinsics.areEqual(name, profile.name) && Intrinsics.areEqual(avatar, profile.avatar) && Intrinsics.areEqual(gender, profile.gender) && Intrinsics.areEqual(age, profile.age)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = id;
        // Folds the five fields with a multiplier of 31, and each null string or null age adds 0
        // at its step.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        str = name;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = avatar;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = gender;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        Integer num = age;
        return hashCode + (num != null ? num.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Profile(id=" + id + ", name=" + name + ", avatar=" + avatar + ", gender=" + gender + ", age=" + age + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(avatar);
        parcel.writeString(gender);
        Integer num = age;
        int i = 0;
        // A present age writes 1 and then its value, while a missing one writes only the single 0
        // below. The reader stops after reading that 0, so both sides use the same number of ints
        // in each case.
        if (num != null) {
            parcel.writeInt(1);
            i = num.intValue();
        }
        parcel.writeInt(i);
    }

    /**
     * Android locates this static CREATOR field to rebuild Profile instances from a Parcel.
     */
    public static final Creator<Profile> CREATOR = new ProfileCreator();
}

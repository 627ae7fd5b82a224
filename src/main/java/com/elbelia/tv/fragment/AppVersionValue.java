/*
 * Immutable value holding a type name and current and minimum version strings, with conversions
 * both ways: Companion.map builds an instance from a reader, and marshaller returns an object
 * whose a(writer) calls writer.f with each FIELDS entry and its value. Both directions index the
 * shared FIELDS array, so indices 0, 1 and 2 must mean typename, currentVersion and minimumVersion
 * on both sides. All three strings are required, and both the constructor and map reject null.
 */
package com.elbelia.tv.fragment;

import f.a.a.i.q;
import f.a.a.i.v.n_2;
import f.a.a.i.v.o;
import f.a.a.i.v.p;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppVersionValue {
  public static final Companion Companion = new Companion(null);

  /**
   * Order here is the contract for map and marshaller; inserting or reordering an entry shifts
   * every index they use.
   */
  private static final q[] FIELDS = new q[] {
      q.g.h("__typename", "__typename", null, false, null),
      q.g.h("currentVersion", "currentVersion", null, false, null),
      q.g.h("minimumVersion", "minimumVersion", null, false, null)
  };

  private final String typename;

  private final String currentVersion;

  private final String minimumVersion;

  public AppVersionValue(String __typename, String currentVersion,
      String minimumVersion) {
    Intrinsics.checkNotNullParameter(__typename, "__typename");
    Intrinsics.checkNotNullParameter(currentVersion, "currentVersion");
    Intrinsics.checkNotNullParameter(minimumVersion, "minimumVersion");
    this.typename = __typename;
    this.currentVersion = currentVersion;
    this.minimumVersion = minimumVersion;
  }

  public static final q[] getFields() {
    return FIELDS;
  }

  public final String getCurrentVersion() {
    return this.currentVersion;
  }

  public final String getMinimumVersion() {
    return this.minimumVersion;
  }

  public final String getTypename() {
    return this.typename;
  }

  /**
   * Returns a new object on each call, and that object reads the getters only when a runs. The
   * fields are final, so repeated calls write the same values.
   */
  public n_2 marshaller() {
    n_2.a factory = n_2.a_4;
    return new n_2() {
      @Override
      public void a(p writer) {
        Intrinsics.checkParameterIsNotNull(writer, "writer");
        writer.f(AppVersionValue.getFields()[0], AppVersionValue.this.getTypename());
        writer.f(AppVersionValue.getFields()[1], AppVersionValue.this.getCurrentVersion());
        writer.f(AppVersionValue.getFields()[2], AppVersionValue.this.getMinimumVersion());
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof AppVersionValue) {
        AppVersionValue other = (AppVersionValue) o;
        if (Intrinsics.areEqual(this.typename, other.typename) && Intrinsics.areEqual(this.currentVersion, other.currentVersion) && Intrinsics.areEqual(this.minimumVersion, other.minimumVersion)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String typename = this.typename;
    // The hash is (h(typename)*31 + h(currentVersion))*31 + h(minimumVersion). The null branches
    // never apply because the constructor rejects null.
    int hash = (typename != null ? typename.hashCode() : 0) * 31;
    String currentVersion = this.currentVersion;
    hash = (hash + (currentVersion != null ? currentVersion.hashCode() : 0)) * 31;
    String minimumVersion = this.minimumVersion;
    return hash + (minimumVersion != null ? minimumVersion.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "AppVersionValue(__typename=" + this.typename + ", currentVersion=" + this.currentVersion + ", minimumVersion=" + this.minimumVersion + ")";
  }

  /**
   * Companion.map for the Kotlin callers: Kotlin reads AppVersionValue.Companion as the nested
   * class, not as this field.
   */
  public static AppVersionValue fromReader(o reader) {
    return Companion.map(reader);
  }

  public static final class Companion {
    private Companion() {
    }

    public final AppVersionValue map(o reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // Each value is checked right after it is read, so a null at index 0 throws before indices 1
      // and 2 are read.
      String typename = reader.i(AppVersionValue.getFields()[0]);
      Intrinsics.checkNotNull(typename);
      String currentVersion = reader.i(AppVersionValue.getFields()[1]);
      Intrinsics.checkNotNull(currentVersion);
      String minimumVersion = reader.i(AppVersionValue.getFields()[2]);
      Intrinsics.checkNotNull(minimumVersion);
      return new AppVersionValue(typename, currentVersion, minimumVersion);
    }

    /**
     * Used by the static initializer, which passes null; the marker argument only selects this
     * overload.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}

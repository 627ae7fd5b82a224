/*
 * Immutable pair of required current and minimum version strings, compared and hashed by value.
 */
package com.elbelia.tv.model;

import kotlin.jvm.internal.Intrinsics;

public final class AppVersionConfig {
  private final String currentVersion;

  private final String minimumVersion;

  /**
   * Both arguments must be non-null, so the null branches in hashCode never apply to an instance
   * built here.
   */
  public AppVersionConfig(String currentVersion, String minimumVersion) {
    Intrinsics.checkNotNullParameter(currentVersion, "currentVersion");
    Intrinsics.checkNotNullParameter(minimumVersion, "minimumVersion");
    this.currentVersion = currentVersion;
    this.minimumVersion = minimumVersion;
  }

  public final String getCurrentVersion() {
    return this.currentVersion;
  }

  public final String getMinimumVersion() {
    return this.minimumVersion;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof AppVersionConfig) {
        AppVersionConfig other = (AppVersionConfig) o;
        // Both strings are compared with areEqual, so equality is by content.
        if (Intrinsics.areEqual(this.currentVersion, other.currentVersion) && Intrinsics.areEqual(this.minimumVersion, other.minimumVersion)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String currentVersion = this.currentVersion;
    // For example, currentVersion "1" and minimumVersion "0" have hashes 49 and 48, giving 49*31 +
    // 48 = 1567. Swapping them gives 48*31 + 49 = 1537.
    int hash = (currentVersion != null ? currentVersion.hashCode() : 0) * 31;
    String minimumVersion = this.minimumVersion;
    return hash + (minimumVersion != null ? minimumVersion.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "AppVersionConfig(currentVersion=" + this.currentVersion + ", minimumVersion=" + this.minimumVersion + ")";
  }
}

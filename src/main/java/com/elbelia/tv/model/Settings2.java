/*
 * Immutable pair of email and push notification flags, compared and hashed by value, with copy
 * helpers; the no-argument constructor sets both false.
 */
package com.elbelia.tv.model;

public final class Settings2 {
  private final boolean emailNotification;

  private final boolean pushNotification;

  public Settings2(boolean emailNotification, boolean pushNotification) {
    this.emailNotification = emailNotification;
    this.pushNotification = pushNotification;
  }

  public final boolean getEmailNotification() {
    return this.emailNotification;
  }

  public final boolean getPushNotification() {
    return this.pushNotification;
  }

  public Settings2() {
    this(false, false);
  }

  // Bits of mask select which values are taken from the given settings instead of the arguments.
  public static Settings2 copyDefault(Settings2 settings, boolean emailNotification, boolean pushNotification, int mask, Object marker) {
    // For s with both flags true, copyDefault(s, false, false, 2, null) returns email false and
    // push true. Mask 3 reproduces s, and mask 0 takes both arguments.
    return settings.copy((mask & 1) != 0 ? settings.emailNotification : emailNotification, (mask & 2) != 0 ? settings.pushNotification : pushNotification);
  }

  /**
   * Always returns a new instance, even when both values match this one.
   */
  public final Settings2 copy(boolean emailNotification, boolean pushNotification) {
    return new Settings2(emailNotification, pushNotification);
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof Settings2) {
        Settings2 other = (Settings2) o;
        if (this.emailNotification == other.emailNotification && this.pushNotification == other.pushNotification) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int emailNotification = this.emailNotification ? 1 : 0;
    // Reduces to email*31 + push with true counted as 1, so the four states hash to 0, 1, 31 and
    // 32; email on and push off gives 31.
    int hash = (emailNotification != 0 ? 1 : emailNotification) * 31;
    int pushNotification = this.pushNotification ? 1 : 0;
    return hash + (pushNotification == 0 ? pushNotification : 1);
  }

  @Override
  public String toString() {
    return "Settings(emailNotification=" + this.emailNotification + ", pushNotification=" + this.pushNotification + ")";
  }
}

/*
 * Immutable category record with a required name and optional icon and description, compared and
 * hashed by value.
 */
package com.elbelia.tv.model;

import kotlin.jvm.internal.Intrinsics;

public final class Category {
  private final String name;

  private final String icon;

  private final String description;

  /**
   * Only name is checked; icon and description may be null and are hashed as 0 when they are.
   */
  public Category(String name, String icon, String description) {
    Intrinsics.checkNotNullParameter(name, "name");
    this.name = name;
    this.icon = icon;
    this.description = description;
  }

  public final String getIcon() {
    return this.icon;
  }

  public final String getName() {
    return this.name;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof Category) {
        Category other = (Category) o;
        if (Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.icon, other.icon) && Intrinsics.areEqual(this.description, other.description)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String name = this.name;
    // A name with hash n and null icon and description gives (n*31 + 0)*31 + 0 = 961n, wrapping on
    // int overflow.
    int hash = (name != null ? name.hashCode() : 0) * 31;
    String icon = this.icon;
    hash = (hash + (icon != null ? icon.hashCode() : 0)) * 31;
    String description = this.description;
    return hash + (description != null ? description.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "Category(name=" + this.name + ", icon=" + this.icon + ", description=" + this.description + ")";
  }
}

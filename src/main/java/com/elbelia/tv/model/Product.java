/*
 * An immutable record of a product entry: a name, an image, a URL, plus an optional URL scheme and
 * package name. name, image and url must be non-null, while urlScheme and packageName may be null.
 * Getters expose four of the fields, and equality, hashing and toString use all five.
 */
package com.elbelia.tv.model;

import kotlin.jvm.internal.Intrinsics;

public final class Product {
    private final String name;
    private final String image;
    private final String url;
    private final String urlScheme;
    private final String packageName;

    /**
     * A null in any of the first three arguments fails immediately through the Intrinsics checks,
     * before any field is set.
     */
    public Product(String name, String image, String url, String urlScheme, String packageName) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(url, "url");
        this.name = name;
        this.image = image;
        this.url = url;
        this.urlScheme = urlScheme;
        this.packageName = packageName;
    }

    public final String getImage() {
        return image;
    }

    public final String getName() {
        return name;
    }

    public final String getPackageName() {
        return packageName;
    }

    public final String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Product) {
                Product product = (Product) other;
                // All five fields take part, so two products with the same url but different
                // packageName values are unequal, and two null schemes count as equal.
                if (Intrinsics.areEqual(name, product.name) && Intrinsics.areEqual(image, product.image) && Intrinsics.areEqual(url, product.url) && Intrinsics.areEqual(urlScheme, product.urlScheme) && Intrinsics.areEqual(packageName, product.packageName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = name;
        // Folds the five strings in declaration order with a multiplier of 31. A null scheme or
        // package name adds 0 at its step, so it still shifts the earlier sum.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = image;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = url;
        hashCode = (hashCode + (str3 != null ? str3.hashCode() : 0)) * 31;
        str3 = urlScheme;
        hashCode = (hashCode + (str3 != null ? str3.hashCode() : 0)) * 31;
        str3 = packageName;
        return hashCode + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ElbeliaProduct(name=" + name + ", image=" + image + ", url=" + url + ", urlScheme=" + urlScheme + ", packageName=" + packageName + ")";
    }
}

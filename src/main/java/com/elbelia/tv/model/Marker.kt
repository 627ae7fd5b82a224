/*
 * Gives every marker kind one shared type that exposes its brand.
 */
package com.elbelia.tv.model

/**
 * A video's or live's shoppable-products marker; every kind names its brand.
 */
interface Marker {
    val brandName: String
}

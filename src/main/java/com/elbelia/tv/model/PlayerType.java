/*
 * A fixed set of two player kinds, whose ordinals follow declaration order.
 */
package com.elbelia.tv.model;

public enum PlayerType {
    BRIGHTCOVE_PLAYER,
    ELBELIA_PLAYER
}

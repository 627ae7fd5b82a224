/*
 * Single-method contract that lets a holder report whether it has any content.
 */
package com.elbelia.tv.model;

public interface Emptiable {
    boolean isEmpty();
}

/*
 * Three update states, NONE, NEED_UPDATE and FORCE_UPDATE; declaration order fixes ordinals.
 */
package com.elbelia.tv.model;

public enum UpdateStatus {
  NONE,
  NEED_UPDATE,
  FORCE_UPDATE
}

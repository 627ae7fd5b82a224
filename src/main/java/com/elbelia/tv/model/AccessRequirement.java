/*
 * Two access requirements, USE_TICKET and REQUIRE_LOGGED_IN; declaration order fixes ordinals.
 */
package com.elbelia.tv.model;

public enum AccessRequirement {
  USE_TICKET,
  REQUIRE_LOGGED_IN
}

/*
 * Abstract base type that the Page contract uses to bound its criteria type parameter.
 */
package com.elbelia.tv.model;

public abstract class Criteria {
}

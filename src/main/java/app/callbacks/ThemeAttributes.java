/*
 * Holds a single theme attribute ID for use in styled-attribute lookups.
 */
package app.callbacks;

public abstract class ThemeAttributes {
    public static final int[] attributeIds = {2130969239};
}

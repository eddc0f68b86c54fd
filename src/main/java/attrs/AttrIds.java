/*
 * Holds one shared, fixed-order array of thirteen attribute resource IDs.
 */
package attrs;

public abstract class AttrIds {
    public static final int[] ids = {2130969070, 2130969071, 2130969072, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085};
}

/*
 * Two fixed int arrays of attribute resource ids, nine entries each, with several ids shared
 * between them.
 */
package app.ui.slider;

/** Styleable attribute id arrays used by the slider preferences. */
public abstract class SliderAttrIds {

    /**
     * The ids are in ascending numeric order, as Android's styled-attribute lookups expect.
     */
    public static final int[] sliderAttrs = new int[]{
            16842994, 2130968619, 2130969236,
            2130969616, 2130969674, 2130969824,
            2130969880, 2130969885, 2130969886
    };

    public static final int[] pickerAttrs = new int[]{
            16842994, 16843062, 2130968619,
            2130969236, 2130969409, 2130969586,
            2130969616, 2130969824, 2130969880
    };
}

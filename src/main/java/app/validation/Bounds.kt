/*
 * Copies a Rect's four edges into a value object with derived width and height. Equality and
 * hashing use those edges, and toRect converts back into a new Rect.
 */
package app.validation

import android.graphics.Rect

class Bounds(rect: Rect) {
    val left: Int = rect.left
    val top: Int = rect.top
    val right: Int = rect.right
    val bottom: Int = rect.bottom

    /**
     * Height and width are plain differences, so an inverted rect gives negative values. For
     * example, top 10 and bottom 4 give -6.
     */
    val height: Int
        get() = bottom - top
    val width: Int
        get() = right - left

    fun toRect(): Rect = Rect(left, top, right, bottom)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Bounds
        if (left != other.left) return false
        if (top != other.top) return false
        if (right != other.right) return false
        return bottom == other.bottom
    }

    override fun hashCode(): Int {
        // This folds the same four fields that equals compares, so equal bounds always hash
        // equally.
        var result = left
        result = 31 * result + top
        result = 31 * result + right
        result = 31 * result + bottom
        return result
    }

    override fun toString(): String = "${Bounds::class.java.simpleName} { " +
        "[$left,$top,$right,$bottom] " +
        "}"
}

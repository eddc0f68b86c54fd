/*
 * Lists four directions, up, down, left and right, with no data attached.
 */
package app.ui.decoration;

public enum Direction {
    UP,
    DOWN,
    LEFT,
    RIGHT
}

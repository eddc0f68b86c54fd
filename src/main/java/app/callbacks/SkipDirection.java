/*
 * Three skip directions; their ordinals are 0 for JUMP, 1 for BACK and 2 for FORWARD.
 */
package app.callbacks;

public enum SkipDirection {
    JUMP,
    BACK,
    FORWARD
}

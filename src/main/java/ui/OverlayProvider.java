package ui;

/** Stands for the helper type CompatUtils.createHelper returns (dead library code). */
public class OverlayProvider {
}

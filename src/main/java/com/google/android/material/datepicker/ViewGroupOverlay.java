// Stands for an R8-merged lambda class that holds one captured value (field value): Guava Splitter's separator
// strategy (the separator matcher, app.matcher.SplittingIterator) and sliding-pane's fold listener (the pane,
// app.window.WindowLayoutHost).
package com.google.android.material.datepicker;

public final class ViewGroupOverlay {
    public final Object value;

    public ViewGroupOverlay(Object value) {
        this.value = value;
    }
}

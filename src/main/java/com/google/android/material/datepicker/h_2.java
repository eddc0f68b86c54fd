package com.google.android.material.datepicker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

/** Stands for androidx transition's ViewGroupOverlayImpl: the overlay of a view group. */
public class h_2 {
    public final ViewGroup group;

    public h_2(ViewGroup group) {
        this.group = group;
    }

    public h_2(Context context, ViewGroup host, View requestingView) {
        this.group = host;
    }

    public ViewGroupOverlay getOverlay() {
        return group.getOverlay();
    }
}

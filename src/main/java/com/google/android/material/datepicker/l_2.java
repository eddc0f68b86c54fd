// Not a library class: R8 put this project click listener into the date picker's package. Kind 4 is
// PlaylistOpenActivity's action button: play the whole opened playlist from its first entry.
package com.google.android.material.datepicker;

import android.view.View;

import net.gartanix.foldplay.navigation.playlist.PlaylistOpenActivity;

public final class l_2 implements View.OnClickListener {
    public final int kind;
    public final PlaylistOpenActivity activity;

    public l_2(int kind, PlaylistOpenActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.playFromPosition(0);
    }
}

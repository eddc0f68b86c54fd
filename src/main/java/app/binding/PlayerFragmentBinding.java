package app.binding;

import android.view.View;
import android.widget.TextView;

import n3.PlayerBinding;

/** The album-art page's binding as NowPlayingActivity fills it: title, "artist • album" and the cover's view. */
public class PlayerFragmentBinding extends PlayerBinding {
    public final TextView titleText;
    public final TextView artistText;
    public final View coverView;

    public PlayerFragmentBinding(View rootView, View previousHint, View nextHint, TextView titleText, TextView artistText,
                                 View coverView) {
        super(rootView, previousHint, nextHint);
        this.titleText = titleText;
        this.artistText = artistText;
        this.coverView = coverView;
    }
}

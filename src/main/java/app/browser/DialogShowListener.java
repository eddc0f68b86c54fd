/*
 * Runs once a place or playlist dialog is shown and replaces its positive button's click handler.
 * Kind 0 installs a ClickHandler of kind 1 for the place dialog; any other kind installs a
 * ClickDispatcher of kind 8 for the playlist dialog. This must wait for onShow because
 * AlertDialog.getButton returns the button only after the dialog has been created. Setting the
 * listener directly on the button view bypasses the automatic dismiss, so the installed handler
 * decides when to close.
 */
package app.browser;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import databinding.PlaylistDialogBinding;
import fragment.DialogHost;
import playlist.chooser.PlaylistDialogFragment;
import T2.Intrinsics;
import viewbinding.BindingHolder;

/* Installs the positive button handler once the dialog is shown, so it can stay open on invalid input. */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final AlertDialog dialog;
    public final BindingHolder binding;
    public final DialogHost host;

    /**
     * kind is the last constructor argument; binding and host are cast per kind.
     */
    public DialogShowListener(AlertDialog alertDialog, BindingHolder bindingHolder, DialogHost dialogHost, int kind) {
        this.kind = kind;
        this.dialog = alertDialog;
        this.binding = bindingHolder;
        this.host = dialogHost;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                AlertDialog placeDialog = this.dialog;
                Intrinsics.checkNotNullParameter("$dialog", placeDialog);
                n3.PlaceDialogBinding placeBinding = (n3.PlaceDialogBinding) this.binding;
                Intrinsics.checkNotNullParameter("$binding", placeBinding);
                PlaceDialogFragment placeFragment = (PlaceDialogFragment) this.host;
                Intrinsics.checkNotNullParameter("", placeFragment);
                // -1 is DialogInterface.BUTTON_POSITIVE. The place binding must be a
                // PlaceDialogBinding and the host a PlaceDialogFragment.
                placeDialog.getButton(-1).setOnClickListener(new ClickHandler(placeBinding, placeFragment, placeDialog, 1));
                return;
            default:
                AlertDialog playlistDialog = this.dialog;
                Intrinsics.checkNotNullParameter("$dialog", playlistDialog);
                PlaylistDialogBinding playlistBinding = (PlaylistDialogBinding) this.binding;
                Intrinsics.checkNotNullParameter("$binding", playlistBinding);
                PlaylistDialogFragment playlistFragment = (PlaylistDialogFragment) this.host;
                Intrinsics.checkNotNullParameter("", playlistFragment);
                // ClickDispatcher kind 8 expects the binding first and the fragment second,
                // matching its casts.
                playlistDialog.getButton(-1).setOnClickListener(new ClickDispatcher(playlistBinding, 8, playlistFragment));
                return;
        }
    }
}

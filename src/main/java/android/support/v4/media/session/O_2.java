// Stands for library classes R8 merged under one name, told apart by constructor: - (Context): android.support.v4.media.session.MediaSessionCompat (h = its implementation y_2, i_2 = its controller u_2, X = setActive, Y = setPlaybackState); - (Context, View): androidx.appcompat.widget.PopupMenu (h = its menu, i_2 = its popup helper n.x_2, j = the item click listener); - (ViewModelStore, Factory, CreationExtras): androidx.lifecycle.ViewModelProvider (I = get).
package android.support.v4.media.session;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

public class O_2 {
    public Object h;
    public Object i_2;
    public PopupMenu.OnMenuItemClickListener j;
    private MediaSessionCompat session;
    private ViewModelProvider provider;

    // MediaSessionCompat

    public O_2(Context context) {
        this.session = new MediaSessionCompat(context, "PlaybackService");
        this.h = new y_2(session);
        this.i_2 = new u_2(session.getController());
    }

    public void X(boolean active) {
        session.setActive(active);
    }

    public void Y(PlaybackStateCompat state) {
        session.setPlaybackState(state);
    }

    // PopupMenu

    public O_2(Context context, View anchor) {
        PopupMenu popup = new PopupMenu(context, anchor);
        popup.setOnMenuItemClickListener(item -> j != null && j.onMenuItemClick(item));
        this.h = popup.getMenu();
        this.i_2 = new n.x_2(popup, anchor);
    }

    // ViewModelProvider

    public O_2(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        this.provider = new ViewModelProvider(store, factory, extras);
    }

    public <T extends ViewModel> T I(Class<T> modelClass) {
        return provider.get(modelClass);
    }
}

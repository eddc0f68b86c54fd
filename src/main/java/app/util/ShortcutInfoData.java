package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.graphics.drawable.IconCompat;

/**
 * Stands for androidx.core ShortcutInfoCompat as PlaylistActivity and the playlist chooser's shortcut click fill it: icon, label and intents, then
 * toShortcutInfo() (ShortcutManager, API 25+) or addToIntent() (the launcher's INSTALL_SHORTCUT broadcast).
 * Builder stands for ShortcutInfoCompat.Builder (its data is the ShortcutInfoData being filled).
 */
public class ShortcutInfoData {
    public final Context context;
    public final String id;
    public IconCompat icon;
    public CharSequence label;
    public Intent[] intents;

    public ShortcutInfoData(Context context, String id) {
        this.context = context;
        this.id = id;
    }

    public final ShortcutInfoCompat compat() {
        return new ShortcutInfoCompat.Builder(context, id).setIcon(icon).setShortLabel(label).setIntents(intents).build();
    }

    public final ShortcutInfo toShortcutInfo() {
        return compat().toShortcutInfo();
    }

    public final Intent addToIntent(Intent intent) {
        return addLegacyExtras(intent, compat(), context);
    }

    public static final class Builder {
        public final Object data;

        public Builder(Context context, String id) {
            this.data = new ShortcutInfoData(context, id);
        }

        public final ShortcutInfoData build() {
            return (ShortcutInfoData) data;
        }
    }

    /** The launcher's INSTALL_SHORTCUT extras (the shortcut's last intent, its name and icon), as ShortcutInfoCompat adds them. */
    private static Intent addLegacyExtras(Intent intent, ShortcutInfoCompat shortcut, Context context) {
        Intent[] intents = shortcut.getIntents();
        intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intents[intents.length - 1]).putExtra(Intent.EXTRA_SHORTCUT_NAME, shortcut.getShortLabel().toString());
        if (shortcut.getIcon() != null) {
            shortcut.getIcon().addToShortcutIntent(intent, null, context);
        }
        return intent;
    }
}

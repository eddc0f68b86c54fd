// Stands for androidx.core ShortcutInfoCompat as ShortcutItemClickListener fills it: e = icon, d = label,
// c = intents; b() = toShortcutInfo, a(intent) = addToIntent. c_2 is its Builder (h = the b_2 being filled, q() = build).
package H;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.graphics.drawable.IconCompat;

public final class b_2 {
    public final Context context;
    public final String id;
    public IconCompat e;
    public CharSequence d;
    public Intent[] c;

    public b_2(Context context, String id) {
        this.context = context;
        this.id = id;
    }

    private ShortcutInfoCompat compat() {
        return new ShortcutInfoCompat.Builder(context, id).setIcon(e).setShortLabel(d).setIntents(c).build();
    }

    public final ShortcutInfo b() {
        return compat().toShortcutInfo();
    }

    public final Intent a(Intent intent) {
        return app.util.ShortcutInfoData.addLegacyExtras(intent, compat(), context);
    }
}

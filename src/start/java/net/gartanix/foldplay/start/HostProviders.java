package net.gartanix.foldplay.start;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;

/**
 * Creates the content providers the manifest declares, as the system does when the process starts
 * (Robolectric creates them only on a first query): androidx.startup's InitializationProvider then
 * starts ProcessLifecycleOwner, and the FileProvider is ready.
 */
public final class HostProviders {
    private HostProviders() {
    }

    public static void install(Context context) throws PackageManager.NameNotFoundException {
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
        if (info.providers == null) {
            return;
        }
        for (ProviderInfo provider : info.providers) {
            try {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(android.content.ContentProvider.class))
                        .create(provider);
            } catch (ClassNotFoundException missing) {
                System.out.println("provider " + provider.name + " is not in the build");
            }
        }
    }
}

// Stands for androidx.media3.common.MediaLibraryInfo (a(name) = registerModule, field a = the registered names, field b = registeredModules()).
package q0;

import androidx.media3.common.MediaLibraryInfo;

import java.util.HashSet;

public final class C_2 {
    public static final HashSet<String> a = new HashSet<>();
    public static String b = MediaLibraryInfo.registeredModules();

    private C_2() {
    }

    public static synchronized void a(String name) {
        if (a.add(name)) {
            MediaLibraryInfo.registerModule(name);
            b = MediaLibraryInfo.registeredModules();
        }
    }
}

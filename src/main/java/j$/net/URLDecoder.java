package j$.net;

import java.nio.charset.Charset;

/** java.net.URLDecoder as the desugared library offers it: decode by charset name, without a checked exception. */
public final class URLDecoder {
    private URLDecoder() {
    }

    public static String decode(String text, String charsetName) {
        return java.net.URLDecoder.decode(text, Charset.forName(charsetName));
    }
}

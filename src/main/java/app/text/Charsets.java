/*
 * Resolves standard charsets once, at class initialization, and keeps only UTF-8 in UTF8.
 */
package app.text;

import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;

public abstract class Charsets {
    public static final Charset UTF8;

    static {
        // Charset.forName throws for an unsupported name, which would fail class initialization;
        // every Java platform is required to support this one.
        Charset utf8 = Charset.forName("UTF-8");
        // Throws NullPointerException if the lookup returned null, so UTF8 is never set to null.
        Intrinsics.checkNotNullExpressionValue(utf8, "forName(...)");
        UTF8 = utf8;

        // The remaining charsets are only looked up, not kept.
        Charset utf16 = Charset.forName("UTF-16");
        // Each of these lookups still runs and is null-checked; an unsupported name here would
        // also fail class initialization.
        Intrinsics.checkNotNullExpressionValue(utf16, "forName(...)");

        Charset utf16be = Charset.forName("UTF-16BE");
        Intrinsics.checkNotNullExpressionValue(utf16be, "forName(...)");

        Charset utf16le = Charset.forName("UTF-16LE");
        Intrinsics.checkNotNullExpressionValue(utf16le, "forName(...)");

        Charset usAscii = Charset.forName("US-ASCII");
        Intrinsics.checkNotNullExpressionValue(usAscii, "forName(...)");

        Charset iso88591 = Charset.forName("ISO-8859-1");
        Intrinsics.checkNotNullExpressionValue(iso88591, "forName(...)");
    }
}

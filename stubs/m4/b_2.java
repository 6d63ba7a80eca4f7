// Stand-in for the minified name of the legacy process-name lookup: b reads this process's name from
// /proc/self/cmdline, or gives null.
package m4;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class b_2 {
    private b_2() {}

    public static String b() {
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            String cmdline = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            int end = cmdline.indexOf('\0');
            return end < 0 ? cmdline.trim() : cmdline.substring(0, end);
        } catch (IOException e) {
            return null;
        }
    }
}

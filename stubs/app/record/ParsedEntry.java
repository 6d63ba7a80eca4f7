// Plain stand-in for the Facebook SDK's error report (ErrorReportData, made from an error message), which only
// ActionHandler's Facebook case builds.
package app.record;

public final class ParsedEntry {
    public final String name;
    public final String content;
    public final String category;

    public ParsedEntry(String message) {
        name = String.valueOf(System.currentTimeMillis() / 1000);
        content = message;
        category = "error_log_" + name + ".json";
    }

    @Override
    public String toString() {
        return content;
    }
}

// Plain stand-in for Crashlytics' report with session id (TaskHandler case 4): b session id, c report file.
package C5;

public class c_2 {
    public String b;
    public java.io.File c;
}

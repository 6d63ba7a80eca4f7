// Plain stand-in for Crashlytics' SessionReportingCoordinator (TaskHandler case 4).
package C5;

public class F_2 {
}

package C5;

/** Plain stand-in for Crashlytics' SessionReportingCoordinator (TaskHandler case 4). */
public class F_2 {
}

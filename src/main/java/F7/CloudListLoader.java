package F7;

import app.service.CloudBackend;

import java.util.concurrent.Callable;

/** Loads one of the cloud lists: kind 3 the news, 4 the courses, 5 the announcements. */
public final class CloudListLoader implements Callable<Object> {
    public final int kind;

    public CloudListLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 3:
                return CloudBackend.INSTANCE.getNews();
            case 4:
                return CloudBackend.INSTANCE.getCourses();
            default:
                return CloudBackend.INSTANCE.getAnnouncements();
        }
    }
}

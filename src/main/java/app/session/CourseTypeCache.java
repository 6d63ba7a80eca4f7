package app.session;

import app.service.CloudBackend;

import com.evdazo.wfa.backend.table.WFACourseType;

import java.util.HashMap;
import java.util.Map;

/**
 * Caches the course types, keyed by their course.
 */
public enum CourseTypeCache {
    INSTANCE;

    private static final String TAG = CourseTypeCache.class.getSimpleName();
    private Map<String, WFACourseType> courseType;

    static Map<String, WFACourseType> getCourseTypes(CourseTypeCache ref) {
        return ref.courseType;
    }

    static String getTag() {
        return TAG;
    }

    public String getCourseCode(String course) {
        if(courseType == null)
            return null;

        WFACourseType courseType = this.courseType.get(course);

        if(courseType == null)
            return null;

        return courseType.getCourseCode();
    }

    public Integer getCourseExpiry(String course) {
        if(courseType == null)
            return null;

        WFACourseType courseType = this.courseType.get(course);

        if(courseType == null)
            return null;

        return courseType.getExpiry();
    }

    public int getCourseType(String course) {
        if(courseType == null)
            return 0;

        WFACourseType courseType = this.courseType.get(course);

        if(courseType == null)
            return 0;

        return courseType.getType();
    }


    void initCourseTypes(Map<String, WFACourseType> mappings) {
        this.courseType = mappings != null ? new HashMap<>(mappings) : new HashMap<>();
        O7.b_2 fromTasks = new O7.b_2(CloudBackend.INSTANCE::getCourseType);


        fromTasks.B((Q7.i) W7.e_2.a)
                .p(F7.c_2.a())
                .z(new CourseTypeObserver(this));
    }

    public void initialize() {
        UserDataStore.INSTANCE.getCourseType(this::initCourseTypes);
    }
}

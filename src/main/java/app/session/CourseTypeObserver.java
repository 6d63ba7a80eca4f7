package app.session;

import android.util.Log;

import com.evdazo.wfa.backend.table.WFACourseType;

import java.util.List;

final class CourseTypeObserver implements G7.e_2 {
    private final CourseTypeCache courseTypeCache;
    private H7.b_2 disposable;

    public CourseTypeObserver(CourseTypeCache courseTypeCache) {
        this.courseTypeCache = courseTypeCache;
    }

    @Override
    public void a() {
        this.disposable.dispose();
    }

    @Override
    public void d(H7.b_2 disposable) {
        this.disposable = disposable;
    }

    @Override
    public void g(Object o) {
        List<WFACourseType> courses = (List<WFACourseType>) o;
        CourseTypeCache.getCourseTypes(this.courseTypeCache).clear();
        for (WFACourseType course : courses) {
            CourseTypeCache.getCourseTypes(this.courseTypeCache).put(course.getCourse(), course);
        }
        UserDataStore.INSTANCE.updateCourseType(CourseTypeCache.getCourseTypes(this.courseTypeCache));
    }

    @Override
    public void onError(Throwable e) {
        Log.e(CourseTypeCache.getTag(), "onError: " + e);
    }
}

/*
 * Receives the course-type list fetched by CourseTypeCache, rebuilds that cache's map from it and
 * persists the result. Errors are only logged, which leaves the map that was loaded from the
 * store.
 */
package app.session;

import android.util.Log;

import com.evdazo.wfa.backend.table.WFACourseType;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

final class CourseTypeObserver implements Observer {
    private final CourseTypeCache courseTypeCache;
    private Disposable disposable;

    public CourseTypeObserver(CourseTypeCache courseTypeCache) {
        this.courseTypeCache = courseTypeCache;
    }

    @Override
    public void onComplete() {
        this.disposable.dispose();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void onNext(Object o) {
        List<WFACourseType> courses = (List<WFACourseType>) o;
        // Cleared first so courses missing from the new list drop out. A course that appears twice
        // keeps its last entry.
        CourseTypeCache.getCourseTypes(this.courseTypeCache).clear();
        for (WFACourseType course : courses) {
            CourseTypeCache.getCourseTypes(this.courseTypeCache).put(course.getCourse(), course);
        }
        // Stores the whole rebuilt map as JSON so the next initialize starts from it.
        UserDataStore.INSTANCE.updateCourseType(CourseTypeCache.getCourseTypes(this.courseTypeCache));
    }

    @Override
    public void onError(Throwable e) {
        Log.e(CourseTypeCache.getTag(), "onError: " + e);
    }
}

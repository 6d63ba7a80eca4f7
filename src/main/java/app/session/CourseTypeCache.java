/*
 * Serves course codes, expiries and types from an in-memory map keyed by course. initialize reads
 * the stored JSON map through UserDataStore, whose callback initCourseTypes copies it and then
 * fetches the current list from CloudBackend on the IO scheduler. CourseTypeObserver swaps that
 * list into the same map on the main thread and stores it again. UserDataStore.initialize must run
 * first.
 */
package app.session;

import app.service.CloudBackend;

import com.evdazo.wfa.backend.table.WFACourseType;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Caches the course types, keyed by their course.
 */
public enum CourseTypeCache {
    INSTANCE;

    private static final String TAG = CourseTypeCache.class.getSimpleName();
    private Map<String, WFACourseType> courseType;

    /**
     * Package-level access to the private map, which CourseTypeObserver uses to refill it in
     * place.
     */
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

    /**
     * 0 stands for no type, both before loading and for a course that is not in the map.
     */
    public int getCourseType(String course) {
        if(courseType == null)
            return 0;

        WFACourseType courseType = this.courseType.get(course);

        if(courseType == null)
            return 0;

        return courseType.getType();
    }


    void initCourseTypes(Map<String, WFACourseType> mappings) {
        // The map is copied into a HashMap so the observer can clear and refill it. A null map,
        // from nothing stored or a failed read, starts empty.
        this.courseType = mappings != null ? new HashMap<>(mappings) : new HashMap<>();
        Observable<Object> fromTasks = Observable.fromCallable(CloudBackend.INSTANCE::getCourseType);


        fromTasks.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CourseTypeObserver(this));
    }

    public void initialize() {
        UserDataStore.INSTANCE.getCourseType(this::initCourseTypes);
    }
}

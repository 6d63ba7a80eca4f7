/*
 * Delivers loaded course types, keyed by string, through one method.
 */
package app.session;

import com.evdazo.wfa.backend.table.WFACourseType;

import java.util.Map;

public interface CourseTypeCallback {
    void onLoaded(Map<String, WFACourseType> courseTypes);
}

/*
 * Captures the generic type Map<String, WFACourseType> so Gson can parse stored course-type JSON.
 */
package app.session;

import com.evdazo.wfa.backend.table.WFACourseType;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

class CourseTypeMapTypeToken extends TypeToken<Map<String, WFACourseType>> {
}

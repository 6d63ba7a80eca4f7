package app.session;

import com.evdazo.wfa.backend.table.WFACourseType;

import java.util.Map;

class CourseTypeMapTypeToken extends E6.a_2<Map<String, WFACourseType>> {
}

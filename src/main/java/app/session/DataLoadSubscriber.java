package app.session;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evdazo.wfa.backend.table.WFACourseType;

import java.util.Map;

/**
 * Parses a stored JSON value: mode 0 hands mission states to a {@link MissionStateCallback},
 * any other mode hands course types to a {@link CourseTypeCallback}.
 */
final class DataLoadSubscriber implements G7.c_2 {
    private final Object payload;
    private P8.b_2 subscription;
    private final int mode;
    public DataLoadSubscriber(int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public void a() {
        this.subscription.cancel();
    }

    @Override
    public void g(Object o) {
        String result = (String) o;
        Gson processor = new Gson();
        switch (mode) {
            case 0:
                TypeToken<Map<String, Boolean>> missionStateTypeToken = new MissionStateTypeToken();
                Map<String, Boolean> mappings = processor.fromJson(result, missionStateTypeToken.getType());
                ((MissionStateCallback) this.payload).onLoaded(mappings);
                this.a();
                break;
            default:
                TypeToken<Map<String, WFACourseType>> courseTypeMapTypeToken = new CourseTypeMapTypeToken();
                Map<String, WFACourseType> courseTypes = processor.fromJson(result, courseTypeMapTypeToken.getType());
                ((CourseTypeCallback) this.payload).onLoaded(courseTypes);
                this.a();
                break;
        }
    }

    @Override
    public void h(P8.b_2 subscription) {
        this.subscription = subscription;
        subscription.request(1L);
    }

    @Override
    public void onError(Throwable e) {
        Log.e(UserDataStore.getTag(), "onError: " + e);

        switch (mode) {
            case 0:

                ((MissionStateCallback) this.payload).onLoaded(null);
                this.a();
                break;
            default:
                ((CourseTypeCallback) this.payload).onLoaded(null);
                this.a();
                break;
        }


    }
}

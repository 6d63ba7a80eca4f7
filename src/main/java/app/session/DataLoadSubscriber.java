/*
 * Takes one stored JSON string from a UserDataStore read, parses it with Gson and hands the map to
 * the payload callback. It then cancels, so later DataStore changes are not delivered. The payload
 * must be the callback type that matches the mode, or the cast fails.
 */
package app.session;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evdazo.wfa.backend.table.WFACourseType;

import io.reactivex.rxjava3.core.FlowableSubscriber;

import java.util.Map;

import org.reactivestreams.Subscription;

/**
 * Parses a stored JSON value: mode 0 hands mission states to a {@link MissionStateCallback},
 * any other mode hands course types to a {@link CourseTypeCallback}.
 */
final class DataLoadSubscriber implements FlowableSubscriber {
    private final Object payload;
    private Subscription subscription;
    private final int mode;
    public DataLoadSubscriber(int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public void onComplete() {
        this.subscription.cancel();
    }

    @Override
    public void onNext(Object o) {
        String result = (String) o;
        Gson processor = new Gson();
        switch (mode) {
            case 0:
                TypeToken<Map<String, Boolean>> missionStateTypeToken = new MissionStateTypeToken();
                // Example: the stored string {"a":true} parses to a one-entry map with a mapped to
                // true.
                Map<String, Boolean> mappings = processor.fromJson(result, missionStateTypeToken.getType());
                ((MissionStateCallback) this.payload).onLoaded(mappings);
                this.onComplete();
                break;
            default:
                TypeToken<Map<String, WFACourseType>> courseTypeMapTypeToken = new CourseTypeMapTypeToken();
                Map<String, WFACourseType> courseTypes = processor.fromJson(result, courseTypeMapTypeToken.getType());
                ((CourseTypeCallback) this.payload).onLoaded(courseTypes);
                this.onComplete();
                break;
        }
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        this.subscription = subscription;
        // Asks for a single value, since DataStore's data flow would otherwise keep emitting on
        // each change.
        subscription.request(1L);
    }

    @Override
    public void onError(Throwable e) {
        // Also reached when the key was never written. The read returns null, which RxJava's map
        // rejects, so the callback still gets null and its owner starts from an empty map.
        Log.e(UserDataStore.getTag(), "onError: " + e);

        switch (mode) {
            case 0:

                ((MissionStateCallback) this.payload).onLoaded(null);
                this.onComplete();
                break;
            default:
                ((CourseTypeCallback) this.payload).onLoaded(null);
                this.onComplete();
                break;
        }


    }
}

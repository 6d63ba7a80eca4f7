/*
 * Tracks mission completion. initialize collects every Mission code in declaration order and asks
 * UserDataStore for the stored state map, and initMissions builds an ordered map of Mission
 * objects with their completed flags. The states map mirrors those flags by mission code and is
 * what updateState persists. The counting and list methods need initMissions to have run, since
 * missions stays null until then.
 */
package app.session;

import app.safety.ContentCategory;

import com.evdazo.wfa.frontend.data.constants.enums.Mission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Keeps track of all the users' mission states here.
 */
public enum MissionTracker {
    INSTANCE;

    private Map<String, Boolean> states;
    private Map<String, Mission> missions;

    void initMissions(List<String> missionIDs, Map<String, Boolean> missionStates) {
        // Set before the loop because isMissionCompleted reads it. A null map, from nothing stored
        // or a failed read, makes every mission start incomplete.
        this.states = missionStates != null ? new HashMap<>(missionStates) : new HashMap<>();
        // Insertion order follows the code list, so getMissions keeps the enum's order.
        this.missions = new LinkedHashMap<>();

        for (String missionID : missionIDs) {
            Mission missionRef = Mission.getMission(missionID);
            missionRef.setCompleted(isMissionCompleted(missionID));
            this.missions.put(missionID, missionRef);
        }
    }

    /**
     * Headers never count. Example: a header, an uncompleted share mission and two game missions
     * with one done give 1 here, 2 from getAllMissionsLeft and 1 from getGameMissionsLeft.
     */
    public int getAllMissionsCompleted() {
        return (int) missions.values()
                .stream()
                .filter(s -> s.getType() != ContentCategory.SHARE_HEADER)
                .filter(Mission::isCompleted)
                .count();
    }

    public int getAllMissionsLeft() {
        return (int) missions.values()
                .stream()
                .filter(s -> s.getType() != ContentCategory.SHARE_HEADER)
                .filter(s -> !s.isCompleted())
                .count();
    }

    public int getGameMissionsLeft() {
        return (int) missions.values()
                .stream()
                .filter(s -> s.getType() != ContentCategory.SHARE_HEADER)
                .filter(s -> s.getType() != ContentCategory.SHARE)
                .filter(s -> !s.isCompleted())
                .count();
    }

    public List<Mission> getMissions() {
        List<Mission> clean = new ArrayList<>(missions.values());
        // Share missions are dropped but headers stay. The list is a new copy, so callers can
        // change it without touching the tracker.
        clean.removeIf(s -> s.getType() == ContentCategory.SHARE);
        return clean;
    }

    public void initialize() {
        List<String> missionIDs = Stream.of(Mission.values())
                .map(Mission::getCode)
                .collect(Collectors.toList());

        UserDataStore.INSTANCE.getMissionState(mappings -> this.initMissions(missionIDs, mappings));
    }

    public boolean isMissionCompleted(String missionID) {
        if (states != null) {
            Boolean completed = states.get(missionID);
            if (completed != null)
                return completed;
        }
        return false;
    }

    public void saveToDataStore(Map<String, Boolean> missionStates) {
        UserDataStore.INSTANCE.updateMissionState(missionStates);
    }

    public void updateState(String missionID, boolean state) {
        // Before initMissions has run, both maps are null, so the call neither updates a mission
        // nor writes to the store.
        if (missions != null && missions.get(missionID) != null)
            Objects.requireNonNull(missions.get(missionID)).setCompleted(state);

        if (states != null) {
            states.put(missionID, state);
            saveToDataStore(this.states);
        }
    }
}

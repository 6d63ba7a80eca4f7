/*
 * Defines the missions the app offers, each tagged with a content category, a description, a code
 * and an integer icon value. A static map built once from all constants lets getMission resolve a
 * code back to its mission, and getVideoCode turns a video mission's code into a lowercase key
 * with underscores. Each constant also carries a mutable completed flag. Because enum constants
 * are singletons, that flag is shared by every caller in the process.
 */
package com.evdazo.wfa.frontend.data.constants.enums;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.safety.ContentCategory;

import n2.q_2;

import y7.a_2;

import static app.safety.ContentCategory.PPE;
import static app.safety.ContentCategory.SAFETY_ICONS;
import static app.safety.ContentCategory.SHARE;
import static app.safety.ContentCategory.SHARE_HEADER;
import static app.safety.ContentCategory.VIDEO;

public enum Mission {

    RISK_ASSESSMENT(VIDEO, "Risk assessment in the metalworking industry", "WFA-Vid-4", 2131231075),
    PREVENT_FALL(VIDEO, "I can prevent falls", "WFA-Vid-2", 2131231073),
    FALLING(VIDEO, "Falling from height", "WFA-Vid-3", 2131231013),
    CONFINED_SPACE(VIDEO, "Confined spaces", "WFA-Vid-1", 2131231006),

    GLOVES(PPE, "Safety gloves", "WFA-Game1-C", 2131231077),
    SHOES(PPE, "Safety shoes", "WFA-Game2-C", 2131231079),
    HARNESS(PPE, "Safety harness", "WFA-Game3-C", 2131231080),
    HALF_FACE_PIECE(PPE, "Half-face piece", "WFA-Game4-C", 2131231048),

    SEAT_BELTS(SAFETY_ICONS, "Fasten seat belt, to keep you safely secure to your seats.", "WFA-Game5-C", 2131231078),
    SHARP_EDGES(SAFETY_ICONS, "Be careful when walking, there are sharp edges.", "WFA-Game6-C", 2131231078),

    SHARE_PARENT(SHARE_HEADER, "Like and share mission.", "share-header", 2131231085),
    /**
     * Share missions have no description, so getDescription returns null for them.
     */
    LIKE_FB(SHARE, null, "like-fb", 2131231055),
    SHARE_PHOTO(SHARE, null, "share-photo", 2131231084),
    ;




    private static final a_2 ENUM_PROP = new q_2(17);
    private static final Map<String, Mission> LOOKUP_MAP;

    static
    {
        // Enum constants are built before this static block runs, so getEnumConstants returns all
        // of them here. Every code is distinct, so no entry overwrites another, and the finished
        // map is wrapped read-only.
        Map<String, Mission> tempLookupMap = new HashMap<>();
        if (Mission.class.getEnumConstants() != null)
        {
            for (Mission enumElement : Mission.class.getEnumConstants())
            {
                tempLookupMap.put(enumElement.getCode(), enumElement);
            }
        }
        LOOKUP_MAP = Collections.unmodifiableMap(tempLookupMap);
    }





    private final ContentCategory type;
    private final String description;
    private final String code;
    private final int icon;
    /**
     * Not set by the constructor, so it starts false and changes only through setCompleted.
     */
    private boolean completed;

    Mission(ContentCategory type, String description, String code, int icon)
    {
        this.type = type;
        this.description = description;
        this.code = code;
        this.icon = icon;
    }

    public static Mission getMission(String code) {
        // Exact, case-sensitive lookup. An unknown or null code returns null.
        return LOOKUP_MAP.get(code);
    }

    public ContentCategory getType()
    {
        return type;
    }

    public String getCode()
    {
        return code;
    }

    public String getDescription()
    {
        return description;
    }

    public int getIcon()
    {
        return icon;
    }

    public String getVideoCode()
    {
        // Only VIDEO missions yield a key: "WFA-Vid-4" becomes "wfa_vid_4". Other categories
        // return null.
        if (getType() == VIDEO)
            return code.toLowerCase().replace("-", "_");

        return null;
    }

    public boolean isCompleted()
    {
        return completed;
    }

    public void setCompleted(boolean completed)
    {
        this.completed = completed;
    }
}

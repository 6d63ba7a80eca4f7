/*
 * Builds a fixed lookup table of safety content once and shares it through the single constant
 * INSTANCE. When the enum class initializes, the instance initializer fills an insertion-ordered
 * map and then publishes it through the final items field. Each entry maps a string id to a
 * SafetyItem holding a ContentCategory, a title, a text and a resource id. Callers look up
 * SafetyMessages.INSTANCE.items by id or walk it in the order the entries are put.
 */
package app.safety;

import java.util.LinkedHashMap;

import java.util.Map;

import models.SafetyItem;

/**
 * As a single-constant enum, INSTANCE is created once during class initialization, so the table is
 * built once and every caller sees the same map.
 */
public enum SafetyMessages {
    INSTANCE;

    /**
     * This is a compile-time constant, so the instance initializer may read it; an enum's instance
     * initializer may not reference a non-constant static field of the enum.
     */
    private static final String SAFETY_VIDEO = "Safety Video";

    /**
     * Holds the finished table; because the field is final, it is assigned once, at the end of the
     * initializer, and it keeps the order of the puts below.
     */
    public final Map<String, SafetyItem> items;

    /**
     * Shared title for the warning-style icons; like SAFETY_VIDEO it is a constant, so declaring
     * it after items does not affect the initializer.
     */
    private static final String WARNING = "Warning";

    // Items keyed by content id; the last argument is the drawable resource id.
    {
        // Entries are collected in a local map and published to items only after the last one is
        // in; LinkedHashMap makes iteration follow the order of these puts. Putting an existing id
        // again would replace its value but keep its first position.
        final Map<String, SafetyItem> map = new LinkedHashMap<>();

        // Video entries all use the one shared title and carry the video's name as their text.
        map.put("WFA-Vid-1", new SafetyItem(ContentCategory.VIDEO, SAFETY_VIDEO, "Confined Spaces (WFA Video)", 2131231006));

        map.put("WFA-Vid-2", new SafetyItem(ContentCategory.VIDEO, SAFETY_VIDEO, "I Can Prevent Falls (WFA Video)", 2131231073));

        map.put("WFA-Vid-3", new SafetyItem(ContentCategory.VIDEO, SAFETY_VIDEO, "Falling From Height (WFA Video)", 2131231013));

        map.put("WFA-Vid-4", new SafetyItem(ContentCategory.VIDEO, SAFETY_VIDEO, "Risk Assessment In The Metalworking Industry (WFA Video)", 2131231075));

        // Each -C PPE id carries a full title, a text and a resource id.
        map.put("WFA-Game1-C", new SafetyItem(ContentCategory.PPE, "Safety gloves", "This gloves is safe to use at construction sites.", 2131231077));

        map.put("WFA-Game2-C", new SafetyItem(ContentCategory.PPE, "Safety boots", "This safety boots is safe to use at construction sites.", 2131231079));

        map.put("WFA-Game3-C", new SafetyItem(ContentCategory.PPE, "Safety harness", "This harness is safe to use while working at height.", 2131231080));

        map.put("WFA-Game4-C", new SafetyItem(ContentCategory.PPE, "Half-face piece", "This mask is safe to use when doing spray painting.", 2131231048));

        // These -N entries carry only their category: title and text are null and the resource id
        // is 0, so any reader of them must cope with nulls.
        map.put("WFA-Game1-N", new SafetyItem(ContentCategory.WRONG_PPE, null, null, 0));

        map.put("WFA-Game2-N", new SafetyItem(ContentCategory.WRONG_PPE, null, null, 0));

        map.put("WFA-Game3-N", new SafetyItem(ContentCategory.WRONG_PPE, null, null, 0));

        map.put("WFA-Game4-N", new SafetyItem(ContentCategory.WRONG_PPE, null, null, 0));

        map.put("WFA-Game5-C", new SafetyItem(ContentCategory.SAFETY_ICONS, "Fasten Seat Belt,", "to keep you safely secure to your seats.", 2131231040));

        map.put("WFA-Game6-C", new SafetyItem(ContentCategory.SAFETY_ICONS, "Be Careful When Walking", "There are sharp edges.", 2131231041));

        // Unlike Game1-N to Game4-N, this -N id is a full SAFETY_ICONS entry with a title, a text
        // and a resource id.
        map.put("WFA-Game5-N", new SafetyItem(ContentCategory.SAFETY_ICONS, "Confined Space,", "entering this space needs permit.", 2131231038));

        // Titles ending in a comma run on into a text that starts in lower case, e.g. "Wear
        // Gloves," then "when working in this area.", so the two read as one sentence when joined.
        map.put("Message_1", new SafetyItem(ContentCategory.SAFETY_ICONS, "Keep Away! Danger!", "Electrocution risk.", 2131231017));

        map.put("Message_2", new SafetyItem(ContentCategory.SAFETY_ICONS, "Wear Gloves,", "when working in this area.", 2131231028));

        map.put("Message_3", new SafetyItem(ContentCategory.SAFETY_ICONS, "Wear Ear Muffs,", "in loud noises area.", 2131231039));

        map.put("Message_4", new SafetyItem(ContentCategory.SAFETY_ICONS, "Wear Face Shield,", "when working in this area.", 2131231042));

        map.put("Message_5", new SafetyItem(ContentCategory.SAFETY_ICONS, "Wear Reflective Vest,", "for others to see you.", 2131231043));

        map.put("Message_6", new SafetyItem(ContentCategory.SAFETY_ICONS, "Walk Carefully", "Beware of slippery surface.", 2131231044));

        map.put("Message_7", new SafetyItem(ContentCategory.SAFETY_ICONS, "Keep Fingers Away,", "from the equipment's rotating gears.", 2131231045));

        map.put("Message_8", new SafetyItem(ContentCategory.SAFETY_ICONS, "Walk Carefully", "Beware of uneven ground.", 2131231046));

        map.put("Message_9", new SafetyItem(ContentCategory.SAFETY_ICONS, "Wear Safety Helmet", "Beware of falling objects.", 2131231047));

        map.put("Message_10", new SafetyItem(ContentCategory.SAFETY_ICONS, "Wash Hands", "Keep yourself healthy and the place clean.", 2131231018));

        map.put("Message_11", new SafetyItem(ContentCategory.SAFETY_ICONS, "Practise Safe Lifting,", "to prevent injury to your back.", 2131231019));

        map.put("Message_12", new SafetyItem(ContentCategory.SAFETY_ICONS, "CCTV in Operations,", "to keep the place safe and secure.", 2131231020));

        map.put("Message_13", new SafetyItem(ContentCategory.SAFETY_ICONS, "Stay Alert", "Watch out for falling objects.", 2131231021));

        map.put("Message_14", new SafetyItem(ContentCategory.SAFETY_ICONS, "Wear Safety Shoes,", "to protect your feet from sharp/heavy objects.", 2131231022));

        map.put("Message_15", new SafetyItem(ContentCategory.SAFETY_ICONS, "Wear Harness,", "before entering the area.", 2131231023));

        // Here the title is the generic WARNING and the specific message sits in the text, as
        // again in Message_17 and Message_19.
        map.put("Message_16", new SafetyItem(ContentCategory.SAFETY_ICONS, WARNING, "Fragile Roof, be careful when walking.", 2131231024));

        map.put("Message_17", new SafetyItem(ContentCategory.SAFETY_ICONS, WARNING, "You are entering a scaffolding area", 2131231025));

        map.put("Message_18", new SafetyItem(ContentCategory.SAFETY_ICONS, "Wear Respirators", "Toxic fumes may be present.", 2131231026));

        map.put("Message_19", new SafetyItem(ContentCategory.SAFETY_ICONS, WARNING, "Overhead crane is in operation, stay clear.", 2131231027));

        map.put("Message_20", new SafetyItem(ContentCategory.SAFETY_ICONS, "Throw Your Rubbish in Rubbish Bins", "Help to keep the place clean for you and your friends.", 2131231029));

        map.put("Message_21", new SafetyItem(ContentCategory.SAFETY_ICONS, "Always Close Protective Covers", "Ensure guards are in place before starting the equipment.", 2131231030));

        map.put("Message_22", new SafetyItem(ContentCategory.SAFETY_ICONS, "No Eating and Drinking is Allowed", "Except for plain water.", 2131231031));

        map.put("Message_23", new SafetyItem(ContentCategory.SAFETY_ICONS, "This is a Non-Smoking Premise", "Kindly smoke in the yellow box located near the entrance.", 2131231032));

        map.put("Message_24", new SafetyItem(ContentCategory.SAFETY_ICONS, "First Aid Box", "For people who require medical help.", 2131231033));

        map.put("Message_25", new SafetyItem(ContentCategory.SAFETY_ICONS, "Traffic Cones", "Be mindful of the surroundings.", 2131231034));

        map.put("Message_26", new SafetyItem(ContentCategory.SAFETY_ICONS, "Careful When Climbing Stairs,", "to prevent trip and fall.", 2131231035));

        map.put("Message_27", new SafetyItem(ContentCategory.SAFETY_ICONS, "Fire Extinguisher,", "to help fight fire.", 2131231036));

        map.put("Message_28", new SafetyItem(ContentCategory.SAFETY_ICONS, "Emergency Door", "Use this door to exit during emergency.", 2131231037));

        // Final step of the initializer: it assigns the final field, which Java requires exactly
        // once before construction ends.
        items = map;
    }
}

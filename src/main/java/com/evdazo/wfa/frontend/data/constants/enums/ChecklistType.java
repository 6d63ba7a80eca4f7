/*
 * Lists the checklist kinds, each with a display name and two optional integer values, and maps a
 * display name back to its kind through getChecklistType.
 */
package com.evdazo.wfa.frontend.data.constants.enums;

public enum ChecklistType {

    FORKLIFT("Forklift", 2131231016, 2131231094),
    LORRY_CRANE("Lorry Crane", 2131231060, 2131231096),
    VERTICAL_PERSONAL_PLATFORM("Vertical Personal Platform", 2131231090, 2131231098),
    SCISSOR_LIFT("Scissor Lift", 2131231081, 2131231097),
    BOOM_LIFT("Boom Lift", 2131230991, 2131231093),

    /**
     * HISTORY has no second value and NONE has neither, so getChecklistIconRes and
     * getChecklistPartRes can return null.
     */
    HISTORY("History", 2131231049, null),
    NONE("", null, null),
    ;

    private final String type;

    private final Integer checklistIconRes;
    private final Integer checklistPartRes;

    ChecklistType(String type, Integer checklistIconRes, Integer checklistPartRes)
    {
        this.type = type;
        this.checklistIconRes = checklistIconRes;
        this.checklistPartRes = checklistPartRes;
    }

    public String getType()
    {
        return type;
    }

    public Integer getChecklistIconRes()
    {
        return this.checklistIconRes;
    }

    public Integer getChecklistPartRes()
    {
        return this.checklistPartRes;
    }

    public static ChecklistType getChecklistType(String typeName)
    {
        // typeName must not be null. Lowercasing makes the match case-insensitive, so "Boom Lift"
        // and "BOOM LIFT" both give BOOM_LIFT. "History", the empty string and any unknown name
        // return null rather than HISTORY or NONE.
        typeName = typeName.toLowerCase();
        return switch (typeName) {
            case "boom lift" -> ChecklistType.BOOM_LIFT;
            case "forklift" -> ChecklistType.FORKLIFT;
            case "lorry crane" -> ChecklistType.LORRY_CRANE;
            case "vertical personal platform" -> ChecklistType.VERTICAL_PERSONAL_PLATFORM;
            case "scissor lift" -> ChecklistType.SCISSOR_LIFT;
            default -> null;
        };
    }
}

/*
 * Lookup table from ContentCategory ordinals to case numbers: VIDEO gives 1, PPE gives 2 and
 * SAFETY_ICONS gives 3. Every other category keeps 0.
 */
package app.account.listeners;

import app.safety.ContentCategory;

/**
 * Ordinal table for switch statements over {@link ContentCategory}.
 */
public abstract class MediaTypeSwitchMap {
    public static final int[] $SwitchMap$app$enums$ContentType = new int[ContentCategory.values().length];

    static {
        // Each entry has its own try, so a constant missing from the enum at run time leaves only
        // its slot at 0. Class initialization does not fail.
        try {
            $SwitchMap$app$enums$ContentType[ContentCategory.VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$enums$ContentType[ContentCategory.PPE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$enums$ContentType[ContentCategory.SAFETY_ICONS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}

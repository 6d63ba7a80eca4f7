/*
 * Six content kinds; SafetyMessages tags its entries with VIDEO, PPE, SAFETY_ICONS or WRONG_PPE.
 */
package app.safety;

public enum ContentCategory {
    VIDEO,
    PPE,
    SAFETY_ICONS,
    SHARE_HEADER,
    SHARE,
    WRONG_PPE;
}

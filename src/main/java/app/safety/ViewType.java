/*
 * Two view kinds, HEADER and ITEM, as a plain enum without fields.
 */
package app.safety;

public enum ViewType {
    HEADER,
    ITEM;
}

package models;

import app.safety.ContentCategory;

/** What a scanned safety code stands for: its category, title, description and icon. */
public final class SafetyItem {
    public final ContentCategory category;
    public final String title;
    public final String description;
    public final int icon;

    public SafetyItem(ContentCategory category, String title, String description, int icon) {
        this.category = category;
        this.title = title;
        this.description = description;
        this.icon = icon;
    }
}

/*
 * Holds the logged-in user's ID, name and headshot in memory. resetLoggedInUser clears all three,
 * and nothing here is persisted.
 */
package app.session;

/**
 * Keeps track of users' logged in ID here.
 */
public enum UserSession {
    INSTANCE;

    private String userID;
    private String name;
    private String headshot;

    public String getHeadshot() {
        return headshot;
    }

    public String getName() {
        return name;
    }

    public String getUserID() {
        return userID;
    }

    public void resetLoggedInUser() {
        this.userID = null;
        this.name = null;
        this.headshot = null;
    }

    public void setHeadshot(String headshot) {
        this.headshot = headshot;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserID(String userID) {
        // The ID is stored uppercased, so setUserID("ab12") makes getUserID return "AB12". A null
        // ID throws.
        this.userID = userID.toUpperCase();
    }
}

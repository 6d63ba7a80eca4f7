/*
 * Five banner kinds as plain enum constants, with no fields or behavior.
 */
package app.safety;

public enum BannerType {
    ANNOUNCEMENT,
    COURSES,
    NEWS,
    USERS_HEADSHOT,
    TRAINER;
}

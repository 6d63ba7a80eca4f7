/*
 * Builds once, at class load, a one-element property array for this class.
 */
package app.session2;

public final class SessionsSettingsProperties {
    public static final q8.c_2[] properties;

    static {
        l8.l_2 property = new l8.l_2(SessionsSettingsProperties.class);
        l8.r_2.a.getClass();
        properties = new q8.c_2[]{property};
    }
}

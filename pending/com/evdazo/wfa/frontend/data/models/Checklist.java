// Compile-time placeholder, not app code: the first-commit class Checklist is still on the compiler's excludes
// list (issue 8 brings it in), and the merged classes that issue 3 builds reach it. Only the members they use.
// Delete this file when the real class compiles.
package com.evdazo.wfa.frontend.data.models;

public class Checklist {
    public Type type;
    public java.util.List items;
    public String name;
    public String icNumber;

    public String getRemarks() {
        return null;
    }

    public String getVehicleNo() {
        return null;
    }

    public static final class Type {
        public String getType() {
            return null;
        }
    }
}

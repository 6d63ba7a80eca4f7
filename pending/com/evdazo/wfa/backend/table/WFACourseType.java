package com.evdazo.wfa.backend.table;

/** Compile-time placeholder until issue 4 writes the model (see pending/app/service/CloudBackend.java). */
public class WFACourseType {
    public String getCourse() {
        return null;
    }

    public String getCourseCode() {
        return null;
    }

    public Integer getExpiry() {
        return null;
    }

    public int getType() {
        return 0;
    }
}

package com.evdazo.wfa.backend.table;

/** Compile-time placeholder until issue 4 writes the model (see pending/app/service/CloudBackend.java). */
public class WFACourse {
    public String getCourseName() {
        return null;
    }

    public String getPreSignedUrl() {
        return null;
    }

    public String getImageName() {
        return null;
    }
}

package com.evdazo.wfa.backend.table;

/** Compile-time placeholder until issue 4 writes the model (see pending/app/service/CloudBackend.java). */
public class WFAnnouncement {
    public long getDateCreatedInMillis() {
        return 0;
    }

    public String getHeadline() {
        return null;
    }

    public String getTitle() {
        return null;
    }

    public String getContent() {
        return null;
    }

    public String getPreSignedUrl() {
        return null;
    }

    public String getImageName() {
        return null;
    }
}

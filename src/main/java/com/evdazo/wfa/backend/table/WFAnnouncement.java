/*
 * Maps one item of the WFAnnouncement table through the DynamoDB mapper. id is the table's hash
 * key, and order-index pairs country with dateCreatedInMillis, so a query on one country can
 * return announcements by creation time. Apart from headline in place of title and the lack of a
 * link, its shape and keys match WFANews.
 */
package com.evdazo.wfa.backend.table;

import app.safety.BannerType;
import app.service.CloudBackend;

import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBHashKey;
import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBIgnore;
import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBIndexHashKey;
import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBIndexRangeKey;
import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBTable;

/**
 * An announcement of the Home tab. Every item sits under country "SG" in "order-index", whose
 * range key is the creation time.
 */
@DynamoDBTable(tableName = "WFAnnouncement")
public class WFAnnouncement {
    private String id;
    /**
     * Defaults to "SG", so new announcements land in that index partition unless set otherwise.
     */
    private String country = "SG";
    private long dateCreatedInMillis;
    private String headline;
    private String content;
    private String imageName;

    @DynamoDBHashKey
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @DynamoDBIndexHashKey(globalSecondaryIndexName = "order-index")
    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Both index keys need a getter and a setter so the mapper can fill them on a query result.
     */
    @DynamoDBIndexRangeKey(globalSecondaryIndexName = "order-index")
    public long getDateCreatedInMillis() {
        return dateCreatedInMillis;
    }

    public void setDateCreatedInMillis(long dateCreatedInMillis) {
        this.dateCreatedInMillis = dateCreatedInMillis;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    /**
     * A fresh pre-signed URL of the image; the image loader keys its cache on the image name.
     */
    @DynamoDBIgnore
    public String getPreSignedUrl() {
        // Uses BannerType.ANNOUNCEMENT; since the mapper ignores this getter, it needs no setter
        // and is computed rather than loaded.
        return CloudBackend.INSTANCE.retrieveImage(imageName, BannerType.ANNOUNCEMENT).toString();
    }
}

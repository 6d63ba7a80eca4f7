/*
 * Maps one item of the WFANews table through the DynamoDB mapper. id is the table's hash key, and
 * order-index pairs country with dateCreatedInMillis, so a query on one country can return items
 * sorted by creation time. getPreSignedUrl is ignored by the mapper and builds its value from
 * imageName on each call.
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
 * A news item of the News tab. Every item sits under country "SG" in "order-index", whose
 * range key is the creation time.
 */
@DynamoDBTable(tableName = "WFANews")
public class WFANews {
    private String id;
    /**
     * Defaults to "SG", so new items land in that index partition unless set otherwise.
     */
    private String country = "SG";
    /**
     * Milliseconds held as a long; as the index range key, it is what orders items in a query.
     */
    private long dateCreatedInMillis;
    private String title;
    private String content;
    private String imageName;
    /**
     * Present on news items only; WFAnnouncement has a headline in place of title and no link.
     */
    private String link;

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

    @DynamoDBIndexRangeKey(globalSecondaryIndexName = "order-index")
    public long getDateCreatedInMillis() {
        return dateCreatedInMillis;
    }

    public void setDateCreatedInMillis(long dateCreatedInMillis) {
        this.dateCreatedInMillis = dateCreatedInMillis;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * A fresh pre-signed URL of the image; the image loader keys its cache on the image name.
     */
    @DynamoDBIgnore
    public String getPreSignedUrl() {
        // Passes BannerType.NEWS along with the image name and turns the returned object into a
        // string with toString.
        return CloudBackend.INSTANCE.retrieveImage(imageName, BannerType.NEWS).toString();
    }
}

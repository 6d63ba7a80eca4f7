package com.evdazo.wfa.backend.table;

import app.safety.BannerType;
import app.service.CloudBackend;

import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBHashKey;
import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBIgnore;
import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBIndexHashKey;
import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBTable;

/**
 * A course of the Home tab. Every item sits under country "SG" in "order-index", whose range
 * key is the course's place in the list.
 */
@DynamoDBTable(tableName = "WFACourse")
public class WFACourse {
    private String id;
    private String country = "SG";
    private String courseName;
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

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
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
        return CloudBackend.INSTANCE.retrieveImage(imageName, BannerType.COURSES).toString();
    }
}

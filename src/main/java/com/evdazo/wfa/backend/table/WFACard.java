/*
 * Maps one item of the WFACard table through the DynamoDB mapper, which reads and writes every
 * property that has a getter and setter and is not marked @DynamoDBIgnore. Lookups by IC go
 * through the ic-index global secondary index, whose hash key is country and whose range key is
 * the ic attribute, while serialNo is the table's own hash key. The ignored getters either derive
 * display text from stored fields or ask CourseTypeCache for course data, so they follow that
 * cache and are never saved.
 */
package com.evdazo.wfa.backend.table;

import app.session.CourseTypeCache;

import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBHashKey;
import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBIgnore;
import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBIndexHashKey;
import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBIndexRangeKey;
import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBTable;

import java.io.Serializable;

/**
 * A course card issued to the holder of an IC, found under country "SG" in "ic-index". The course
 * type and the image URLs are set after loading; code and expiry come from the course types.
 */
@DynamoDBTable(tableName = "WFACard")
public class WFACard implements Serializable {
    /**
     * Defaults to "SG", so a card built in code falls under that index partition unless setCountry
     * changes it.
     */
    private String country = "SG";
    private String ic;
    /**
     * An int, so an item without this attribute reads as 0.
     */
    private int cardStatus;
    private String course;
    private String issuedDate;
    private String name;
    private String studentNo;
    private String serialNo;
    private String courseVenue;
    private String trainerName;
    private String trainerSignatureName;
    private int courseType;
    private String headshotUri;
    private String trainerPreSignedUrl;

    @DynamoDBIndexHashKey(globalSecondaryIndexName = "ic-index")
    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * attributeName maps this property, named displayIC, to the ic attribute that the index
     * queries.
     */
    @DynamoDBIndexRangeKey(attributeName = "ic", globalSecondaryIndexName = "ic-index")
    public String getDisplayIC() {
        return ic;
    }

    public void setDisplayIC(String ic) {
        this.ic = ic;
    }

    /**
     * The IC with all but its last four characters masked, e.g. "*****567A".
     */
    @DynamoDBIgnore
    public String getCoveredIc() {
        // The lookahead matches each character that still has at least four characters after it,
        // so an IC of four or fewer characters comes back unchanged.
        return ic == null ? null : ic.replaceAll(".(?=.{4})", "*");
    }

    public int getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(int cardStatus) {
        this.cardStatus = cardStatus;
    }

    public String getCourse() {
        return course;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    /**
     * As dd/MM/yyyy.
     */
    public String getIssuedDate() {
        return issuedDate;
    }

    public void setIssuedDate(String issuedDate) {
        this.issuedDate = issuedDate;
    }

    @DynamoDBIgnore
    public String getSpacedIssuedDate() {
        // Puts spaces around each slash, so dd/MM/yyyy becomes dd / MM / yyyy; a null date stays
        // null.
        return issuedDate == null ? null : issuedDate.replace("/", " / ");
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    @DynamoDBHashKey
    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getCourseVenue() {
        return courseVenue;
    }

    public void setCourseVenue(String courseVenue) {
        this.courseVenue = courseVenue;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }

    public String getTrainerSignatureName() {
        return trainerSignatureName;
    }

    public void setTrainerSignatureName(String trainerSignatureName) {
        this.trainerSignatureName = trainerSignatureName;
    }

    /**
     * Looked up by the course name on every call and never stored in the table.
     */
    @DynamoDBIgnore
    public String getCourseCode() {
        return CourseTypeCache.INSTANCE.getCourseCode(course);
    }

    /**
     * The course's validity in years, or null when it does not expire.
     */
    @DynamoDBIgnore
    public Integer getExpiry() {
        return CourseTypeCache.INSTANCE.getCourseExpiry(course);
    }

    /**
     * Unlike the derived getters, these three ignored properties have setters and backing fields,
     * so values put here stay on the object but are never written back.
     */
    @DynamoDBIgnore
    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    @DynamoDBIgnore
    public String getHeadshotUri() {
        return headshotUri;
    }

    public void setHeadshotUri(String headshotUri) {
        this.headshotUri = headshotUri;
    }

    @DynamoDBIgnore
    public String getTrainerPreSignedUrl() {
        return trainerPreSignedUrl;
    }

    public void setTrainerPreSignedUrl(String trainerPreSignedUrl) {
        this.trainerPreSignedUrl = trainerPreSignedUrl;
    }
}

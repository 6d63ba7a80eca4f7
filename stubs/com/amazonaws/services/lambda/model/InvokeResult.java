// Stand-in for aws-android-sdk-lambda's InvokeResult (not served): the HTTP status of the call.
package com.amazonaws.services.lambda.model;

public class InvokeResult {
    private Integer statusCode;

    public Integer getStatusCode() {
        return statusCode;
    }

    public InvokeResult withStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
        return this;
    }
}

// Stand-in for aws-android-sdk-lambda's InvokeRequest (not served): function name and payload.
package com.amazonaws.services.lambda.model;

import com.amazonaws.AmazonWebServiceRequest;

import java.nio.ByteBuffer;

/**
 * Holds only the name and payload, without the SDK's invocation type or qualifier.
 */
public class InvokeRequest extends AmazonWebServiceRequest {
    private String functionName;
    private ByteBuffer payload;

    public String getFunctionName() {
        return functionName;
    }

    public ByteBuffer getPayload() {
        return payload;
    }

    public InvokeRequest withFunctionName(String functionName) {
        this.functionName = functionName;
        return this;
    }

    public InvokeRequest withPayload(ByteBuffer payload) {
        this.payload = payload;
        return this;
    }
}

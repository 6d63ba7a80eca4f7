// Stand-in for aws-android-sdk-lambda's AWSLambdaClient, which is not served: only Invoke, sent
// as the service's POST /2015-03-31/functions/<name>/invocations through the SDK core's signed
// HTTP client, to the endpoint that setRegion or setEndpoint gives.
package com.amazonaws.services.lambda;

import com.amazonaws.AmazonWebServiceClient;
import com.amazonaws.AmazonWebServiceResponse;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.DefaultRequest;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.http.ExecutionContext;
import com.amazonaws.http.HttpMethodName;
import com.amazonaws.http.HttpResponse;
import com.amazonaws.http.HttpResponseHandler;
import com.amazonaws.http.JsonErrorResponseHandler;
import com.amazonaws.services.lambda.model.InvokeRequest;
import com.amazonaws.services.lambda.model.InvokeResult;
import com.amazonaws.transform.JsonErrorUnmarshaller;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.util.Collections;

/**
 * Sends Invoke as a signed POST through the SDK core's HTTP client. Unlike the SDK's client, it
 * has no other operations and builds the request by hand instead of through a marshaller.
 */
public class AWSLambdaClient extends AmazonWebServiceClient {
    private final AWSCredentialsProvider credentialsProvider;

    public AWSLambdaClient(AWSCredentialsProvider credentialsProvider, ClientConfiguration configuration) {
        super(configuration);
        this.credentialsProvider = credentialsProvider;
    }

    public InvokeResult invoke(InvokeRequest invokeRequest) {
        ByteBuffer payload = invokeRequest.getPayload().duplicate();
        byte[] body = new byte[payload.remaining()];
        payload.get(body);
        DefaultRequest<InvokeRequest> request = new DefaultRequest<>(invokeRequest, "AWSLambda");
        request.setHttpMethod(HttpMethodName.POST);
        request.setEndpoint(endpoint);
        request.setResourcePath("/2015-03-31/functions/" + invokeRequest.getFunctionName() + "/invocations");
        request.addHeader("Content-Type", "application/json");
        request.addHeader("Content-Length", Integer.toString(body.length));
        request.setContent(new ByteArrayInputStream(body));
        ExecutionContext context = createExecutionContext(invokeRequest);
        context.setCredentials(credentialsProvider.getCredentials());
        HttpResponseHandler<AmazonWebServiceResponse<InvokeResult>> handler = new HttpResponseHandler<AmazonWebServiceResponse<InvokeResult>>() {
            @Override
            public AmazonWebServiceResponse<InvokeResult> handle(HttpResponse response) {
                AmazonWebServiceResponse<InvokeResult> result = new AmazonWebServiceResponse<>();
                // Only the HTTP status is kept. The SDK's client also reads the response payload
                // and the function-error and log headers.
                result.setResult(new InvokeResult().withStatusCode(response.getStatusCode()));
                return result;
            }

            @Override
            public boolean needsConnectionLeftOpen() {
                return false;
            }
        };
        return client.execute(request, handler,
                new JsonErrorResponseHandler(Collections.singletonList(new JsonErrorUnmarshaller())), context)
                .getAwsResponse();
    }
}

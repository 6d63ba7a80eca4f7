/*
 * Invokes a fixed AWS Lambda function through one shared client. connectToAWS builds the client
 * only on its first call, with long timeouts, and registers it through CloudBackend.pointAt.
 * sendInspectionChecklist needs that client to exist already and reports only whether the call
 * returned HTTP 200.
 */
package app.cloud;

import app.service.CloudBackend;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.lambda.AWSLambdaClient;
import com.amazonaws.services.lambda.model.InvokeRequest;
import com.amazonaws.services.lambda.model.InvokeResult;

import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public enum LambdaManager {

    INSTANCE;

    private AWSLambdaClient lambda;

    public void connectToAWS(AWSCredentialsProvider credentialsProvider, Regions region) {
        // Only the first call builds the client; later calls with other credentials or a different
        // region change nothing.
        if (lambda == null) {
            ClientConfiguration configuration = new ClientConfiguration();
            // Fifteen minutes is 900,000 ms, which fits in an int, so the cast loses nothing.
            configuration.setSocketTimeout((int) TimeUnit.MINUTES.toMillis(15L));
            configuration.setConnectionTimeout((int) TimeUnit.MINUTES.toMillis(15L));
            lambda = new AWSLambdaClient(credentialsProvider, configuration);
            lambda.setRegion(Region.getRegion(region));
            CloudBackend.pointAt(lambda);
        }
    }

    public boolean sendInspectionChecklist(JSONObject payload) {
        InvokeRequest request = new InvokeRequest();
        request.withFunctionName("generate_inspection_checklist")
                .withPayload(ByteBuffer.wrap(payload.toString().getBytes()));
        // Blocks until the function returns, and SDK exceptions reach the caller, so this must not
        // run on the main thread.
        InvokeResult response = lambda.invoke(request);
        // Any status other than exactly 200 counts as failure.
        return response.getStatusCode() == 200;
    }
}

/*
 * Manages this device's SNS push endpoint and its topic subscriptions through one shared client.
 * connectToAWS creates that client on the first call only, and every other method needs it to
 * exist. registerDeviceToken creates a platform endpoint for a token, stores its ARN in
 * UserDataStore and subscribes it to the all-users topic. checkEndpointArn reads a known endpoint:
 * when the read fails it registers the token again, and otherwise it rewrites the token and
 * re-enables the endpoint if either has drifted. Some failures are logged and swallowed, while
 * others from create, delete, set and list calls reach the caller.
 */
package app.cloud;

import android.util.Log;

import app.service.CloudBackend;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.sns.AmazonSNSClient;
import com.amazonaws.services.sns.model.CreatePlatformEndpointRequest;
import com.amazonaws.services.sns.model.DeleteEndpointRequest;
import com.amazonaws.services.sns.model.GetEndpointAttributesRequest;
import com.amazonaws.services.sns.model.GetEndpointAttributesResult;
import com.amazonaws.services.sns.model.ListSubscriptionsByTopicResult;
import com.amazonaws.services.sns.model.SetEndpointAttributesRequest;
import com.amazonaws.services.sns.model.SubscribeRequest;
import com.amazonaws.services.sns.model.Subscription;

import java.util.Map;

import app.session.UserDataStore;

public enum SnsManager {

    INSTANCE;

    /**
     * Every ARN built by getArn starts with this fixed region and account prefix.
     */
    private static final String ARN_PREFIX = "arn:aws:sns:ap-southeast-1:YOUR_ACCOUNT_ID:";
    private static final String TAG = SnsManager.class.getSimpleName();
    /**
     * This is safe during class initialization because ARN_PREFIX is a compile-time constant and
     * is already set when getArn runs here.
     */
    private static final String ARN_PLATFORM_APPLICATION =
            getArn("app/GCM/sampleapp-production");
    private static final String ARN_TOPIC_ALL_USERS =
            getArn("sampleapp-all-user");

    private AmazonSNSClient sns;

    public static String getArn(String arn) {
        return ARN_PREFIX + arn;
    }

    /**
     * Returns null on any failure, and checkEndpointArn reads that null as an endpoint that needs
     * registering again.
     */
    private Map<String, String> getEndpointAttributes(String endpointArn) {
        GetEndpointAttributesRequest attributesRequest = new GetEndpointAttributesRequest();
        attributesRequest.setEndpointArn(endpointArn);
        try {
            GetEndpointAttributesResult attributesResult = sns.getEndpointAttributes(attributesRequest);
            return attributesResult.getAttributes();
        }catch (Exception e) {
            Log.e(TAG, "getEndpointAttributes: "+e);
            return null;
        }
    }

    private String insertNewEndpoint(String token) {
        CreatePlatformEndpointRequest request = new CreatePlatformEndpointRequest();
        request.setToken(token);
        request.setPlatformApplicationArn(ARN_PLATFORM_APPLICATION);
        String endpointArn = sns.createPlatformEndpoint(request).getEndpointArn();
        // The new ARN is stored in UserDataStore before it is returned, so checkEndpointArn can be
        // given it on later runs.
        UserDataStore.INSTANCE.updateEndpointArn(endpointArn);
        return endpointArn;
    }

    private void setEndpointAttribute(String endpointArn, Map<String, String> attr) {
        SetEndpointAttributesRequest attrRequest = new SetEndpointAttributesRequest();
        attrRequest.setEndpointArn(endpointArn);
        attrRequest.setAttributes(attr);
        sns.setEndpointAttributes(attrRequest);
    }

    public void checkEndpointArn(String arn, String token) {
        Map<String, String> attr = this.getEndpointAttributes(arn);
        if (attr == null) {
            registerDeviceToken(token);
        }else {
            // Both attributes must be present; if either is missing the endpoint is left
            // unchanged.
            String endpointToken = attr.get("Token");
            String endpointEnabled = attr.get("Enabled");
            if (endpointToken != null && endpointEnabled != null) {
                // Compares without regard to case, so e.g. Enabled "TRUE" with the same token
                // needs no update, while Enabled "false" or a new token rewrites both values.
                if (!endpointToken.equalsIgnoreCase(token) || !endpointEnabled.equalsIgnoreCase("true")) {
                    attr.put("Token", token);
                    attr.put("Enabled", "true");
                    // Writes back the whole attribute map read earlier, with only Token and
                    // Enabled changed.
                    setEndpointAttribute(arn, attr);
                }
            }
        }
    }

    public void connectToAWS(AWSCredentialsProvider credentialsProvider, Regions region) {
        if (sns == null) {
            sns = new AmazonSNSClient(credentialsProvider);
            sns.setRegion(Region.getRegion(region));
            CloudBackend.pointAt(sns);
        }
    }

    /**
     * Errors from the service are not caught here and reach the caller.
     */
    public void deleteEndpoint(String endpointArn) {
        DeleteEndpointRequest request = new DeleteEndpointRequest();
        request.setEndpointArn(endpointArn);
        sns.deleteEndpoint(request);
    }

    public void registerDeviceToken(String token) {
        if (token == null) {
            return;
        }
        try {
            // Ignore tokens that are empty or consist only of whitespace.
            int length = token.length();
            // Scans by code point, so a token made only of whitespace, e.g. "  \t", counts as
            // blank and registers nothing.
            boolean blank = true;
            int offset = 0;
            while (offset < length) {
                int codePoint = token.codePointAt(offset);
                if (!Character.isWhitespace(codePoint)) {
                    blank = false;
                    break;
                }
                offset += Character.charCount(codePoint);
            }
            if (blank) {
                return;
            }
            // The endpoint must exist before it can be subscribed; if creating it throws, the
            // subscription is skipped and the error is only logged.
            String arn = insertNewEndpoint(token);
            subscribeToTopic(arn, ARN_TOPIC_ALL_USERS);
        }catch (Exception e) {
            Log.e(TAG, "registerDeviceToken: "+e);
        }
    }

    /**
     * Failures are logged and not rethrown, so callers cannot tell whether the subscription was
     * made.
     */
    public void subscribeToTopic(String endpointArn, String topicArn) {
        try {
            SubscribeRequest request = new SubscribeRequest();
            request.setTopicArn(topicArn);
            request.setProtocol("application");
            request.setEndpoint(endpointArn);
            sns.subscribe(request);
        }catch (Exception e) {
            Log.e(TAG, "subscribeToTopic: "+e);
        }
    }

    public void unsubscribeFromTopic(String endpointArn, String topicArn) {
        // Removes at most the first subscription whose endpoint matches; errors from the service
        // reach the caller.
        // The topic's subscriptions come a page at a time, each naming the next.
        String nextToken = null;
        do {
            ListSubscriptionsByTopicResult subscriptions = sns.listSubscriptionsByTopic(topicArn, nextToken);
            for (Subscription subscription : subscriptions.getSubscriptions()) {
                // Compares endpoint ARNs exactly and with case; if no page holds a match, nothing
                // is unsubscribed.
                if (subscription.getEndpoint().equals(endpointArn)) {
                    sns.unsubscribe(subscription.getSubscriptionArn());
                    return;
                }
            }
            // A null token means the last page has been read, which ends the loop.
            nextToken = subscriptions.getNextToken();
        } while (nextToken != null);
    }
}

/*
 * Wraps one shared S3 client for the app. connectToAWS creates the client in the given region on
 * the first call only, registers it through CloudBackend.pointAt and builds a TransferUtility
 * around it. Every call also sets up the network-loss handler for the context.
 * generatePreSignedObject then uses the client to sign GET links that last seven days.
 */
package app.cloud;

import android.content.Context;

import app.service.CloudBackend;

import com.amazonaws.HttpMethod;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest;

import java.net.URL;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public enum S3Manager {

    INSTANCE;

    private AmazonS3Client s3;

    public void connectToAWS(AWSCredentialsProvider credentialsProvider, Context appContext, Regions region) {
        // The client is built only once; later calls keep the first credentials and region.
        if (s3 == null) {
            s3 = new AmazonS3Client(credentialsProvider, Region.getRegion(region));
            CloudBackend.pointAt(s3);
            TransferUtility.builder()
                    .s3Client(s3)
                    .context(appContext)
                    .build();
        }
        // Outside the guard, so this runs on every call to connectToAWS.
        TransferNetworkLossHandler.getInstance(appContext);
    }

    public URL generatePreSignedObject(String objectName, String bucketName) {
        long millis = System.currentTimeMillis();
        Date expiration = new Date();
        // Expiry is seven days, 604,800,000 ms, after the current time.
        expiration.setTime(millis + TimeUnit.DAYS.toMillis(7L));
        GeneratePresignedUrlRequest request = new GeneratePresignedUrlRequest(bucketName, objectName);
        request.setMethod(HttpMethod.GET);
        request.setExpiration(expiration);
        // Needs connectToAWS to have run first; the link is signed locally with the provider's
        // credentials, so no object has to exist for a URL to be returned.
        return s3.generatePresignedUrl(request);
    }
}

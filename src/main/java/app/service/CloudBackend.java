/*
 * Single process-wide gateway from the app to its AWS backend. connectToAWS builds one Cognito
 * caching credentials provider and shares it with the DynamoDB mapper and the S3, SNS and Lambda
 * managers. Read methods query DynamoDB through that mapper and turn any failure into a log line
 * and a null result. Auth methods pass through to CognitoAuthManager, and image lookups return a
 * presigned S3 link. pointAt lets a system property redirect the clients built here to another
 * endpoint.
 */
package app.service;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import app.auth.SessionAuthHandler;

import app.cloud.CognitoAuthManager;
import app.cloud.LambdaManager;
import app.cloud.S3Manager;
import app.cloud.SnsManager;
import app.safety.BannerType;
import app.session.CourseTypeCache;
import app.session.UserSession;

import com.amazonaws.AmazonWebServiceClient;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.NewPasswordContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GetDetailsHandler;
import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBMapper;
import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBQueryExpression;
import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.QueryResultPage;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.cognitoidentity.AmazonCognitoIdentityClient;
import com.amazonaws.services.dynamodbv2.AmazonDynamoDBClient;
import com.amazonaws.services.dynamodbv2.model.AttributeValue;
import com.amazonaws.services.dynamodbv2.model.ComparisonOperator;
import com.amazonaws.services.dynamodbv2.model.Condition;
import com.evdazo.wfa.backend.table.WFACard;
import com.evdazo.wfa.backend.table.WFACourse;
import com.evdazo.wfa.backend.table.WFACourseType;
import com.evdazo.wfa.backend.table.WFANews;
import com.evdazo.wfa.backend.table.WFAUsers;
import com.evdazo.wfa.backend.table.WFAnnouncement;

import java.util.List;

import org.json.JSONObject;

public enum CloudBackend {

    /**
     * Enum singleton, so the mapper built by connectToAWS is shared by every caller in the
     * process.
     */
    INSTANCE;

    private static final String CLIENT_ID = "YOUR_COGNITO_CLIENT_ID";
    private static final String IDENTITY_POOL_ID = "YOUR_IDENTITY_POOL_ID";

    private static final String USER_POOL_ID = "YOUR_USER_POOL_ID";

    /**
     * Root folder that retrieveImage falls back to for banner types without their own folder; the
     * other folders sit beneath it.
     */
    private static final String S3_FOLDER = "wfacademy/";
    private static final String S3_FOLDER_COURSES = "wfacademy/courses";
    private static final String S3_FOLDER_ANNOUNCEMENT = "wfacademy/announcement";
    private static final String S3_FOLDER_NEWS = "wfacademy/news";
    private static final String S3_FOLDER_USERS_HEADSHOT = "wfacademy/users/headshot";
    private static final String S3_SG_FOLDER_TRAINER = "wfacademy/users/trainerSignature";


    private static final String TAG = CloudBackend.class.getSimpleName();
    /**
     * Region for the identity client and the managers; the DynamoDB client names the same region
     * directly.
     */
    private static final Regions REGION = Regions.AP_SOUTHEAST_1;
    /**
     * Setting: a base URL such as "http://127.0.0.1:8080" that every AWS client talks to instead
     * of its service's endpoint in REGION, e.g. the local stand-in of stubs/aws. Unset by default.
     */
    public static final String ENDPOINT_PROPERTY = "wfa.aws.endpoint";

    /**
     * This stays null until connectToAWS runs. Query methods called before that throw a
     * NullPointerException, which their catch blocks log before returning null.
     */
    private DynamoDBMapper mapper;
    /**
     * Default handler used by the no-argument refreshSession.
     */
    private final AuthenticationHandler authenticationHandler = new SessionAuthHandler(17);

    /**
     * Any exception from SnsManager is logged and swallowed, so callers get no signal of failure;
     * registerDeviceToken behaves the same way.
     */
    public void checkEndpointArn(String endpointArn, String token) {
        try {
            SnsManager.INSTANCE.checkEndpointArn(endpointArn, token);
        } catch (Exception e) {
            Log.e(TAG, "checkEndpointArn: " + e);
        }
    }

    public void cognitoGetDetails(GetDetailsHandler handler) {
        CognitoAuthManager.INSTANCE.getDetails(handler);
    }

    public void connectToAWS(Context context) {
        // The identity client carries anonymous credentials, and the caching provider uses it to
        // obtain AWS credentials. pointAt is applied before the client is handed over, so an
        // endpoint override also covers those identity calls.
        AmazonCognitoIdentityClient identityClient = new AmazonCognitoIdentityClient(new AnonymousAWSCredentials(), new ClientConfiguration());
        identityClient.setRegion(Region.getRegion(REGION));
        CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(context, null, IDENTITY_POOL_ID, null, null, pointAt(identityClient), null);
        CognitoAuthManager.INSTANCE.connectToAWS(context, credentialsProvider, USER_POOL_ID, CLIENT_ID, null, REGION);
        // The DynamoDB client and the S3, SNS and Lambda managers all share this one provider.
        AmazonDynamoDBClient ddbClient = new AmazonDynamoDBClient(credentialsProvider);
        ddbClient.setRegion(Region.getRegion(Regions.AP_SOUTHEAST_1));
        pointAt(ddbClient);
        // The mapper is built only after the client has its region and any endpoint override, so
        // it wraps the fully configured client.
        mapper = DynamoDBMapper.builder().dynamoDBClient(ddbClient).build();
        S3Manager.INSTANCE.connectToAWS(credentialsProvider, context, REGION);
        SnsManager.INSTANCE.connectToAWS(credentialsProvider, REGION);
        LambdaManager.INSTANCE.connectToAWS(credentialsProvider, REGION);
    }

    /**
     * Only the first page from queryPage is returned, and later pages are not fetched. With
     * scanIndexForward false, results come in descending order of order-index's sort key. The hash
     * key is taken from a blank WFAnnouncement, so that object's field defaults pick the
     * partition. A null list or any exception gives null.
     */
    public List<WFAnnouncement> getAnnouncements() {
        try {
            DynamoDBQueryExpression<WFAnnouncement> queryExpression = new DynamoDBQueryExpression<WFAnnouncement>()
                    .withHashKeyValues(new WFAnnouncement())
                    .withIndexName("order-index")
                    .withScanIndexForward(false);
            QueryResultPage<WFAnnouncement> result = mapper.queryPage(WFAnnouncement.class, queryExpression);
            List<WFAnnouncement> wfaAnnouncementList = result.getResults();
            if (wfaAnnouncementList != null) {
                return wfaAnnouncementList;
            }

        } catch (Exception e) {
            Log.e(TAG, "getAnnouncements: " + e);
        }
        return null;
    }

    /**
     * Queries ic-index for cards whose ic range key equals the argument, in descending order. Each
     * card then gets a headshot link built from the signed-in user's headshot id, plus its cached
     * course type.
     */
    public List<WFACard> getCards(String ic) {
        try {
            Condition condition = new Condition()
                    .withComparisonOperator(ComparisonOperator.EQ)
                    .withAttributeValueList(new AttributeValue().withS(ic));

            DynamoDBQueryExpression<WFACard> queryExpression = new DynamoDBQueryExpression<WFACard>()
                    .withHashKeyValues(new WFACard())
                    .withIndexName("ic-index")
                    .withRangeKeyCondition("ic", condition)
                    .withScanIndexForward(false);
            QueryResultPage<WFACard> result = mapper.queryPage(WFACard.class, queryExpression);
            List<WFACard> wfaCardList = result.getResults();

            if (wfaCardList != null) {
                for (WFACard card : wfaCardList) {
                    // An exception in this loop, such as one from retrieveImage, is caught below.
                    // The call then returns null rather than a partly filled list.
                    card.setHeadshotUri(retrieveImage(UserSession.INSTANCE.getHeadshot(), BannerType.USERS_HEADSHOT).toString());
                    card.setCourseType(CourseTypeCache.INSTANCE.getCourseType(card.getCourse()));
                }
                return wfaCardList;
            }

        } catch (Exception e) {
            Log.e(TAG, "getCards: " + e);
        }
        return null;
    }

    /**
     * No index is named, so this queries the table's own key in ascending sort-key order, which is
     * the default.
     */
    public List<WFACourseType> getCourseType() {
        try {
            DynamoDBQueryExpression<WFACourseType> queryExpression = new DynamoDBQueryExpression<WFACourseType>()
                    .withHashKeyValues(new WFACourseType());

            QueryResultPage<WFACourseType> result = mapper.queryPage(WFACourseType.class, queryExpression);
            List<WFACourseType> wfaCourseTypeList = result.getResults();

            if (wfaCourseTypeList != null) {
                return wfaCourseTypeList;
            }

        } catch (Exception e) {
            Log.e(TAG, "getCourseType: " + e);
        }
        return null;
    }

    /**
     * Unlike getNews and getAnnouncements, scanIndexForward keeps its default here, so courses
     * come back in ascending order-index order.
     */
    public List<WFACourse> getCourses() {
        try {
            DynamoDBQueryExpression<WFACourse> queryExpression = new DynamoDBQueryExpression<WFACourse>()
                    .withHashKeyValues(new WFACourse())
                    .withIndexName("order-index");

            QueryResultPage<WFACourse> result = mapper.queryPage(WFACourse.class, queryExpression);
            List<WFACourse> wfaCourseList = result.getResults();

            if (wfaCourseList != null) {
                return wfaCourseList;
            }

        } catch (Exception e) {
            Log.e(TAG, "getCourses: " + e);
        }
        return null;
    }

    public List<WFANews> getNews() {
        try {
            DynamoDBQueryExpression<WFANews> queryExpression = new DynamoDBQueryExpression<WFANews>()
                    .withHashKeyValues(new WFANews())
                    .withIndexName("order-index")
                    .withScanIndexForward(false);
            QueryResultPage<WFANews> result = mapper.queryPage(WFANews.class, queryExpression);
            List<WFANews> wfaNewsList = result.getResults();

            if (wfaNewsList != null) {
                return wfaNewsList;
            }

        } catch (Exception e) {
            Log.e(TAG, "getNews: " + e);
        }
        return null;
    }

    /**
     * Loads one user by primary key, using the fixed hash key value and trainerId as the range
     * key. A missing item or any exception gives null.
     */
    public WFAUsers getUser(String trainerId) {
        try {
            WFAUsers wfaTrainer = mapper.load(WFAUsers.class, "SG", trainerId);
            if (wfaTrainer != null) {
                return wfaTrainer;
            }
        } catch (Exception e) {
            Log.e(TAG, "getUser: " + e);
        }
        return null;
    }

    /**
     * True once connectToAWS has built the mapper. Nothing here sets the mapper back to null, so
     * it stays true even after signOut.
     */
    public boolean isConnected() {
        return mapper != null;
    }

    public void refreshSession() {
        refreshSession(authenticationHandler);
    }

    public void refreshSession(AuthenticationHandler authenticationHandler) {
        CognitoAuthManager.INSTANCE.refreshSession(authenticationHandler);
    }

    public void registerDeviceToken(String token) {
        try {
            SnsManager.INSTANCE.registerDeviceToken(token);
        } catch (Exception e) {
            Log.e(TAG, "registerDeviceToken: " + e);
        }
    }

    /**
     * Maps the banner type to its folder; for example, NEWS becomes wfacademy/news, and any
     * unlisted type keeps the root folder. S3Manager then presigns objectId within that folder,
     * and the result is parsed into a Uri. Unlike the query methods, nothing here is caught.
     */
    public Uri retrieveImage(String objectId, BannerType bannerType) {
        String folder = S3_FOLDER;

        switch (bannerType) {

            case ANNOUNCEMENT:
                folder = S3_FOLDER_ANNOUNCEMENT;
                break;
            case COURSES:
                folder = S3_FOLDER_COURSES;
                break;
            case NEWS:
                folder = S3_FOLDER_NEWS;
                break;
            case USERS_HEADSHOT:
                folder = S3_FOLDER_USERS_HEADSHOT;
                break;
            case TRAINER:
                folder = S3_SG_FOLDER_TRAINER;
                break;
        }
        return Uri.parse(S3Manager.INSTANCE.generatePreSignedObject(objectId, folder).toString());
    }

    /**
     * LambdaManager's result is returned as is, with no exception handling at this level.
     */
    public boolean sendInspectionChecklist(JSONObject inspectionChecklist) {
        return LambdaManager.INSTANCE.sendInspectionChecklist(inspectionChecklist);
    }

    /**
     * Relies on a continuation stored earlier through setNewPasswordContinuation. The password has
     * to be set before continueTask resumes the challenge.
     */
    public void setNewPassword(String newPassword) {
        CognitoAuthManager cognitoAuthManager = CognitoAuthManager.INSTANCE;
        cognitoAuthManager.getNewPasswordContinuation().setPassword(newPassword);
        cognitoAuthManager.getNewPasswordContinuation().continueTask();
    }

    public void setNewPasswordContinuation(NewPasswordContinuation continuation) {
        CognitoAuthManager.INSTANCE.setNewPasswordContinuation(continuation);
    }

    public void setSession(CognitoUserSession session) {
        CognitoAuthManager.INSTANCE.setCredentialsFromSession(session);
    }

    /**
     * The Cognito session is ended first, and only then is the locally held user cleared.
     */
    public void signOut() {
        CognitoAuthManager.INSTANCE.signOut();
        UserSession.INSTANCE.resetLoggedInUser();
    }

    /**
     * Points client at the endpoint that the ENDPOINT_PROPERTY setting names, if any.
     */
    public static <T extends AmazonWebServiceClient> T pointAt(T client) {
        // The property is read on each call, so changing it later has no effect on clients already
        // pointed. When it is unset, the client keeps its regional endpoint.
        String endpoint = System.getProperty(ENDPOINT_PROPERTY);
        if (endpoint != null) {
            client.setEndpoint(endpoint);
        }
        return client;
    }

    public static String getTag() {
        return TAG;
    }
}

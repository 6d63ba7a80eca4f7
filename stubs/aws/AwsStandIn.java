// Stand-in for the app's AWS cloud (region ap-southeast-1), which can't be had here: one HTTP
// server on 127.0.0.1 that answers, over each service's wire protocol, the calls the app makes:
// Cognito Identity GetId and GetCredentialsForIdentity; the Cognito user pool's SRP sign-in of
// the users of seed.json (InitiateAuth USER_SRP_AUTH and REFRESH_TOKEN_AUTH, RespondToAuthChallenge
// PASSWORD_VERIFIER and NEW_PASSWORD_REQUIRED) and GetUser; DynamoDB Query and GetItem on the tables of
// seed.json; S3 GET of the objects under s3/; SNS platform endpoints and subscriptions, kept in
// memory; Lambda Invoke of generate_inspection_checklist, the function of seed.json, which makes the
// inspection checklist of its payload and mails it to the payload's address: each mail is a file in
// the outbox folder that main prints. Signatures are not checked. The app reaches it through the
// setting CloudBackend.ENDPOINT_PROPERTY.
package aws;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class AwsStandIn {
    private final HttpServer server;
    private final Path seedDir;
    private final JsonObject seed;
    private final Set<String> identities = new HashSet<>();
    private final Map<String, Map<String, String>> endpoints = new LinkedHashMap<>();
    private final Map<String, String[]> subscriptions = new LinkedHashMap<>();
    /** The folder that the mails of generate_inspection_checklist are written to, one file a mail. */
    public final Path outbox;
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, BigInteger[]> srpSignIns = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** Serves the seed data of seedDir (seed.json and s3/) on the given port, 0 for any free one. */
    public AwsStandIn(Path seedDir, int port) throws IOException {
        this.seedDir = seedDir;
        outbox = Files.createTempDirectory("wfa-outbox");
        seed = JsonParser.parseString(new String(Files.readAllBytes(seedDir.resolve("seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        seed.getAsJsonObject("userPool").getAsJsonArray("users").forEach(u -> users.put(u.getAsJsonObject().get("username").getAsString(), u.getAsJsonObject().deepCopy()));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        AwsStandIn standIn = new AwsStandIn(Paths.get("stubs/aws"), args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("AWS stand-in at " + standIn.endpoint());
        System.out.println("Outbox: " + standIn.outbox);
    }

    public String endpoint() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The attributes of each platform endpoint, by ARN. */
    public synchronized Map<String, Map<String, String>> endpoints() {
        Map<String, Map<String, String>> copy = new LinkedHashMap<>();
        endpoints.forEach((arn, attributes) -> copy.put(arn, new LinkedHashMap<>(attributes)));
        return copy;
    }

    /** The endpoints subscribed to a topic. */
    public synchronized List<String> subscribers(String topicArn) {
        List<String> subscribers = new ArrayList<>();
        subscriptions.values().forEach(s -> {
            if (s[0].equals(topicArn)) {
                subscribers.add(s[2]);
            }
        });
        return subscribers;
    }

    private static final class Fault extends Exception {
        final int status;
        final String code;

        Fault(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String target = exchange.getRequestHeaders().getFirst("X-Amz-Target");
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        boolean json = target != null || path.startsWith("/2015-03-31/functions/");
        try {
            if (exchange.getRequestMethod().equals("GET")) {
                Path file = seedDir.resolve("s3").resolve(path.substring(1)).normalize();
                if (!file.startsWith(seedDir.resolve("s3")) || !Files.isRegularFile(file)) {
                    throw new Fault(404, "NoSuchKey", "The specified key does not exist.");
                }
                // Every object is served as image/png; S3 answers with the Content-Type stored
                // with the object.
                send(exchange, 200, "image/png", Files.readAllBytes(file));
            } else if (path.startsWith("/2015-03-31/functions/")) {
                send(exchange, 200, "application/json", invoke(path.split("/")[3], body).getBytes(StandardCharsets.UTF_8));
            } else if (target != null) {
                JsonObject request = JsonParser.parseString(body).getAsJsonObject();
                String operation = target.substring(target.indexOf('.') + 1);
                JsonObject response = target.startsWith("DynamoDB_") ? dynamoDb(operation, request)
                        : target.startsWith("AWSCognitoIdentityProviderService.") ? userPool(operation, request) : identity(operation, request);
                send(exchange, 200, target.startsWith("DynamoDB_") ? "application/x-amz-json-1.0" : "application/x-amz-json-1.1",
                        response.toString().getBytes(StandardCharsets.UTF_8));
            } else {
                Map<String, String> form = new HashMap<>();
                for (String pair : body.split("&")) {
                    String[] kv = pair.split("=", 2);
                    form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                }
                String action = form.get("Action");
                String xml = "<" + action + "Response xmlns=\"http://sns.amazonaws.com/doc/2010-03-31/\"><" + action + "Result>"
                        + sns(action, form) + "</" + action + "Result><ResponseMetadata><RequestId>" + UUID.randomUUID()
                        + "</RequestId></ResponseMetadata></" + action + "Response>";
                send(exchange, 200, "text/xml", xml.getBytes(StandardCharsets.UTF_8));
            }
        } catch (Fault | RuntimeException e) {
            // Any other failure, such as a missing field, becomes 400 ValidationException whatever
            // the service, S3 included, though S3 has no such error code.
            Fault fault = e instanceof Fault ? (Fault) e : new Fault(400, "ValidationException", String.valueOf(e));
            String answer;
            if (json) {
                JsonObject error = new JsonObject();
                error.addProperty("__type", fault.code);
                error.addProperty("message", fault.getMessage());
                exchange.getResponseHeaders().add("x-amzn-ErrorType", fault.code);
                answer = error.toString();
            } else {
                // S3 errors get this SNS-style ErrorResponse too; S3 itself answers with a bare
                // Error element.
                answer = "<ErrorResponse><Error><Type>Sender</Type><Code>" + fault.code + "</Code><Message>" + xml(fault.getMessage())
                        + "</Message></Error><RequestId>" + UUID.randomUUID() + "</RequestId></ErrorResponse>";
            }
            send(exchange, fault.status, json ? "application/json" : "text/xml", answer.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // Cognito Identity: a guest gets a new identity; a signed-in user the same one for the same logins.
    private JsonObject identity(String operation, JsonObject request) throws Fault {
        JsonObject response = new JsonObject();
        if (operation.equals("GetId")) {
            JsonElement logins = request.get("Logins");
            boolean guest = logins == null || logins.getAsJsonObject().size() == 0;
            // The id is a name-based UUID of the pool id and the Logins JSON, which holds the id
            // token itself; since each sign-in issues a new token, the same user gets a new
            // identity each time, whereas Cognito keys an identity by the provider's user.
            String identityId = "ap-southeast-1:" + (guest ? UUID.randomUUID()
                    : UUID.nameUUIDFromBytes((request.get("IdentityPoolId") + logins.toString()).getBytes(StandardCharsets.UTF_8)));
            identities.add(identityId);
            response.addProperty("IdentityId", identityId);
        } else if (operation.equals("GetCredentialsForIdentity")) {
            String identityId = request.get("IdentityId").getAsString();
            if (!identities.contains(identityId)) {
                throw new Fault(400, "ResourceNotFoundException", "Identity '" + identityId + "' not found.");
            }
            JsonObject credentials = new JsonObject();
            credentials.addProperty("AccessKeyId", "ASIA" + Long.toHexString(identityId.hashCode()).toUpperCase());
            credentials.addProperty("SecretKey", UUID.randomUUID().toString());
            credentials.addProperty("SessionToken", UUID.randomUUID().toString());
            credentials.addProperty("Expiration", System.currentTimeMillis() / 1000 + 3600);
            response.addProperty("IdentityId", identityId);
            response.add("Credentials", credentials);
        } else {
            throw new Fault(400, "UnknownOperationException", operation);
        }
        return response;
    }

    // Cognito user pool: SRP-6a with the SDK's group (3072-bit N, g = 2), the verifier made from the seed user's password.
    private static final BigInteger N = new BigInteger("FFFFFFFFFFFFFFFFC90FDAA22168C234C4C6628B80DC1CD129024E088A67CC74020BBEA63B139B22514A08798E3404"
            + "DDEF9519B3CD3A431B302B0A6DF25F14374FE1356D6D51C245E485B576625E7EC6F44C42E9A637ED6B0BFF5CB6F406B7EDEE386BFB5A899FA5AE9F24117C4B1"
            + "FE649286651ECE45B3DC2007CB8A163BF0598DA48361C55D39A69163FA8FD24CF5F83655D23DCA3AD961C62F356208552BB9ED529077096966D670C354E4ABC98"
            + "04F1746C08CA18217C32905E462E36CE3BE39E772C180E86039B2783A2EC07A28FB5C55DF06F4C52C9DE2BCBF6955817183995497CEA956AE515D2261898FA0510"
            + "15728E5A8AAAC42DAD33170D04507A33A85521ABDF1CBA64ECFB850458DBEF0A8AEA71575D060C7DB3970F85A6E1E4C7ABF5AE8CDB0933D71E8C94E04A25619DCEE"
            + "3D2261AD2EE6BF12FFA06D98A0864D87602733EC86A64521F2B18177B200CBBE117577A615D6C770988C0BAD946E208E24FA074E5AB3143DB5BFCE0FD108E4B82D1"
            + "20A93AD2CAFFFFFFFFFFFFFFFF", 16);
    private static final BigInteger G = BigInteger.valueOf(2);

    private static byte[] sha256(byte[]... parts) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            for (byte[] part : parts) {
                digest.update(part);
            }
            return digest.digest();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hmac(byte[] key, byte[]... parts) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            for (byte[] part : parts) {
                mac.update(part);
            }
            return mac.doFinal();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] utf8(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    // The private key x of a user's password, salted.
    private BigInteger passwordKey(BigInteger salt, String username) {
        String poolId = seed.getAsJsonObject("userPool").get("id").getAsString();
        String poolName = poolId.contains("_") ? poolId.split("_", 2)[1] : poolId;
        byte[] secret = sha256(utf8(poolName), utf8(username), utf8(":"), utf8(users.get(username).get("password").getAsString()));
        return new BigInteger(1, sha256(salt.toByteArray(), secret));
    }

    private String jwt(String username, String use) {
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", UUID.nameUUIDFromBytes(utf8(username)).toString());
        claims.addProperty("cognito:username", username);
        claims.addProperty("username", username);
        claims.addProperty("token_use", use);
        claims.addProperty("iat", System.currentTimeMillis() / 1000);
        claims.addProperty("exp", System.currentTimeMillis() / 1000 + 3600);
        // The token is unsigned (alg none, a random third part), unlike Cognito's RS256-signed
        // tokens, so anything that checks the signature against the pool's keys rejects it.
        String token = encoder.encodeToString(utf8("{\"alg\":\"none\"}")) + "." + encoder.encodeToString(utf8(claims.toString()))
                + "." + encoder.encodeToString(utf8(UUID.randomUUID().toString()));
        tokens.put(token, username);
        return token;
    }

    private JsonObject signedIn(String username, boolean refreshToken) {
        JsonObject result = new JsonObject();
        result.addProperty("IdToken", jwt(username, "id"));
        result.addProperty("AccessToken", jwt(username, "access"));
        if (refreshToken) {
            String refresh = UUID.randomUUID().toString();
            tokens.put(refresh, username);
            result.addProperty("RefreshToken", refresh);
        }
        result.addProperty("ExpiresIn", 3600);
        result.addProperty("TokenType", "Bearer");
        JsonObject response = new JsonObject();
        response.add("AuthenticationResult", result);
        return response;
    }

    private static String param(JsonObject params, String name) {
        return params.has(name) ? params.get(name).getAsString() : "";
    }

    private JsonObject userPool(String operation, JsonObject request) throws Fault {
        Fault refused = new Fault(400, "NotAuthorizedException", "Incorrect username or password.");
        JsonObject params = request.has("AuthParameters") ? request.getAsJsonObject("AuthParameters")
                : request.has("ChallengeResponses") ? request.getAsJsonObject("ChallengeResponses") : new JsonObject();
        String flow = operation.equals("InitiateAuth") ? request.get("AuthFlow").getAsString()
                : operation.equals("RespondToAuthChallenge") ? request.get("ChallengeName").getAsString() : operation;
        String username = param(params, "USERNAME");
        JsonObject response = new JsonObject();
        switch (flow) {
            case "USER_SRP_AUTH": {
                if (username.isEmpty()) {
                    throw new Fault(400, "InvalidParameterException", "Missing required parameter USERNAME");
                }
                BigInteger a = new BigInteger(param(params, "SRP_A"), 16);
                if (!users.containsKey(username) || a.mod(N).signum() == 0) {
                    throw refused;
                }
                BigInteger salt = new BigInteger(128, random);
                BigInteger b = new BigInteger(1024, random).mod(N);
                BigInteger k = new BigInteger(1, sha256(N.toByteArray(), G.toByteArray()));
                BigInteger verifier = G.modPow(passwordKey(salt, username), N);
                BigInteger bigB = k.multiply(verifier).add(G.modPow(b, N)).mod(N);
                byte[] secretBlock = new byte[64];
                random.nextBytes(secretBlock);
                // One pending sign-in is kept per user name, so a second USER_SRP_AUTH for the
                // same user replaces the first, whose PASSWORD_VERIFIER then fails; in Cognito
                // each attempt carries its own SECRET_BLOCK.
                srpSignIns.put(username, new BigInteger[] {a, b, bigB, salt});
                tokens.put(Base64.getEncoder().encodeToString(secretBlock), username);
                JsonObject challenge = new JsonObject();
                challenge.addProperty("USERNAME", username);
                challenge.addProperty("USER_ID_FOR_SRP", username);
                challenge.addProperty("SRP_B", bigB.toString(16));
                challenge.addProperty("SALT", salt.toString(16));
                challenge.addProperty("SECRET_BLOCK", Base64.getEncoder().encodeToString(secretBlock));
                response.addProperty("ChallengeName", "PASSWORD_VERIFIER");
                response.add("ChallengeParameters", challenge);
                return response;
            }
            case "PASSWORD_VERIFIER": {
                BigInteger[] signIn = srpSignIns.remove(username);
                if (signIn == null) {
                    throw refused;
                }
                BigInteger u = new BigInteger(1, sha256(signIn[0].toByteArray(), signIn[2].toByteArray()));
                BigInteger verifier = G.modPow(passwordKey(signIn[3], username), N);
                BigInteger shared = signIn[0].multiply(verifier.modPow(u, N)).modPow(signIn[1], N);
                byte[] key = Arrays.copyOf(hmac(hmac(u.toByteArray(), shared.toByteArray()), utf8("Caldera Derived Key"), new byte[] {1}), 16);
                String poolId = seed.getAsJsonObject("userPool").get("id").getAsString();
                byte[] expected = hmac(key, utf8(poolId.contains("_") ? poolId.split("_", 2)[1] : poolId), utf8(username),
                        Base64.getDecoder().decode(param(params, "PASSWORD_CLAIM_SECRET_BLOCK")), utf8(param(params, "TIMESTAMP")));
                if (!username.equals(tokens.remove(param(params, "PASSWORD_CLAIM_SECRET_BLOCK")))
                        || !MessageDigest.isEqual(expected, Base64.getDecoder().decode(param(params, "PASSWORD_CLAIM_SIGNATURE")))) {
                    throw refused;
                }
                if (users.get(username).has("newPasswordRequired")) {
                    String session = UUID.randomUUID().toString();
                    tokens.put(session, username);
                    JsonObject challenge = new JsonObject();
                    challenge.addProperty("USER_ID_FOR_SRP", username);
                    // Empty attributes are sent; Cognito lists the user's current attributes and
                    // the required ones in these parameters.
                    challenge.addProperty("userAttributes", "{}");
                    challenge.addProperty("requiredAttributes", "[]");
                    response.addProperty("ChallengeName", "NEW_PASSWORD_REQUIRED");
                    response.addProperty("Session", session);
                    response.add("ChallengeParameters", challenge);
                    return response;
                }
                return signedIn(username, true);
            }
            case "NEW_PASSWORD_REQUIRED": {
                String session = request.has("Session") ? request.get("Session").getAsString() : "";
                username = tokens.get(session);
                if (username == null) {
                    throw new Fault(400, "NotAuthorizedException", "Invalid session for the user.");
                }
                String password = param(params, "NEW_PASSWORD");
                // Only the length is checked; a Cognito pool also applies the rest of its password
                // policy, such as required character classes.
                if (password.length() < 8) {
                    throw new Fault(400, "InvalidPasswordException", "Password does not conform to policy: Password not long enough");
                }
                tokens.remove(session);
                users.get(username).addProperty("password", password);
                users.get(username).remove("newPasswordRequired");
                return signedIn(username, true);
            }
            case "REFRESH_TOKEN_AUTH":
            case "REFRESH_TOKEN":
                username = tokens.get(param(params, "REFRESH_TOKEN"));
                if (username == null) {
                    throw new Fault(400, "NotAuthorizedException", "Invalid Refresh Token");
                }
                return signedIn(username, false);
            case "GetUser": {
                // Any token this server issued is taken for as long as it runs: an expired access
                // token, an id token, a refresh token or a session; Cognito accepts only an
                // unexpired access token here.
                username = tokens.get(request.get("AccessToken").getAsString());
                if (username == null) {
                    throw new Fault(400, "NotAuthorizedException", "Invalid Access Token");
                }
                JsonArray attributes = new JsonArray();
                for (Map.Entry<String, JsonElement> attribute : users.get(username).getAsJsonObject("attributes").entrySet()) {
                    JsonObject pair = new JsonObject();
                    pair.addProperty("Name", attribute.getKey());
                    pair.addProperty("Value", attribute.getValue().getAsString());
                    attributes.add(pair);
                }
                response.addProperty("Username", username);
                response.add("UserAttributes", attributes);
                return response;
            }
            default:
                throw new Fault(400, "UnknownOperationException", operation);
        }
    }

    // DynamoDB: Query with KeyConditions (EQ) on a table or index, sorted by its range key; GetItem.
    private JsonObject dynamoDb(String operation, JsonObject request) throws Fault {
        String tableName = request.get("TableName").getAsString();
        JsonObject table = seed.getAsJsonObject("tables").getAsJsonObject(tableName);
        if (table == null) {
            throw new Fault(400, "com.amazonaws.dynamodb.v20120810#ResourceNotFoundException", "Requested resource not found: " + tableName);
        }
        String index = request.has("IndexName") ? request.get("IndexName").getAsString() : "";
        JsonArray keys = table.getAsJsonObject("keys").getAsJsonArray(index);
        if (keys == null) {
            throw new Fault(400, "com.amazonaws.dynamodb.v20120810#ValidationException", "The table does not have the specified index: " + index);
        }
        Map<String, JsonElement> conditions = new HashMap<>();
        if (operation.equals("GetItem")) {
            conditions.putAll(request.getAsJsonObject("Key").asMap());
        } else if (operation.equals("Query")) {
            for (Map.Entry<String, JsonElement> condition : request.getAsJsonObject("KeyConditions").entrySet()) {
                JsonObject value = condition.getValue().getAsJsonObject();
                if (!value.get("ComparisonOperator").getAsString().equals("EQ")) {
                    throw new Fault(400, "com.amazonaws.dynamodb.v20120810#ValidationException", "Unsupported operator");
                }
                conditions.put(condition.getKey(), value.getAsJsonArray("AttributeValueList").get(0));
            }
        } else {
            throw new Fault(400, "com.amazonaws.dynamodb.v20120810#UnknownOperationException", operation);
        }
        // Conditions need only name key attributes, so a Query without the partition key
        // condition, or with none at all, returns every item holding the keys, and GetItem accepts
        // part of a key; DynamoDB refuses both.
        for (String attribute : conditions.keySet()) {
            if (!keys.contains(new JsonPrimitive(attribute))) {
                throw new Fault(400, "com.amazonaws.dynamodb.v20120810#ValidationException", "Query condition missed key schema element");
            }
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : table.getAsJsonArray("items")) {
            JsonObject item = new JsonObject();
            for (Map.Entry<String, JsonElement> attribute : element.getAsJsonObject().entrySet()) {
                JsonObject value = new JsonObject();
                // A JSON number in seed.json becomes N and anything else S, so true is served as
                // the string "true" rather than a BOOL, and a list or map in an item fails the
                // request.
                value.addProperty(attribute.getValue().getAsJsonPrimitive().isNumber() ? "N" : "S", attribute.getValue().getAsString());
                item.add(attribute.getKey(), value);
            }
            boolean match = true;
            for (JsonElement key : keys) {
                match &= item.has(key.getAsString());
            }
            for (Map.Entry<String, JsonElement> condition : conditions.entrySet()) {
                // Values match only as identical JSON: a condition N "1.0" misses an item stored
                // as 1 (served as N "1"), which DynamoDB, comparing numbers by value, would find.
                match &= condition.getValue().equals(item.get(condition.getKey()));
            }
            if (match) {
                items.add(item);
            }
        }
        JsonObject response = new JsonObject();
        if (operation.equals("GetItem")) {
            if (!items.isEmpty()) {
                response.add("Item", items.get(0));
            }
            return response;
        }
        if (keys.size() > 1) {
            String range = keys.get(1).getAsString();
            Comparator<JsonObject> order = (a, b) -> {
                JsonObject x = a.getAsJsonObject(range);
                JsonObject y = b.getAsJsonObject(range);
                return x.has("N") ? new BigDecimal(x.get("N").getAsString()).compareTo(new BigDecimal(y.get("N").getAsString()))
                        : x.get("S").getAsString().compareTo(y.get("S").getAsString());
            };
            items.sort(request.has("ScanIndexForward") && !request.get("ScanIndexForward").getAsBoolean() ? order.reversed() : order);
        }
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        // All matches come in one response without LastEvaluatedKey, and Limit is never read,
        // whereas DynamoDB stops a Query page at Limit items or 1 MB.
        response.add("Items", array);
        response.addProperty("Count", items.size());
        response.addProperty("ScannedCount", items.size());
        return response;
    }

    // SNS: platform endpoints (one per application and token) and topic subscriptions, in memory.
    private String sns(String action, Map<String, String> form) throws Fault {
        String endpointArn = form.get("EndpointArn");
        if (endpointArn != null && !endpoints.containsKey(endpointArn) && !action.equals("DeleteEndpoint")) {
            throw new Fault(404, "NotFound", "Endpoint does not exist");
        }
        switch (String.valueOf(action)) {
            case "CreatePlatformEndpoint":
                String token = form.get("Token");
                String prefix = form.get("PlatformApplicationArn").replace(":app/", ":endpoint/") + "/";
                for (Map.Entry<String, Map<String, String>> endpoint : endpoints.entrySet()) {
                    // An endpoint with the same token is returned whatever its attributes, and
                    // CustomUserData or Attributes sent with the call are not stored; SNS refuses
                    // a token already used with different attributes.
                    if (endpoint.getKey().startsWith(prefix) && token.equals(endpoint.getValue().get("Token"))) {
                        return "<EndpointArn>" + xml(endpoint.getKey()) + "</EndpointArn>";
                    }
                }
                Map<String, String> attributes = new LinkedHashMap<>();
                attributes.put("Enabled", "true");
                attributes.put("Token", token);
                endpointArn = prefix + UUID.randomUUID();
                endpoints.put(endpointArn, attributes);
                return "<EndpointArn>" + xml(endpointArn) + "</EndpointArn>";
            case "GetEndpointAttributes":
                StringBuilder entries = new StringBuilder("<Attributes>");
                endpoints.get(endpointArn).forEach((key, value) ->
                        entries.append("<entry><key>").append(xml(key)).append("</key><value>").append(xml(value)).append("</value></entry>"));
                return entries.append("</Attributes>").toString();
            case "SetEndpointAttributes":
                for (int n = 1; form.containsKey("Attributes.entry." + n + ".key"); n++) {
                    endpoints.get(endpointArn).put(form.get("Attributes.entry." + n + ".key"), form.get("Attributes.entry." + n + ".value"));
                }
                return "";
            case "DeleteEndpoint":
                endpoints.remove(endpointArn);
                return "";
            case "Subscribe":
                if (form.get("Protocol").equals("application") && !endpoints.containsKey(form.get("Endpoint"))) {
                    throw new Fault(400, "InvalidParameter", "Invalid parameter: Endpoint");
                }
                // The topic is not checked to exist, and each call adds a subscription, so
                // subscribing the same endpoint twice lists it twice; SNS answers NotFound for an
                // unknown topic and returns the existing subscription's ARN for a repeat.
                String subscriptionArn = form.get("TopicArn") + ":" + UUID.randomUUID();
                subscriptions.put(subscriptionArn, new String[] {form.get("TopicArn"), form.get("Protocol"), form.get("Endpoint")});
                return "<SubscriptionArn>" + xml(subscriptionArn) + "</SubscriptionArn>";
            case "ListSubscriptionsByTopic":
                // A page holds up to 100 subscriptions, as in SNS; NextToken is where the next page starts.
                List<String> arns = new ArrayList<>();
                subscriptions.forEach((arn, s) -> {
                    if (s[0].equals(form.get("TopicArn"))) {
                        arns.add(arn);
                    }
                });
                int from = form.containsKey("NextToken") ? Integer.parseInt(form.get("NextToken")) : 0;
                StringBuilder members = new StringBuilder("<Subscriptions>");
                for (String arn : arns.subList(from, Math.min(from + 100, arns.size()))) {
                    String[] s = subscriptions.get(arn);
                    members.append("<member><TopicArn>").append(xml(s[0])).append("</TopicArn><Protocol>").append(xml(s[1]))
                            .append("</Protocol><SubscriptionArn>").append(xml(arn)).append("</SubscriptionArn><Endpoint>")
                            .append(xml(s[2])).append("</Endpoint></member>");
                }
                members.append("</Subscriptions>");
                return from + 100 < arns.size() ? members.append("<NextToken>").append(from + 100).append("</NextToken>").toString()
                        : members.toString();
            case "Unsubscribe":
                subscriptions.remove(form.get("SubscriptionArn"));
                return "";
            default:
                throw new Fault(400, "InvalidAction", "Unknown action " + action);
        }
    }

    // Lambda: generate_inspection_checklist makes the inspection checklist of its payload ("email", "details",
    // and "checklist": each section's items, 1 for OK) and mails it to the address: the mail goes to the outbox.
    private String invoke(String function, String payload) throws Fault, IOException {
        // Only the bare function name listed in seed.json is found; Lambda also accepts the
        // function's ARN or partial ARN.
        if (!seed.getAsJsonArray("functions").contains(new JsonPrimitive(function))) {
            throw new Fault(404, "ResourceNotFoundException", "Function not found: " + function);
        }
        // The X-Amz-Invocation-Type header is ignored, so every call runs at once and answers 200
        // with the result; a payload it can't read ends as 400 ValidationException, where Lambda
        // answers 200 with an X-Amz-Function-Error header.
        JsonObject input = JsonParser.parseString(payload).getAsJsonObject();
        JsonObject details = input.getAsJsonObject("details");
        StringBuilder mail = new StringBuilder("To: " + input.get("email").getAsString() + "\nSubject: Inspection checklist "
                + details.get("type").getAsString() + " " + details.get("vehicle_no").getAsString() + "\n\n");
        details.entrySet().stream().filter(e -> !e.getKey().equals("remarks"))
                .forEach(e -> mail.append(e.getKey()).append(": ").append(e.getValue().getAsString()).append('\n'));
        input.getAsJsonObject("checklist").entrySet().forEach(section -> {
            mail.append('\n').append(section.getKey()).append('\n');
            section.getValue().getAsJsonObject().entrySet().forEach(item -> mail.append("  ").append(item.getKey())
                    .append(": ").append(item.getValue().getAsInt() == 1 ? "OK" : "Not OK").append('\n'));
        });
        mail.append("\nRemarks: ").append(details.has("remarks") ? details.get("remarks").getAsString() : "").append('\n');
        String messageId = UUID.randomUUID().toString();
        Files.write(outbox.resolve(messageId + ".eml"), mail.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject answer = new JsonObject();
        answer.addProperty("messageId", messageId);
        return answer.toString();
    }

    private static String xml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}

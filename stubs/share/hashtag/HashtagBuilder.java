// Plain stand-in for the Facebook SDK's ShareHashtag.Builder under its invented name.
package share.hashtag;

public final class HashtagBuilder {
    public String tag;

    public HashtagBuilder(int kind) {
    }
}

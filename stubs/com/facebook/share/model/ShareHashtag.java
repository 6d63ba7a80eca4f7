// Plain stand-in for the Facebook SDK's ShareHashtag, built from its builder (share.hashtag.HashtagBuilder).
package com.facebook.share.model;

import share.hashtag.HashtagBuilder;

public final class ShareHashtag {
    public final String tag;

    public ShareHashtag(HashtagBuilder builder) {
        tag = builder.tag;
    }
}

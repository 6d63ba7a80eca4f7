// Plain stand-in for the Facebook SDK's SharePhotoContent, built from its builder (share.content.HistoryBinding).
package com.facebook.share.model;

import java.util.List;

import share.content.HistoryBinding;

public final class SharePhotoContent {
    public final List<SharePhoto> photos;
    public final ShareHashtag hashtag;

    public SharePhotoContent(HistoryBinding builder) {
        photos = List.copyOf(builder.photos);
        hashtag = builder.hashtag;
    }
}

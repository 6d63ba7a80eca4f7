// Plain stand-in for the Facebook SDK's SharePhotoContent.Builder under its invented name.
package share.content;

import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.SharePhoto;

import java.util.ArrayList;
import java.util.List;

public final class HistoryBinding {
    public final List<SharePhoto> photos = new ArrayList<>();
    public ShareHashtag hashtag;
}

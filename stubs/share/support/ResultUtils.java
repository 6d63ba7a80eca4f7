// Plain stand-in for the Facebook SDK's check that a share dialog can show a kind of content: the share dialog
// stand-in (share.SharingDialog) shows photo content.
package share.support;

import com.facebook.share.model.SharePhotoContent;

public final class ResultUtils {
    public static boolean canShow(Class<?> contentType) {
        return contentType == SharePhotoContent.class;
    }
}

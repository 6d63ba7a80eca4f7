// Plain stand-in for the Facebook SDK's share dialog request code (CallbackManagerImpl's Share offset).
package share.dialog;

public final class ShareDialogDefaults {
    public static int requestCode = 0xface + 2;
}

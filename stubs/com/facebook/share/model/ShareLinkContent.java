// Plain stand-in for the Facebook SDK's ShareLinkContent: the app only compares classes with it.
package com.facebook.share.model;

public final class ShareLinkContent {
}

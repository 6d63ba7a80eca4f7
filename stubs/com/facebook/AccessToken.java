// Plain stand-in for the Facebook SDK's AccessToken: M is the expiry date that a token without one gets.
package com.facebook;

import java.util.Date;

public final class AccessToken {
    public static final Date M = new Date(Long.MAX_VALUE);
}

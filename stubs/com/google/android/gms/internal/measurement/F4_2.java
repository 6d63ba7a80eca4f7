// Stand-in for Firebase Analytics' phenotype flag access, which CognitoSessionHandler's bundle store touches first.
package com.google.android.gms.internal.measurement;

public final class F4_2 {
    public static void a() {
    }
}

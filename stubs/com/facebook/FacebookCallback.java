// Plain stand-in for the Facebook SDK's FacebookCallback: what a share dialog answers through.
package com.facebook;

public interface FacebookCallback {
    void onSuccess(Object result);

    void onCancel();

    void onError(Exception error);
}

/*
 * STAND-IN for the Facebook SDK's result callback (com.facebook.FacebookCallback), which is not
 * served.
 */
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}

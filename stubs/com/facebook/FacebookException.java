/*
 * STAND-IN for the Facebook SDK's exception (com.facebook.FacebookException), which is not served.
 */
package com.facebook;

public class FacebookException extends RuntimeException {
}

/*
 * Stand-in for Audience Network's AdError; NO_FILL is what every unprimed load of the stand-ins reports.
 */
package com.facebook.ads;

/**
 * Unlike the SDK's AdError, this one has no getErrorCode or getErrorMessage, so the code and
 * message cannot be read back.
 */
public class AdError {
    public static final AdError NO_FILL = new AdError(1001, "No fill");

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}

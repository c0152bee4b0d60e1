/*
 * Passes its builder straight to the k4.g_2 constructor and adds nothing.
 */
package request;

/**
 * The app's name for the Google Mobile Ads request (k4.g_2), built from its builder.
 */
public class AdRequestConfig extends k4.g_2 {
    public AdRequestConfig(e.t_2 builder) {
        super(builder);
    }
}

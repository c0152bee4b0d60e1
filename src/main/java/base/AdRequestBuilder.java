/*
 * Subclass that passes its id straight to the superclass constructor and adds nothing.
 */
package base;

/**
 * The app's name for the Google Mobile Ads request builder (e.t_2 with class id 23); new k4.g_2(builder) builds
 * the request.
 */
public class AdRequestBuilder extends e.t_2 {
    public AdRequestBuilder(int id) {
        super(id);
    }
}

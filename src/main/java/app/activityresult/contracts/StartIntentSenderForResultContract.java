package app.activityresult.contracts;

/**
 * The start-intent-sender-for-result contract (d.d_2) under the name its caller uses.
 */
public class StartIntentSenderForResultContract extends d.d_2 {
}

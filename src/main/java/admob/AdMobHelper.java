package admob;

import dynamite.loader.DynamiteHelper;

/**
 * The ad part of DynamiteHelper under the name the ad listeners use.
 */
public abstract class AdMobHelper extends DynamiteHelper {
}

/*
 * Submits a task built from the value and the item list to the Facebook SDK executor each time it
 * is invoked.
 */
package app.resources

import com.facebook.FacebookSdk

import e.n0_2

class BackgroundListRunner(val items: List<*>) : (String?, Int?) -> Unit {

    override fun invoke(name: String?, value: Int?) =
        try {
            FacebookSdk.getExecutor().execute(
                n0_2(value, 13, items)
            )
        } catch (ex: Exception) {
            // Scheduling failures are ignored
        }
}

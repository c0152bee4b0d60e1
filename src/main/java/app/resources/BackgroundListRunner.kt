package app.resources

import com.facebook.r_2

import e.n0_2

class BackgroundListRunner(val items: List<*>) : (String?, Int?) -> Unit {

    override fun invoke(name: String?, value: Int?) =
        try {
            r_2.c().execute(
                n0_2(value, 13, items)
            )
        } catch (ex: Exception) {
            // Scheduling failures are ignored
        }
}

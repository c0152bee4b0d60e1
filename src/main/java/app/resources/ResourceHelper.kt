/*
 * Resolves drawables through a themed AppCompat path, with ContextCompat and ResourcesCompat as
 * fallbacks. It also saves cloud bridge settings in SharedPreferences, copies collections into
 * object arrays, builds Tink keyset monitoring info and maps small ids to their successors. The
 * companion's useNativeDrawables flag is shared state: once the themed path throws
 * NoClassDefFoundError, the flag stays off for every later loadDrawable call. Subclasses receive
 * results through the two abstract callbacks, and postIntResult delivers onIntResult on the main
 * thread.
 */
package app.resources

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.google.android.gms.internal.ads.db0
import com.google.android.gms.internal.ads.ds0
import com.google.crypto.tink.KeyStatus
import com.google.crypto.tink.internal.PrimitiveSet
import com.google.crypto.tink.monitoring.MonitoringAnnotations
import com.google.crypto.tink.monitoring.MonitoringKeysetInfo
import com.google.crypto.tink.proto.KeyStatusType

import e.n0_2

import java.security.GeneralSecurityException
import java.util.Arrays

/**
 * Класс помощник для работы с ресурсами приложения
 */
abstract class ResourceHelper {

    companion object {
        var isInitialized: Boolean = false
        // Cleared once the themed drawable path is unavailable
        @Volatile var useNativeDrawables: Boolean = true

        val drawableCache = ds0(23)
        val typefaceCache = db0(18)
        /**
         * One zero-length array is shared by every empty result of the one-argument toObjectArray,
         * so callers may get this same instance back.
         */
        val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

        /**
         * Tries loadThemedDrawable while useNativeDrawables is set. A NoClassDefFoundError turns
         * the flag off, and both it and Resources.NotFoundException fall through to
         * ResourcesCompat, using the given theme or, when none is given, c's own theme. Once the
         * flag is off, every call goes straight to that last step.
         */
        fun loadDrawable(appContext: Context, c: Context, id: Int, theme: Resources.Theme?): Drawable? {
            try {
                if (useNativeDrawables) {
                    return loadThemedDrawable(c, id, theme)
                }
            } catch (e: NoClassDefFoundError) {
                useNativeDrawables = false
            } catch (e: IllegalStateException) {
                // Rethrown only for the app's own package; other packages take the ContextCompat
                // fallback.
                if (appContext.packageName == c.packageName) {
                    throw e
                }
                return ContextCompat.getDrawable(c, id)
            } catch (e: Resources.NotFoundException) {
            }
            val resolvedTheme = theme ?: c.theme
            val resources = c.resources
            return ResourcesCompat.getDrawable(resources, id, resolvedTheme)
        }

        /**
         * Any exception from AppCompatResources propagates to loadDrawable, which picks the
         * fallback by the exception's type.
         */
        fun loadThemedDrawable(context: Context, id: Int, theme: Resources.Theme?): Drawable? {
            // A non-null theme builds a ContextThemeWrapper from context and applies the theme's
            // configuration; a null theme uses context unchanged.
            val themedContext = theme?.let { ContextThemeWrapper(context, it).apply { applyOverrideConfiguration(it.resources.configuration) } } ?: context
            return AppCompatResources.getDrawable(themedContext, id)
        }

        /**
         * Persisting the cloud bridge credentials in SharedPreferences
         *
         * @param data a HashMap containing dataset_id, endpoint and access_key
         */
        fun saveCloudCredentials(data: HashMap<String, Any>) {
            // Nothing is saved if the preferences object is null. The file name is fixed, so each
            // later save overwrites the same three keys.
            val sharedPref = FacebookSdk.getApplicationContext().getSharedPreferences(
                    "com.facebook.sdk.CloudBridgeSavedCredentials", Context.MODE_PRIVATE) ?: return
            val datasetID: Any? = data["dataset_id"]
            val url: Any? = data["endpoint"]
            val accessKey: Any? = data["access_key"]
            // Nothing is written unless all three entries are present. Each value is stored in its
            // toString() form, and apply() commits the edit asynchronously.
            if (datasetID != null && url != null && accessKey != null) {
                val editor = sharedPref.edit()
                editor.putString("dataset_id", datasetID.toString())
                editor.putString("endpoint", url.toString())
                editor.putString("access_key", accessKey.toString())
                editor.apply()
                FacebookSdk.isLoggingBehaviorEnabled(LoggingBehavior.APP_EVENTS)
            }
        }

        /**
         * Copies the elements into a new array sized by size(), and tolerates a size that is wrong
         * by the time of iteration: extra elements grow the array and fewer elements trim it. For
         * example, if size is 3 but the iterator yields 2, the 2-element prefix is returned.
         */
        fun toObjectArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            if (size == 0) return EMPTY_OBJECTS
            val iterator: Iterator<*> = collection.iterator()
            if (!iterator.hasNext()) return EMPTY_OBJECTS
            var index = 0
            var r = arrayOfNulls<Any>(size)
            while (true) {
                r[index++] = iterator.next()
                // The array is full; if more elements remain, it grows, so index 4 gives (13 ushr
                // 1) = 6.
                if (index >= r.size) {
                    if (!iterator.hasNext()) {
                        // We have set every element of r and there are no more
                        return r
                    }

                    // Grow by about half, capped near the maximum array size
                    var newLen = ((index * 3 + 1) ushr 1)
                    // newLen is no larger than index only when index * 3 + 1 wraps past 32 bits.
                    // The length is then capped, and an index already at the cap cannot grow any
                    // further.
                    if (newLen <= index) {
                        newLen = 2147483645
                        if (index >= 2147483645) throw OutOfMemoryError()
                    }
                    r = Arrays.copyOf(r, newLen)
                } else if (!iterator.hasNext()) {
                    // Fewer elements than size() arrived, so the unused tail is cut off.
                    return Arrays.copyOf(r, index)
                }
            }
        }

        /**
         * Fills the caller's array when it has room; otherwise it fills a new array of the same
         * component type, created by reflection. An empty collection only nulls slot 0 of a
         * non-empty array.
         */
        fun toObjectArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            val size = collection.size
            if (size == 0) {
                if (array.size > 0) array[0] = null
                return array
            }
            val it: Iterator<*> = collection.iterator()
            if (!it.hasNext()) {
                if (array.size > 0) array[0] = null
                return array
            }
            var r = if (size <= array.size) {
                array
            } else {
                // Taking the component type keeps, for example, a String[] argument from yielding
                // an Object[] result.
                val componentType = array.javaClass
                        .componentType
                java.lang.reflect.Array.newInstance(componentType, size) as Array<Any?>
            }
            var index = 0
            while (true) {
                r[index++] = it.next()
                if (index >= r.size) {
                    if (!it.hasNext()) {
                        return r
                    }
                    // Grow by about half, capped near the maximum array size
                    var newLen = ((index * 3 + 1) ushr 1)
                    if (newLen <= index) {
                        newLen = 2147483645
                        if (index >= 2147483645) throw OutOfMemoryError()
                    }
                    r = Arrays.copyOf(r, newLen)
                } else if (!it.hasNext()) {
                    // Trimming applies only to a reflected or grown array. The caller's own array
                    // is returned as is, with a null marking the end when it is longer than the
                    // elements.
                    if (r === array) {
                        array[index] = null // null-terminate
                        return array
                    }
                    return Arrays.copyOf(r, index)
                }
            }
        }

        /**
         * Builds MonitoringKeysetInfo from the keyset's annotations, adding one entry per key
         * across every entry list and the primary key id when there is one. A
         * GeneralSecurityException from build() is rethrown wrapped in an IllegalStateException.
         */
        fun serializeKeyset(keyset: PrimitiveSet<*>) {
            val builder = MonitoringKeysetInfo.newBuilder()

            val annotations: MonitoringAnnotations = keyset.annotations
            // The builder refuses every setter once it has been built.
            builder.setAnnotations(annotations)
            for (entry in keyset.all) {
                for (key in entry as List<PrimitiveSet.Entry<*>>) {
                    val statusCode = key.status

                    // Enabled, disabled and destroyed keys keep their status; any other value
                    // aborts the whole serialization.
                    val keyStatus = when (statusCode) {
                        KeyStatusType.ENABLED -> KeyStatus.ENABLED
                        KeyStatusType.DISABLED -> KeyStatus.DISABLED
                        KeyStatusType.DESTROYED -> KeyStatus.DESTROYED
                        else ->
                            throw IllegalStateException("Unknown key status")
                    }
                    val fullName = key.keyTypeUrl
                    // Strips the 34-character prefix, so
                    // type.googleapis.com/google.crypto.tink.AesGcmKey becomes tink.AesGcmKey;
                    // other URLs are kept whole.
                    val shortName = if (fullName.startsWith("type.googleapis.com/google.crypto.")) {
                        fullName.substring(34)
                    } else {
                        fullName
                    }
                    // The output prefix type is recorded by the name of its enum constant.
                    val encodedKey = key.outputPrefixType.name
                    builder.addEntry(
                                    keyStatus,
                                    key.keyId,
                                    shortName,
                                    encodedKey
                    )
                }
            }
            // The primary key id is set only when the keyset has a primary.
            val c = keyset.primary
            if (c != null) {
                builder.setPrimaryKeyId(c.keyId)
            }

            try {
                builder.build()
            } catch (e: GeneralSecurityException) {
                throw IllegalStateException(e)
            }
        }

        /**
         * Returns i + 1 for 0 through 13 and 0 otherwise, so 13 gives 14, while 14 or -1 gives 0.
         */
        fun getNextId(i: Int) = when (i) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            5 -> 6
            6 -> 7
            7 -> 8
            8 -> 9
            9 -> 10
            10 -> 11
            11 -> 12
            12 -> 13
            13 -> 14
            else -> 0
        }
    }

    abstract fun onTypefaceResult(typeface: Typeface)

    /**
     * Receives the value posted by postIntResult, on the main thread.
     */
    abstract fun onIntResult(i: Int)

    /**
     * Creates a Handler on the main looper for each call. onIntResult runs later, from the main
     * thread's queue, and not within this call.
     */
    fun postIntResult(resource: Int)
    {
        Handler(Looper.getMainLooper()).post { onIntResult(resource) }
    }

    fun postTypefaceResult(resource: Typeface) {
        // The runnable is queued on the main looper, so it runs later on the main thread, as with
        // postIntResult.
        Handler(Looper.getMainLooper()).post(n0_2(this, 1, resource))
    }
}

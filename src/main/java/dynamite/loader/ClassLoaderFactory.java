/*
 * Creates a DelegateLastClassLoader over a path, which searches its own path before the given
 * parent; prepare does nothing.
 */
package dynamite.loader;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaderFactory {

    public static void prepare() {
    }

    public static DelegateLastClassLoader create(String path, ClassLoader loader) {
        return new DelegateLastClassLoader(path, loader);
    }
}

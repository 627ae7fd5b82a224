// Stand-in for kotlin.jvm.internal.Reflection (minified name).
package kotlin.d0.d;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class f0 {
    private f0() {
    }

    /** getOrCreateKotlinClass(Class) */
    @SuppressWarnings("unchecked")
    public static <T> KClass<T> b(Class<T> javaClass) {
        return (KClass<T>) Reflection.getOrCreateKotlinClass(javaClass);
    }
}

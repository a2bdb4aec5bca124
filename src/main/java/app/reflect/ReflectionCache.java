/*
 * Holds a singleton INSTANCE, an EMPTY MethodHolder with all three Method slots null, and a
 * mutable static cached holder that starts null. MethodHolder groups three nullable reflective
 * Method handles for getter, setter and field.
 */
package app.reflect;

import java.lang.reflect.Method;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.Nullable;

public final class ReflectionCache
{

    @JvmField
    @Nullable
    public static ReflectionCache.MethodHolder cached;
    public static final ReflectionCache INSTANCE;
    public static final ReflectionCache.MethodHolder EMPTY;

    static
    {
        INSTANCE = new ReflectionCache();
        EMPTY = new ReflectionCache.MethodHolder(null, null, null);
    }

    public static final class MethodHolder
    {

        @JvmField
        @Nullable
        public final Method getterMethod;
        @JvmField
        @Nullable
        public final Method setterMethod;
        @JvmField
        @Nullable
        public final Method fieldMethod;

        public MethodHolder(@Nullable Method getterMethod, @Nullable Method setterMethod, @Nullable Method fieldMethod)
        {
            this.getterMethod = getterMethod;
            this.setterMethod = setterMethod;
            this.fieldMethod = fieldMethod;
        }
    }
}

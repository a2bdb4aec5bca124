/*
 * lazyOf wraps an already known value in an InitializedLazyImpl, so nothing is computed later.
 */
package app.lazy;

import kotlin.InitializedLazyImpl;
import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;

public class LazyKt extends LazyBase {
    @NotNull
    public static final <T> Lazy<T> lazyOf(T value) {
        return new InitializedLazyImpl<>(value);
    }
}

/*
 * Empty public class with only a no-argument constructor. (It stood for Kotlin's
 * IntrinsicsKt__IntrinsicsJvmKt, a package-private part class that Java cannot extend.)
 */
package app.coroutine.intrinsics;

public class CoroutineIntrinsicsJvm
{

    public CoroutineIntrinsicsJvm
        ( )
    {
        super
            ( );
    }
}

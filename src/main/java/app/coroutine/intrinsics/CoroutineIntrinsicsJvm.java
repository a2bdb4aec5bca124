/*
 * Public subclass of IntrinsicsKt__IntrinsicsJvmKt whose constructor only calls the superclass
 * constructor, adding nothing.
 */
package app.coroutine.intrinsics;

import kotlin.coroutines.experimental.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

public class CoroutineIntrinsicsJvm
    extends IntrinsicsKt__IntrinsicsJvmKt
{

    public CoroutineIntrinsicsJvm
        ( )
    {
        super
            ( );
    }
}

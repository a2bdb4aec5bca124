/*
 * Empty public class with only a no-argument constructor.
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

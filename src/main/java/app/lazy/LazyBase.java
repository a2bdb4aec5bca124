/*
 * Empty base class of LazyKt with only a no-argument constructor.
 */
package app.lazy;

public class LazyBase
{
	public LazyBase
		( )
	{
	}
}

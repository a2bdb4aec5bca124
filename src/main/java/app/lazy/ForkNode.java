/*
 * Empty subclass of RootNode declaring nothing but a no-argument constructor.
 */
package app.lazy;

public class ForkNode
extends RootNode
{
	public ForkNode
		( )
	{
	}
}

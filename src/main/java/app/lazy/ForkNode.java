/*
 * Empty subclass of Node declaring nothing but a no-argument constructor.
 */
package app.lazy;

public class ForkNode
extends Node
{
	public ForkNode
		( )
	{
	}
}

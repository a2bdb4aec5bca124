/*
 * Empty subclass of Node adding nothing beyond a no-argument constructor.
 */
package app.lazy;

public class ChildNode
extends Node
{
	public ChildNode
		( )
	{
	}
}

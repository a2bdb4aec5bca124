/*
 * Empty base class with only a no-argument constructor and no state.
 */
package app.lazy;

public class Node
extends Object
{
	public Node
		( )
	{
	}
}

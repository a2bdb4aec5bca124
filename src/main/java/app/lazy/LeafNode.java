/*
 * Empty subclass of ChildNode declaring only a no-argument constructor.
 */
package app.lazy;

public class LeafNode
	extends ChildNode
{
	public LeafNode
			( )
	{
	}
}

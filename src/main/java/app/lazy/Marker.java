/*
 * Empty class with a no-argument constructor and no fields or methods.
 */
package app.lazy;

public class Marker
extends Object
{
	public Marker
		( )
	{
	}
}

/*
 * Empty subclass of Marker adding only a no-argument constructor.
 */
package app.lazy;

public class MarkerImpl
	extends Marker
{
	public MarkerImpl
			( )
	{
	}
}

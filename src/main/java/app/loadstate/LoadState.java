/*
 * Plain enum of four load states, carrying no fields or methods.
 */
package app.loadstate;

public enum LoadState
{
	Ready, NotReady, Done, Failed
}

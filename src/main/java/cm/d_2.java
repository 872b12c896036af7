/*
 * Abstract base declaring one operation, with no arguments and no result, for subclasses to
 * define.
 */
package cm;

public abstract class d_2 
{
		
	public abstract void a();

}

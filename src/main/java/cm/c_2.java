package cm;

public abstract class c_2 
{
	/**
	 * Check to see if a class is available
	 * @return boolean, true if class exists
	 */
	public static boolean a(String className)
	{
		boolean available = true;
		try
		{
			// Only ClassNotFoundException means absent; this call also initialises the class, and
			// any other error propagates.
			Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			available = false;
		}
		return available;
	}
}

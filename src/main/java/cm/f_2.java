package cm;

/**
 * Retrieve internationalised messages
 *
 */
public abstract class f_2 
{

	public static f_2 a = null;

	/**
	 * @return the message for the given key
	 */
	public static final String b(int key)
	{

		// The catalog is created once, on first use. The ResourceBundle catalog is preferred, so
		// the MIDP catalog is picked only where ResourceBundle is missing.
		if (a == null)
		{
			// find the correct catalog to use
			if (c_2.a("java.util.ResourceBundle"))
			{
				try {
					// A failed instantiation returns an empty message and leaves the catalog
					// unset, so the next call tries again.
					a = (f_2)g_2.class.newInstance();
				} catch(Exception ex) {
					return "";
				}
			}
			else if (c_2.a("org.eclipse.paho.client.mqttv3.internal.MIDPCatalog"))
			{
				try {
					a = (f_2)Class.forName("org.eclipse.paho.client.mqttv3.internal.MIDPCatalog").newInstance();
				} catch(Exception ex) {
					return "";
				}
			}
		}

		return a.a(key);
	}

	/**
	 * @return the message for the given key
	 */
	public abstract String a(int messageId);
	 
}

/*
 * Looks up message text in a resource bundle, using the decimal string of the id as the key, and
 * returns "MqttException" when the key is missing.
 */
package cm;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class g_2 extends f_2
{
	public final ResourceBundle c;

	public g_2() {
		c = ResourceBundle.getBundle("org.eclipse.paho.client.mqttv3.internal.nls.messages");
	}

	public String a(int messageId) {
		try {
			return c.getString(Integer.toString(messageId));
		} catch (MissingResourceException e) {
			return "MqttException";
		}
	}
}

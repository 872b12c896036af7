/*
 * Abstract base whose one method takes an MQTT action listener and returns an MqttToken.
 */
package cm;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.MqttToken;

public abstract class a_2 {


	public abstract MqttToken a(IMqttActionListener ack);

}

/*
 * Bundles disconnected-buffer settings with a lock object, an int counter that starts at zero and
 * an empty list, all public so other code can share them.
 */
package cm;

import java.util.ArrayList;

public class b_2 implements Runnable
{
	public final String b = b_2.class.getName();

	public final Object q;

	public ArrayList p;

	public int r;

        public org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions o;

	public b_2(org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions callback) {
                org.eclipse.paho.client.mqttv3.logging.LoggerFactory.getLogger("org.eclipse.paho.client.mqttv3.internal.nls.logcat",
                        b);

                this.q = new Object();
                this.r = 0;
                this.o = callback;
                p = new ArrayList();
        }

	public void run() {
		// always fails with a NullPointerException
		throw null;
	}
}

package cm;

import bm.m_2;

/**
 * Subclasses supply the single operation below.
 */
public abstract class a_2 {


	/**
	 * Each subclass decides what result the given listener yields.
	 */
	public abstract m_2 a(bm.b_2 ack);

}

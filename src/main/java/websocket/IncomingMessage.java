package websocket;

import java.util.HashMap;

/**
 * In-memory message representation
 * for the incoming queue of this connection
 */
public final class IncomingMessage {

	/**
	 * Type 1 marks a connection; type 2 is a text message with its text under "msg" in data.
	 */
	public int type=-10;
	public HashMap data=new HashMap();

	public IncomingMessage(int type) {
		super();
		this.type = type;
	}
}

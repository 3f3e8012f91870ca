package websocket;

import chat.ChatSocketListener;

import errors.WebSocketException;

import framing.FrameReader;

import java.util.ArrayList;

import app.chat2.ChatUtils;

/**
 * This thread initiates a handshake
 * with the client, then launches
 * the sender and reader;  
 *
 */
public final class ClientThread extends Thread {

	public final SocketConnection client;
	public final int mode;

	/**
	 * Dispatches a queued message
	 * to the connection's listener
	 * @param msg
	 */
	public final void handleMessage(IncomingMessage msg) {
		// A null message is skipped.
		if(msg==null)
			return;

		// Any exception, including a listener that is not a ChatSocketListener, is logged so the
		// caller's loop keeps running.
		try{

			final SocketConnection thisClient=client;

			switch(msg.type){
			case 1:{
				// connection request received
				((ChatSocketListener) thisClient.listener).onConnected();
				break;
			}
			case 2:{
				// message received
				((ChatSocketListener) thisClient.listener).onMessage((String) msg.data.get("msg"));
				break;
			}
			}
		}catch (Exception e){
			ChatUtils.logError(e);
		}
	}

	public final void drainQueue() {


		// drainTo takes what is queued now in one step; messages added during dispatch wait for
		// the next call.
		int sz= this.client.incoming.size();
		if(sz > 0){
			final ArrayList<IncomingMessage> m = new ArrayList<>();
			this.client.incoming.drainTo(m);
			for (IncomingMessage msg : m){
				handleMessage(msg);
			}
		}

	}

	@Override
	public final void run() {

		// Mode 0 consumes the incoming queue. Any other mode falls through default into case 1 and
		// reads frames.
		switch(mode){

		/**
		 * Read events from
		 * the queue to dispatch
		 * to user
		 */
		case 0: {

			// take blocks, so closed is only rechecked after a message arrives or an interrupt,
			// which is logged before looping.
			while(!this.client.closed){
				try{
					IncomingMessage msg=(IncomingMessage)this.client.incoming.take();
					handleMessage(msg);
					msg.data=null;
				}catch(Exception e){

					ChatUtils.logError(e);
				}
			}
			break;

		}
		default:

		/**
		 * Read incoming frames from the
		 * input stream
		 */case 1:{

			try{

				final SocketConnection thisClient=client;

				// Handshake and dispatch finish before state becomes 1 and the sender starts, so
				// no frame is written earlier.
				SocketConnection.performHandshake(thisClient);
				SocketConnection.performDispatch(thisClient);

				thisClient.state=1;
				thisClient.sender=new SenderThread(this.client);
				thisClient.sender.start();

				// add connection request
				thisClient.incoming.put(new IncomingMessage(1));

				loop:
					while(!thisClient.closed){

						final FrameReader wsFrame=new FrameReader(thisClient);
						int len=wsFrame.readFrame();

						// Opcode 8 is the WebSocket close frame and sets state -1. A negative
						// length from readFrame sets state -3.
						final boolean stop=(wsFrame.opcode==8);

						if(stop){
							thisClient.state=-1;
							break loop;
						}

						// Any non-negative read refreshes lastReceived, which SenderThread uses
						// for its 45 s timeout.
						if(len<0){
							thisClient.state=-3;
							break loop;
						}else
							thisClient.lastReceived=System.currentTimeMillis();

						if(len==0)
							continue loop;

						final boolean isText=(wsFrame.opcode==1);

						// Only text frames (opcode 1) are queued; other opcodes are dropped after
						// the timestamp update.
						if(isText){
							final IncomingMessage msg=
									new IncomingMessage(2);
							final String str=wsFrame.readText();
							msg.data.put("msg", str);
							thisClient.incoming.put(msg);
						}
						// force reader to change the buffer next iteration
						wsFrame.buffer=null;
				}

			}catch(WebSocketException e){
				ChatUtils.logError(e);
				// Every failure sets state -2; shutdown runs after the loop whatever the exit
				// path.
				this.client.state=-2;
			}catch(Exception e){

				ChatUtils.logError(e);
				this.client.state=-2;
			}
			//stop sender
			SocketConnection.shutdown(this.client);

			break;
		}
		}

	}


	/**
	 * Creates a new client handler
	 * @param newClient the current client
	 * @param mode 0 dispatches queued messages, any other value reads frames
	 */
	public ClientThread(SocketConnection newClient, final int mode) {
		super();
		this.mode=mode;
		this.client=newClient;
	}
}

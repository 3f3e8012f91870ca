package websocket;

import errors.WebSocketException;

import java.io.ByteArrayOutputStream;

/**
 * This class is responsible for encoding one
 * outgoing frame of data.
 *
 */
public final class Frame {

	/**
	 * The owning client
	 */
	public final SocketConnection client;

	/**
	 * The operation code of the
	 * related write frame.
	 */
	public final byte opcode;

	/**
	 * The payload to send
	 * to the client
	 */
	public byte[] payload;

	/**
	 * some used internal
	 * flags.
	 */
	public boolean fin=false;
	public boolean prepared=false;


	/**
	 * Prepares the write frame for this response,
	 * then returns it as a byte[]
	 *
	 * @return a the data in the write frame as a byte[]
	 * @throws WebSocketException if the frame could not
	 * be successfully prepared.
	 */
	public final byte[] encode() throws WebSocketException{

		// The first byte is FIN plus opcode, with 0x40 (RSV1) added when compression is on. The
		// payload is compressed before its length is taken.
		try{

			final ByteArrayOutputStream out=
					new ByteArrayOutputStream(payload.length+10); // extra bytes

			//---------------------------------------------
			// indicate new frame
			//---------------------------------------------
			if(client.compressed){
				out.write((byte)(0xC0|opcode));
				this.payload= SocketConnection.compress(client, payload);
			}else{
				out.write((byte)(0x80|opcode));
			}
			int len=payload.length;

			// Length coding: below 126 fits the 7-bit field. Up to 65535 uses 126 plus two bytes,
			// e.g. 300 gives 0x7E, 0x01, 0x2C. Larger sizes use 127 plus eight bytes. Here fin
			// sets the 0x80 mask bit.
			if(len<126){
				if(fin)
					out.write((byte)(len|0x80));
				else
					out.write((byte)len);
			}else if(len<=0xFFFF){

				if(fin)
					out.write((byte)(126|0x80));
				else
					out.write((byte)126);

				out.write(new byte[]{
						(byte)(len>>>8),
						(byte)(len&0xFF)
				});

			}else if(len>0xFFFF){
				if(fin)
					out.write((byte)(127|0x80));
				else
					out.write((byte)127);

				out.write(new byte[]{
						(byte)((long)len>>>56),
						(byte)((long)len>>>48),
						(byte)((long)len>>>40),
						(byte)((long)len>>>32),
						(byte)(len>>>24),
						(byte)(len>>>16),
						(byte)(len>>>8),
						(byte)(len)
				});
			}
			// apply a random mask when the flag is set
			if(fin){

				// Four random bytes form the mask key, written before the payload. Byte o is XORed
				// with key[o % 4], changing payload in place.
				final byte[] temp=new byte[4];
				client.random.nextBytes(temp);
				out.write(temp);

				for(int o=0;o<payload.length;o++)
					payload[o]^=(temp[o%4]);

			}
			out.write(payload);
			// payload is replaced by the whole frame, so encode must run only once per Frame;
			// getBytes guards that.
			payload=out.toByteArray();
		}catch(Exception e){
			throw new WebSocketException("Unable to prepare write frame : "+e.getMessage());
		}
		return payload;
	}

	/**
	 * Constructs a frame from the specified
	 * request.
	 *
	 * @param client
	 * @param opcode
	 * @param sPayload
	 */
	public Frame(SocketConnection client, final int opcode, String sPayload)
			throws WebSocketException {
		super();
		this.client=client;
		this.fin=false;
		this.prepared=false;
		this.opcode=(byte)opcode;
		try{
			// fin is always set true, so every frame built here is masked.
			fin=true;
			this.payload=sPayload.getBytes("UTF-8");
		}catch(Exception e){
			throw new WebSocketException("Unable to prepare write frame : "+e.getMessage());
		}
	}

	/**
	 * This is an idempotent method.  It
	 * returns the same array every
	 * time it is called.
	 */
	public final synchronized byte[] getBytes() throws WebSocketException{
		// Synchronized so concurrent callers encode once and all get the same framed array.
		if(!prepared){
			payload=encode();
		}
		prepared=true;
		return payload;
	}

}

package websocket;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Set;

public abstract class HeaderSink {

	/**
	 * The internal table 
	 * of headers
	 */
	public final Hashtable headers=new Hashtable();
	
	/**
	 * Copies every entry of the source
	 * into the table of headers
	 * @param source
	 */
	public final void addAll(HashMap source){
		
		// Values are cast to String. Hashtable throws NullPointerException on a null key or value,
		// so source must hold neither.
		for(String key:(Set<String>)source.keySet()){
			String val=(String)source.get(key);
			
			headers.put(key, val);
		}
		
	}

	/**
	 * Receives a single header.
	 * @param key
	 * @param val
	 */
	public abstract void put(String key, String val);

	/**
	 * Passes every entry of the payload
	 * to put(key, val).
	 */
	public final void dispatchAll(HashMap payload){
		// Unlike addAll, nothing is stored; each entry goes to the subclass's put.
		for(String key:(Set<String>)payload.keySet()){
			put(key, (String)payload.get(key));
		}
	}

}

/*
 * Checks that a client text frame built by Frame is masked and length-coded per RFC 6455, then
 * decoded back by FrameReader. roundTrip encodes the text on an unconnected SocketConnection,
 * checks the header bits, and feeds the same bytes back as that connection's input for the reader.
 */
package websocket;

import static org.junit.Assert.assertEquals;

import framing.FrameReader;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import org.junit.Test;

/** The chat socket's frames: what the client sends is masked and length-coded as RFC 6455 asks. */
public class FrameTest {

    private static String roundTrip(String text) throws Exception {
        SocketConnection connection = new SocketConnection("ws://127.0.0.1:1/pconnect", null, null, null);
        byte[] bytes = new Frame(connection, 1, text).getBytes();
        // 0x81 is FIN set with opcode 1 (text); bit 0x80 of the second byte marks a masked
        // payload.
        assertEquals((byte) 0x81, bytes[0]);
        assertEquals(0x80, bytes[1] & 0x80);
        connection.input = new DataInputStream(new ByteArrayInputStream(bytes));
        FrameReader reader = new FrameReader(connection);
        // readFrame reports the payload length in UTF-8 bytes, not characters.
        assertEquals(text.getBytes("UTF-8").length, reader.readFrame());
        assertEquals(1, reader.opcode);
        return reader.readText();
    }

    @Test
    public void shortTextFrameIsMaskedAndReadBack() throws Exception {
        assertEquals("-", roundTrip("-"));
    }

    @Test
    public void textOver125BytesUsesTheTwoByteLength() throws Exception {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 300; i++) text.append('x');
        SocketConnection connection = new SocketConnection("ws://127.0.0.1:1/pconnect", null, null, null);
        byte[] bytes = new Frame(connection, 1, text.toString()).getBytes();
        // 300 exceeds 125, so the 7-bit length field holds 126 and the next two bytes carry 300
        // big-endian (0x01, 0x2C).
        assertEquals(126, bytes[1] & 0x7F);
        assertEquals(300, ((bytes[2] & 0xFF) << 8) | (bytes[3] & 0xFF));
        assertEquals(text.toString(), roundTrip(text.toString()));
    }
}

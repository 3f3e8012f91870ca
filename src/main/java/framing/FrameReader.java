/*
 * Decodes one WebSocket frame per call from the connection's input stream. readFrame parses the
 * header, reads the payload, unmasks it and inflates it if needed, then leaves the opcode in
 * opcode and the payload in buffer, where readText reads it. Each call replaces both fields, so
 * read them before the next one.
 */
package framing;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.Inflater;

import errors.WebSocketException;

import websocket.SocketConnection;

/**
 * Reads one frame (RFC 6455) from the connection's input: its opcode and its payload, unmasked
 * and, when the frame has RSV1 set on a compressed connection, inflated.
 */
public final class FrameReader {

    public final SocketConnection client;
    public int opcode = -1;
    public byte[] buffer;

    public FrameReader(SocketConnection client) {
        this.client = client;
    }

    /**
     * Returns the payload's length, 0 for an empty frame, or -1 when the stream has ended.
     */
    public int readFrame() throws WebSocketException {
        try {
            DataInputStream in = client.input;
            int first = in.read();
            if (first < 0) {
                return -1;
            }
            // Bit 0x40 is RSV1, which permessage-deflate sets on compressed frames; the low four
            // bits are the opcode.
            boolean deflated = (first & 0x40) != 0;
            opcode = first & 0x0F;
            int second = in.readUnsignedByte();
            boolean masked = (second & 0x80) != 0;
            long length = second & 0x7F;
            // 126 means a 16-bit length follows and 127 a 64-bit one; for example 0x7E followed by
            // 0x01 0x00 gives 256.
            if (length == 126) {
                length = in.readUnsignedShort();
            } else if (length == 127) {
                length = in.readLong();
            }
            // A 64-bit length with its top bit set reads as negative and is refused, as is any
            // length too large for one byte array.
            if (length < 0 || length > Integer.MAX_VALUE) {
                throw new WebSocketException("Invalid frame length : " + length);
            }
            byte[] mask = new byte[4];
            if (masked) {
                in.readFully(mask);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            long remaining = length;
            // Memory grows in 4 KB chunks only as bytes arrive; a stream that ends early makes
            // readFully throw, which is reported as a WebSocketException.
            while (remaining > 0) {
                int n = (int) Math.min(chunk.length, remaining);
                in.readFully(chunk, 0, n);
                body.write(chunk, 0, n);
                remaining -= n;
            }
            byte[] payload = body.toByteArray();
            if (masked) {
                for (int i = 0; i < payload.length; i++) {
                    // Each byte is XORed with the mask byte at its index mod 4, so byte 5 uses
                    // mask[1].
                    payload[i] ^= mask[i % 4];
                }
            }
            if (deflated && client.compressed) {
                payload = inflate(payload);
            }
            buffer = payload;
            return payload.length;
        } catch (IOException e) {
            throw new WebSocketException("Unable to read frame : " + e.getMessage());
        }
    }

    public String readText() {
        return buffer == null ? "" : new String(buffer, StandardCharsets.UTF_8);
    }

    private static byte[] inflate(byte[] payload) throws WebSocketException {
        try {
            Inflater inflater = new Inflater(true);
            // Compressed messages drop the trailing 00 00 FF FF of a sync flush; adding it back
            // lets the raw inflater finish the block.
            inflater.setInput(concat(payload, new byte[]{0, 0, (byte) 0xFF, (byte) 0xFF}));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            while (!inflater.needsInput() && !inflater.finished()) {
                int n = inflater.inflate(chunk);
                if (n == 0) {
                    break;
                }
                out.write(chunk, 0, n);
            }
            inflater.end();
            return out.toByteArray();
        } catch (Exception e) {
            throw new WebSocketException("Unable to inflate frame : " + e.getMessage());
        }
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = new byte[a.length + b.length];
        System.arraycopy(a, 0, out, 0, a.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }
}

package fn

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream

/** One string of a trie being built: its bytes. */
class TrieNode(private val bytes: ByteArray) {
    fun depth(): Int = bytes.size

    fun byteAt(index: Int): Byte = bytes[index]
}

/** Where a trie's ints are written, big-endian; length is in bytes. */
class TrieSink {
    private val buffer = ByteArrayOutputStream()
    private val out = DataOutputStream(buffer)

    val length: Long
        get() = buffer.size().toLong()

    fun writeInt(value: Int) = out.writeInt(value)

    fun append(other: TrieSink) = buffer.write(other.buffer.toByteArray())

    fun toByteArray(): ByteArray = buffer.toByteArray()
}

package mobile.betblocker.vservice

import java.io.InputStream
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress

/**
 * Holds the names of the hosts list with their addresses, and answers DNS queries for those names
 * with the listed address. Queries for any other name are left to the upstream server.
 */
object DnsChange {
    private val WHITESPACE = Regex("\\s+")

    @Volatile
    private var hosts: Map<String, InetAddress> = emptyMap()

    /**
     * Reads hosts-file lines ("address name [name ...]"; '#' comments and blank lines skipped) in
     * place of the names held before, and closes the stream. Returns the number of rows read.
     */
    @JvmStatic
    fun handleHosts(input: InputStream): Int {
        val map = HashMap<String, InetAddress>()
        var rows = 0
        input.bufferedReader().useLines { lines ->
            for (line in lines) {
                val parts = line.substringBefore('#').trim().split(WHITESPACE)
                if (parts.size < 2) continue
                val address = parseAddress(parts[0]) ?: continue
                for (name in parts.drop(1)) map[name.lowercase()] = address
                rows++
            }
        }
        hosts = map
        return rows
    }

    // Only address literals are taken, so no name is ever looked up here.
    private fun parseAddress(s: String): InetAddress? =
        if (s.contains(':') || s.all { it.isDigit() || it == '.' }) runCatching { InetAddress.getByName(s) }.getOrNull()
        else null

    /**
     * For a DNS query whose name is held, the response with the held address: an A record for an
     * IPv4 address, AAAA for an IPv6 one, no answer record when the query asks another type.
     * Returns null when the name is not held, so the query goes upstream.
     */
    @JvmStatic
    fun answer(query: ByteArray): ByteArray? {
        if (query.size < 12 || query[2].toInt() and 0x80 != 0 || query.u16(4) == 0) return null
        val name = StringBuilder()
        var i = 12
        while (true) {
            if (i >= query.size) return null
            val len = query[i].toInt() and 0xFF
            if (len == 0) break
            if (len and 0xC0 != 0 || i + 1 + len > query.size) return null
            if (name.isNotEmpty()) name.append('.')
            name.append(String(query, i + 1, len, Charsets.ISO_8859_1))
            i += 1 + len
        }
        val end = i + 5 // past the terminating zero, QTYPE and QCLASS
        if (end > query.size) return null
        val address = hosts[name.toString().lowercase()] ?: return null
        val type = query.u16(i + 1)
        val data = address.address.takeIf {
            (type == 1 && address is Inet4Address) || (type == 28 && address is Inet6Address)
        }
        val out = query.copyOf(end + if (data == null) 0 else 12 + data.size)
        out[2] = (out[2].toInt() or 0x84).toByte() // response, authoritative; opcode and RD kept
        out[3] = 0x80.toByte() // recursion available, no error
        out.put16(4, 1)
        out.put16(6, if (data == null) 0 else 1)
        out.put16(8, 0)
        out.put16(10, 0)
        if (data != null) {
            out.put16(end, 0xC00C) // the name: a pointer to the question's
            out.put16(end + 2, type)
            out.put16(end + 4, 1) // IN
            out.put16(end + 8, 60) // TTL in seconds
            out.put16(end + 10, data.size)
            System.arraycopy(data, 0, out, end + 12, data.size)
        }
        return out
    }
}

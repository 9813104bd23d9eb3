package mobile.betblocker.vservice

/**
 * IPv4/UDP packets as read from and written to the VPN interface.
 */
object UdpPacket {
    /** The UDP payload of an IPv4/UDP packet, or null for any other packet. */
    @JvmStatic
    @JvmOverloads
    fun payload(packet: ByteArray, length: Int = packet.size): ByteArray? {
        if (length < 28 || packet[0].toInt() shr 4 != 4 || packet[9].toInt() != 17) return null
        val ihl = (packet[0].toInt() and 0x0F) * 4
        val end = minOf(length, packet.u16(2), ihl + packet.u16(ihl + 4))
        return if (ihl + 8 > end) null else packet.copyOfRange(ihl + 8, end)
    }

    /**
     * The IPv4/UDP packet that answers [request] with [payload]: addresses and ports swapped, the
     * IPv4 header checksum set, the UDP checksum left 0 (none).
     */
    @JvmStatic
    fun reply(request: ByteArray, payload: ByteArray): ByteArray {
        val ihl = (request[0].toInt() and 0x0F) * 4
        val out = ByteArray(28 + payload.size)
        out[0] = 0x45
        out.put16(2, out.size)
        out[6] = 0x40 // don't fragment
        out[8] = 64 // TTL
        out[9] = 17 // UDP
        System.arraycopy(request, 16, out, 12, 4)
        System.arraycopy(request, 12, out, 16, 4)
        out.put16(10, checksum(out, 20))
        System.arraycopy(request, ihl + 2, out, 20, 2)
        System.arraycopy(request, ihl, out, 22, 2)
        out.put16(24, 8 + payload.size)
        System.arraycopy(payload, 0, out, 28, payload.size)
        return out
    }

    private fun checksum(b: ByteArray, length: Int): Int {
        var sum = 0
        for (i in 0 until length step 2) sum += b.u16(i)
        while (sum shr 16 != 0) sum = (sum and 0xFFFF) + (sum shr 16)
        return sum.inv() and 0xFFFF
    }
}

internal fun ByteArray.u16(i: Int) = (this[i].toInt() and 0xFF shl 8) or (this[i + 1].toInt() and 0xFF)

internal fun ByteArray.put16(i: Int, value: Int) {
    this[i] = (value shr 8).toByte()
    this[i + 1] = value.toByte()
}

package mobile.betblocker

import android.content.Intent
import mobile.betblocker.services.VPNService
import mobile.betblocker.vservice.DnsChange
import mobile.betblocker.vservice.UdpPacket
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 8, VPN blocking: the hosts list, DNS answers, the packet layer and the service's life. */
@RunWith(RobolectricTestRunner::class)
class VpnTest {
    private fun load(text: String) = DnsChange.handleHosts(text.byteInputStream())

    /** A DNS query (id 0x1234, recursion desired) for [name] of record [type]. */
    private fun query(name: String, type: Int = 1): ByteArray =
        byteArrayOf(0x12, 0x34, 1, 0, 0, 1, 0, 0, 0, 0, 0, 0) +
            name.split('.').flatMap { listOf(it.length.toByte()) + it.toByteArray().toList() } +
            byteArrayOf(0, 0, type.toByte(), 0, 1)

    /** The answer's record count and the data of its one record (empty without one). */
    private fun answerOf(response: ByteArray, queryLength: Int): Pair<Int, List<Byte>> =
        ((response[6].toInt() shl 8) or response[7].toInt()) to response.drop(queryLength + 12)

    @Test
    fun heldNameIsAnsweredThroughThePacketLayerAndOthersGoUpstream() {
        assertEquals(2, load("0.0.0.0 bet-one.example\n127.0.0.2 casino-royal.example\n"))
        val dns = query("casino-royal.example")
        // 10.111.222.1:40000 -> 10.111.222.2:53, IPv4 header without options
        val packet = byteArrayOf(0x45, 0, 0, (28 + dns.size).toByte(), 0, 0, 0, 0, 64, 17, 0, 0,
            10, 111, 222.toByte(), 1, 10, 111, 222.toByte(), 2,
            0x9C.toByte(), 0x40, 0, 53, 0, (8 + dns.size).toByte(), 0, 0) + dns

        assertArrayEquals(dns, UdpPacket.payload(packet))
        val answer = DnsChange.answer(UdpPacket.payload(packet)!!)!!
        assertEquals(listOf<Byte>(0x12, 0x34, 0x85.toByte(), 0x80.toByte()), answer.take(4))
        assertEquals(1 to listOf<Byte>(127, 0, 0, 2), answerOf(answer, dns.size))

        val reply = UdpPacket.reply(packet, answer)
        assertArrayEquals(answer, UdpPacket.payload(reply))
        assertEquals(listOf<Byte>(10, 111, 222.toByte(), 2, 10, 111, 222.toByte(), 1), reply.slice(12..19))
        assertEquals(listOf<Byte>(0, 53, 0x9C.toByte(), 0x40), reply.slice(20..23))
        val sum = (0 until 20 step 2).sumOf { (reply[it].toInt() and 0xFF shl 8) + (reply[it + 1].toInt() and 0xFF) }
        assertEquals("IPv4 header checksum", 0xFFFF, (sum and 0xFFFF) + (sum shr 16))

        assertNull(DnsChange.answer(query("example.org")))
        packet[9] = 6 // TCP
        assertNull(UdpPacket.payload(packet))
    }

    @Test
    fun hostsParsingSkipsCommentsBlankAndBadLinesAndReadsEveryName() {
        val rows = load("""
            # blocked hosts
            0.0.0.0 bet-one.example www.bet-one.example

            127.0.0.2   Casino-Royal.example   # trailing comment
            not-an-address poker-room.example
            0.0.0.0
            ::1 slots-world.example
        """.trimIndent())
        assertEquals(3, rows)
        assertEquals(1 to listOf<Byte>(0, 0, 0, 0), answerOf(DnsChange.answer(query("www.bet-one.example"))!!, 37))
        assertEquals(1 to listOf<Byte>(127, 0, 0, 2), answerOf(DnsChange.answer(query("casino-royal.EXAMPLE"))!!, 38))
        assertNull(DnsChange.answer(query("poker-room.example")))
        assertNull(DnsChange.answer(query("trailing")))
        // An IPv6 address answers AAAA; an A query for it gets a response without records.
        assertEquals(1 to List<Byte>(15) { 0 } + 1.toByte(), answerOf(DnsChange.answer(query("slots-world.example", 28))!!, 37))
        assertEquals(0 to emptyList<Byte>(), answerOf(DnsChange.answer(query("slots-world.example"))!!, 37))
        // A new list replaces the names held before.
        assertEquals(1, load("0.0.0.0 adult-one.example"))
        assertNull(DnsChange.answer(query("www.bet-one.example")))
    }

    @Test
    fun serviceConnectsInTheForegroundAndDisconnects() {
        val controller = Robolectric.buildService(VPNService::class.java, Intent().setAction(VPNService.ACTION_CONNECT))
            .create().startCommand(0, 1)
        val service = shadowOf(controller.get())
        assertNotNull(service.lastForegroundNotification)
        assertFalse(service.isForegroundStopped || service.isStoppedBySelf)

        controller.withIntent(Intent().setAction(VPNService.ACTION_DISCONNECT)).startCommand(0, 2)
        assertTrue(service.isForegroundStopped && service.isStoppedBySelf)
    }
}

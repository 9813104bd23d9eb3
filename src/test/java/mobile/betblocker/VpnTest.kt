/*
 * Tests VPN blocking in layers. DnsChange.handleHosts loads a hosts list, DnsChange.answer builds
 * a DNS reply for a held name and returns null for any other, and UdpPacket takes payloads out of
 * IPv4/UDP packets and wraps replies back into them. The tests build their own DNS queries and
 * packets byte by byte with helpers, so the answers can be checked at fixed offsets. VPNService is
 * then checked in its foreground life, in a relay run over a real UDP socket through the
 * TunnelBuilder and TunnelVpnService shadows, and in its recovery after a revoke through
 * ActivateVpnActivity. The hosts list is shared state: every load replaces the names held before.
 */
package mobile.betblocker

import android.app.Activity
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.net.VpnService
import android.os.ParcelFileDescriptor
import androidx.preference.PreferenceManager
import java.io.File
import java.io.FileDescriptor
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.channels.DatagramChannel
import mobile.betblocker.presentation.common.ActivateVpnActivity
import mobile.betblocker.services.AdminReceiver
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowVpnService

/** VPN blocking: the hosts list, DNS answers, the packet layer, the relay and the service's life. */
@RunWith(RobolectricTestRunner::class)
class VpnTest {
    /**
     * Returns what handleHosts counts, which is lines with a valid address and at least one name,
     * not names.
     */
    private fun load(text: String) = DnsChange.handleHosts(text.byteInputStream())

    /** A DNS query (id 0x1234, recursion desired) for [name] of record [type]. */
    private fun query(name: String, type: Int = 1): ByteArray =
        byteArrayOf(0x12, 0x34, 1, 0, 0, 1, 0, 0, 0, 0, 0, 0) +
            name.split('.').flatMap { listOf(it.length.toByte()) + it.toByteArray().toList() } +
            byteArrayOf(0, 0, type.toByte(), 0, 1)

    /** [dns] as an IPv4/UDP packet from 10.111.222.1:40000 to 10.111.222.2:53, header without options. */
    private fun packetOf(dns: ByteArray): ByteArray =
        byteArrayOf(0x45, 0, 0, (28 + dns.size).toByte(), 0, 0, 0, 0, 64, 17, 0, 0,
            10, 111, 222.toByte(), 1, 10, 111, 222.toByte(), 2,
            0x9C.toByte(), 0x40, 0, 53, 0, (8 + dns.size).toByte(), 0, 0) + dns

    /** The answer's record count and the data of its one record (empty without one). */
    private fun answerOf(response: ByteArray, queryLength: Int): Pair<Int, List<Byte>> =
        ((response[6].toInt() shl 8) or response[7].toInt()) to response.drop(queryLength + 12)

    @Test
    fun heldNameIsAnsweredThroughThePacketLayerAndOthersGoUpstream() {
        // Two valid lines give 2, which also proves the list was accepted before any query is
        // tried.
        assertEquals(2, load("0.0.0.0 bet-one.example\n127.0.0.2 casino-royal.example\n"))
        val dns = query("casino-royal.example")
        val packet = packetOf(dns)

        // The payload of a well-formed UDP packet is exactly the DNS query inside it.
        assertArrayEquals(dns, UdpPacket.payload(packet))
        val answer = DnsChange.answer(UdpPacket.payload(packet)!!)!!
        assertEquals(listOf<Byte>(0x12, 0x34, 0x85.toByte(), 0x80.toByte()), answer.take(4))
        // The held name's single record carries the address from its hosts line.
        assertEquals(1 to listOf<Byte>(127, 0, 0, 2), answerOf(answer, dns.size))

        val reply = UdpPacket.reply(packet, answer)
        assertArrayEquals(answer, UdpPacket.payload(reply))
        // The reply swaps the addresses, so it travels back from the resolver to the client.
        assertEquals(listOf<Byte>(10, 111, 222.toByte(), 2, 10, 111, 222.toByte(), 1), reply.slice(12..19))
        // The ports are swapped too: from port 53 back to the client's port 40000.
        assertEquals(listOf<Byte>(0, 53, 0x9C.toByte(), 0x40), reply.slice(20..23))
        // Sums the ten 16-bit words of the 20-byte header and folds the carry; a correct IPv4
        // checksum makes this one's-complement sum 0xFFFF.
        val sum = (0 until 20 step 2).sumOf { (reply[it].toInt() and 0xFF shl 8) + (reply[it + 1].toInt() and 0xFF) }
        assertEquals("IPv4 header checksum", 0xFFFF, (sum and 0xFFFF) + (sum shr 16))

        // Names that are not held get null, which is the relay's cue to send them upstream.
        assertNull(DnsChange.answer(query("example.org")))
        packet[9] = 6 // TCP
        // Byte 9 is the protocol, and a non-UDP packet yields no payload.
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
        // Three lines hold a valid address and a name; the comment, the blank, the bad address and
        // the address without a name are skipped, although four names are read.
        assertEquals(3, rows)
        assertEquals(1 to listOf<Byte>(0, 0, 0, 0), answerOf(DnsChange.answer(query("www.bet-one.example"))!!, 37))
        // Names match regardless of case, and the query is one byte longer, at 38.
        assertEquals(1 to listOf<Byte>(127, 0, 0, 2), answerOf(DnsChange.answer(query("casino-royal.EXAMPLE"))!!, 38))
        assertNull(DnsChange.answer(query("poker-room.example")))
        // Text after "#" is not read as a name.
        assertNull(DnsChange.answer(query("trailing")))
        // An IPv6 address answers AAAA; an A query for it gets a response without records.
        assertEquals(1 to List<Byte>(15) { 0 } + 1.toByte(), answerOf(DnsChange.answer(query("slots-world.example", 28))!!, 37))
        // The name is still held, so the A query gets a reply, only one with no records.
        assertEquals(0 to emptyList<Byte>(), answerOf(DnsChange.answer(query("slots-world.example"))!!, 37))
        // A new list replaces the names held before.
        assertEquals(1, load("0.0.0.0 adult-one.example"))
        // After the new load, the names from the earlier list are gone.
        assertNull(DnsChange.answer(query("www.bet-one.example")))
    }

    @Test
    fun serviceConnectsInTheForegroundAndDisconnects() {
        // startCommand with ACTION_CONNECT makes the service go to the foreground with a
        // notification.
        val controller = Robolectric.buildService(VPNService::class.java, Intent().setAction(VPNService.ACTION_CONNECT))
            .create().startCommand(0, 1)
        val service = shadowOf(controller.get())
        assertNotNull(service.lastForegroundNotification)
        assertFalse(service.isForegroundStopped || service.isStoppedBySelf)

        // The same controller receives ACTION_DISCONNECT, which must both leave the foreground and
        // stop the service.
        controller.withIntent(Intent().setAction(VPNService.ACTION_DISCONNECT)).startCommand(0, 2)
        assertTrue(service.isForegroundStopped && service.isStoppedBySelf)
    }

    @Test
    @Config(shadows = [TunnelBuilder::class, TunnelVpnService::class])
    fun relayForwardsAllowedQueriesToThePoolsDns1AndAnswersHeldNames() {
        val data = "src/test/resources/stub-pool.properties"
        // The pool data file makes the service fetch its upstream DNS from the stub, which logs
        // the request.
        StubServer.start(data)
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("is_block_operator_websites", true).commit()
        // The hosts list the service loads is written to its private "net_hosts" file before it
        // starts.
        app.openFileOutput("net_hosts", 0).use { it.write("0.0.0.0 bet-one.example\n".toByteArray()) }
        val loopback = InetAddress.getLoopbackAddress()
        val dns1 = DatagramSocket(InetSocketAddress("127.0.0.153", 53)).apply { soTimeout = 15000 }
        val client = DatagramSocket(InetSocketAddress(loopback, 0)).apply { soTimeout = 15000 }
        // The tunnel channel is connected to the client socket, so whatever the relay writes to
        // the tunnel arrives at the client.
        val tunnel = DatagramChannel.open().bind(InetSocketAddress(loopback, 0)).connect(client.localSocketAddress)
        TunnelBuilder.tunnel = tunnel
        val controller = Robolectric.buildService(VPNService::class.java, Intent().setAction(VPNService.ACTION_CONNECT))
            .create().startCommand(0, 1)
        // Packets are sent to the tunnel's own address, which the relay reads as coming from the
        // device.
        fun send(dns: ByteArray) = client.send(DatagramPacket(packetOf(dns), 28 + dns.size, tunnel.localAddress))
        fun receive() = DatagramPacket(ByteArray(512), 512).also { client.receive(it) }.let { it.data.copyOf(it.length) }
        try {
            val allowed = query("example.org")
            send(allowed)
            val asked = DatagramPacket(ByteArray(512), 512).also { dns1.receive(it) }
            // An allowed name reaches the upstream resolver unchanged, stripped of its IP and UDP
            // headers.
            assertArrayEquals(allowed, asked.data.copyOf(asked.length))
            // The question is kept and the flag bytes are changed so that it reads as a reply with
            // the same id.
            val answer = allowed.copyOf().also { it[2] = 0x81.toByte(); it[3] = 0x80.toByte() }
            dns1.send(DatagramPacket(answer, answer.size, asked.socketAddress))
            // The upstream reply comes back to the client wrapped in a UDP packet.
            assertArrayEquals(answer, UdpPacket.payload(receive()))
            assertTrue(StubServer.log(data).contains("GET /api-android/pools/avizo@operator/"))

            val held = query("bet-one.example")
            send(held)
            assertEquals(1 to listOf<Byte>(0, 0, 0, 0), answerOf(UdpPacket.payload(receive())!!, held.size))
        } finally {
            controller.destroy()
            // An empty datagram ends a read the relay may be blocked in, so its thread can notice
            // the destroyed service and stop.
            client.send(DatagramPacket(ByteArray(0), 0, tunnel.localAddress)) // wakes the relay to end
            listOf(tunnel, client, dns1).forEach { it.close() }
        }
    }

    @Test
    fun revokedVpnComesBackThroughDeviceAdminAndConsent() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("gambling_restriction_activate", true).commit()
        val consent = Intent("vpn.consent")
        // prepare() now returns this intent, so the service needs consent again after the revoke.
        ShadowVpnService.setPrepareResult(consent)
        val policy = shadowOf(app.getSystemService(DevicePolicyManager::class.java))
        val admin = ComponentName(app, AdminReceiver::class.java)
        // The first pass runs without an active device admin, the second with one, and each must
        // end with the VPN started again.
        for (adminActive in listOf(false, true)) {
            if (adminActive) policy.setActiveAdmin(admin)
            // onRevoke opens ActivateVpnActivity to bring the VPN back.
            Robolectric.buildService(VPNService::class.java).create().get().onRevoke()
            val opened = shadowOf(app).nextStartedActivity
            assertEquals(ActivateVpnActivity::class.java.name, opened.component!!.className)
            val activity = shadowOf(Robolectric.buildActivity(ActivateVpnActivity::class.java, opened).setup().get())
            if (!adminActive) {
                // Without an active admin, the activity first asks for device admin.
                val request = activity.nextStartedActivityForResult.intent
                assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, request.action)
                activity.receiveResult(request, Activity.RESULT_OK, null)
            }
            // Consent is asked in both passes, once the admin question is settled.
            val request = activity.nextStartedActivityForResult.intent
            assertEquals(consent.action, request.action)
            activity.receiveResult(request, Activity.RESULT_OK, null)
            val started = shadowOf(app).nextStartedService
            // Once consent is granted, VPNService is started again with ACTION_CONNECT.
            assertEquals(VPNService::class.java.name to VPNService.ACTION_CONNECT, started.component!!.className to started.action)
        }
    }
}

/** Hands the VPN a connected UDP socket as its tunnel: one datagram a packet, as on a device. */
@Implements(VpnService.Builder::class)
class TunnelBuilder {
    /**
     * Robolectric injects the builder being shadowed, so the shadowed methods can return it for
     * chaining.
     */
    @RealObject
    private lateinit var builder: VpnService.Builder

    /** Skips the system's check that the package exists, which has no service here. */
    @Implementation
    protected fun addDisallowedApplication(packageName: String) = builder

    /**
     * Takes the channel's descriptor through the getFD method of the JDK's internal channel type,
     * so the service's reads and writes go straight to the socket.
     */
    @Implementation
    protected fun establish(): ParcelFileDescriptor {
        val descriptor = Class.forName("sun.nio.ch.SelChImpl").getMethod("getFD").invoke(tunnel) as FileDescriptor
        val file = File.createTempFile("tunnel", null).apply { deleteOnExit() }
        // The temporary file only gives the ParcelFileDescriptor constructor a valid descriptor;
        // getFileDescriptor hands out the channel's instead.
        return object : ParcelFileDescriptor(open(file, MODE_READ_WRITE)) {
            override fun getFileDescriptor() = descriptor
        }
    }

    companion object {
        /**
         * Set by the test before the service starts, because establish() has no other way to get
         * the channel.
         */
        var tunnel: DatagramChannel? = null
    }
}

/** Lets the relay's upstream sockets out, as protect() does on a device. */
@Implements(VpnService::class)
class TunnelVpnService : ShadowVpnService() {
    /**
     * Returns true without touching the socket, so the relay treats its upstream socket as
     * protected and carries on.
     */
    @Implementation
    protected fun protect(socket: DatagramSocket) = true
}

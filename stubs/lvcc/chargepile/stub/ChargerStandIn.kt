/*
 * Stand-in for a charging pile, the device at the other end of the app's Bluetooth link, for runs
 * without hardware. Own code: the charger's state and its side of the frame protocol that
 * CommandCodec writes and DeviceViewModel reads (header 7E 5D 7D 7F, u32 length of what follows
 * it, service 00 01, u16 sequence, u16 command, payload, XOR of service to payload). It advertises
 * under a name holding 7KW and offers the FFF3 characteristic; putting it on Robolectric's
 * Bluetooth shadows is the test side's part. It answers parameter set 0x0003 (time sync sets
 * parameter 0x101A), parameter query 0x0004 (the work state 0x101C, charge mode 0x101B and
 * charging figures 0x6001-0x6008 among its parameters), the device password's check 0x0001 and
 * query 0x0009, charge operations 0x000F and the appointment query 0x0010. It runs a firmware
 * upgrade: the notice 0x000B is answered with a status, then the charger asks for the file chunk
 * by chunk (0x000C: offset, length; its frames wait in [outbox] for the link to deliver), checks
 * each chunk and at the end the file's MD5, and ends with a zero-length request. Other commands
 * get no answer. A plug-in and the passing of time (starting to charging, the figures) are set by
 * whoever drives it.
 */
package lvcc.chargepile.stub

import java.nio.ByteBuffer
import java.util.UUID

class ChargerStandIn(
    val name: String = "LVCC-7KW-0001",
    val address: String = "00:11:22:33:7A:01",
) {

    /** A frame as the charger read it; checkOk tells whether header, length and XOR were right. */
    class Frame(val sequence: Int, val command: Int, val payload: ByteArray, val checkOk: Boolean)

    /** Parameter values by id: the charger's own state (device time, charge mode, work state). */
    val params = mutableMapOf(
        DEVICE_TIME to ByteArray(4),
        0x101B to byteArrayOf(0x01),
        0x101C to byteArrayOf(0x01),
    )

    /** The parameter screen's side: password, billing, VINs, records, factory reset. */
    val paramSide = ChargerParamSide(this)

    /** Every frame written to the charger, in order. */
    val received = mutableListOf<Frame>()

    /** Reads a frame the app wrote to FFF3 and returns the charger's answer, or null. */
    fun answer(bytes: ByteArray): ByteArray? {
        val frame = read(bytes) ?: return null
        received.add(frame)
        if (!frame.checkOk) return null
        val reply = when (frame.command) {
            in ChargerParamSide.COMMANDS -> paramSide.answer(frame.command, ByteBuffer.wrap(frame.payload))!!
            PARAM_SET -> setParams(ByteBuffer.wrap(frame.payload))
            PARAM_QUERY -> queryParams(ByteBuffer.wrap(frame.payload))
            OTA_NOTICE -> upgradeNotice(ByteBuffer.wrap(frame.payload))
            OTA_TRANSFER -> {
                upgradeChunk(ByteBuffer.wrap(frame.payload))
                return null
            }
            in CHARGE_COMMANDS -> chargeReply(frame.command, ByteBuffer.wrap(frame.payload)) ?: return null
            else -> return null
        }
        return frame(frame.sequence, frame.command, reply)
    }

    /** Count, then per parameter id, length and value; answered with id and result 01 each. */
    private fun setParams(body: ByteBuffer): ByteArray {
        val count = body.get().toInt() and 0xFF
        val out = ByteBuffer.allocate(1 + count * 3).put(count.toByte())
        repeat(count) {
            val id = body.short.toInt() and 0xFFFF
            val value = ByteArray(body.get().toInt() and 0xFF).also { body.get(it) }
            params[id] = value
            out.putShort(id.toShort()).put(0x01.toByte())
        }
        return out.array()
    }

    /** Count, then ids; answered with id, result (01 known, 00 not), length and value each. */
    private fun queryParams(body: ByteBuffer): ByteArray {
        val count = body.get().toInt() and 0xFF
        val ids = List(count) { body.short.toInt() and 0xFFFF }
        val out = ByteBuffer.allocate(1 + ids.sumOf { 4 + (params[it]?.size ?: 0) }).put(count.toByte())
        ids.forEach { id ->
            val value = params[id]
            out.putShort(id.toShort()).put((if (value != null) 0x01 else 0x00).toByte())
            out.put((value?.size ?: 0).toByte()).put(value ?: ByteArray(0))
        }
        return out.array()
    }

    // ---- The upgrade side: notice 0x000B, chunk requests and chunks 0x000C. ----

    /** What the charger answers a notice with: 01 go ahead, 02-05 refused (busy, error, same version, no right). */
    var upgradeStatus = 0x01

    /** Bytes asked for at a time. */
    var chunkSize = 256

    /** The notice of the upgrade under way: board (01 main, 02 lamp), version "major.minor", length, MD5. */
    var upgradeBoard = 0
    var upgradeVersion = ""
    private var upgradeLength = 0
    private var upgradeMd5 = ByteArray(0)

    /** The firmware received so far, in order. */
    val firmware = java.io.ByteArrayOutputStream()

    /** True once the whole file came and its MD5 matched the notice's. */
    var upgraded = false

    /** Frames the charger sends of its own accord after its answer (the chunk requests), oldest first. */
    val outbox = ArrayDeque<ByteArray>()
    private var ownSequence = 0

    /** Board, 01, version (major, minor), u32 length, 16-byte MD5: starts asking for chunks. */
    private fun upgradeNotice(body: ByteBuffer): ByteArray {
        if (upgradeStatus != 0x01) return byteArrayOf(upgradeStatus.toByte())
        upgradeBoard = body.get().toInt()
        body.get()
        upgradeVersion = "${body.get()}.${body.get()}"
        upgradeLength = body.int
        upgradeMd5 = ByteArray(16).also { body.get(it) }
        firmware.reset()
        upgraded = false
        requestChunk(0)
        return byteArrayOf(0x01)
    }

    /**
     * 01, last-chunk flag (00 last), u32 offset, u32 length, data: kept when it is the chunk asked
     * for, then the next one is asked for; after the last, a zero-length request at the file's
     * length when its MD5 matches, at 0 when it doesn't or a chunk was not the one asked for.
     */
    private fun upgradeChunk(body: ByteBuffer) {
        body.get()
        val last = body.get().toInt() == 0
        val offset = body.int
        val data = ByteArray(body.int).also { body.get(it) }
        val asked = minOf(chunkSize, upgradeLength - firmware.size())
        if (offset != firmware.size() || data.size != asked || last != (offset + asked == upgradeLength)) {
            return requestChunk(0, 0)
        }
        firmware.write(data)
        if (firmware.size() < upgradeLength) return requestChunk(firmware.size())
        upgraded = java.security.MessageDigest.getInstance("MD5").digest(firmware.toByteArray()).contentEquals(upgradeMd5)
        requestChunk(if (upgraded) upgradeLength else 0, 0)
    }

    /** Queues 0x000C asking for [length] bytes at [offset]: board, 01, version, offset, length. */
    private fun requestChunk(offset: Int, length: Int = minOf(chunkSize, upgradeLength - offset)) {
        val version = upgradeVersion.split(".").map { it.toByte() }
        val body = ByteBuffer.allocate(12).put(upgradeBoard.toByte()).put(0x01).put(version[0]).put(version[1])
            .putInt(offset).putInt(length).array()
        outbox.addLast(frame(++ownSequence, OTA_TRANSFER, body))
    }

    // ---- The charge side: device password, charge operations, appointment. ----

    /** The charger's 6-digit device password (0x0001 checks it, 0x0009 tells it). */
    var password = "123456"

    /** Work state 0x101C: 01 idle, 02 plugged in, 03 starting, 04 charging, 05 fault, 06 upgrading, 07 shut down. */
    var workState: Int
        get() = params[0x101C]!![0].toInt()
        set(value) {
            params[0x101C] = byteArrayOf(value.toByte())
        }

    /** Charge mode 0x101B: 01 password start, 02 appointment, 03 plug and charge. */
    var chargeMode: Int
        get() = params[0x101B]!![0].toInt()
        set(value) {
            params[0x101B] = byteArrayOf(value.toByte())
        }

    /** The appointment held: start and end in epoch seconds (end 0: until full), or null. */
    var appointment: Pair<Int, Int>? = null

    /** A cable plugged in: the charger waits for a start as its charge mode says. */
    fun plugIn() {
        workState = PLUGGED_IN
    }

    /** The figures a charge has reached, in the units the charger reports (V, A, kWh, yuan, s, %). */
    fun chargingFigures(volts: Double, amps: Double, kwh: Double, yuan: Double, seconds: Int, soc: Int) {
        params[0x6001] = u16((volts * 10).toInt())
        params[0x6002] = u16((amps * 10).toInt())
        params[0x6003] = ByteBuffer.allocate(4).putInt((kwh * 10000).toInt()).array()
        params[0x6004] = ByteBuffer.allocate(4).putInt((yuan * 100).toInt()).array()
        params[0x6005] = ByteBuffer.allocate(4).putInt(seconds).array()
        params[0x6008] = byteArrayOf(soc.toByte())
    }

    init {
        chargingFigures(0.0, 0.0, 0.0, 0.0, 0, 0)
    }

    private fun u16(value: Int) = ByteBuffer.allocate(2).putShort(value.toShort()).array()

    private fun chargeReply(command: Int, body: ByteBuffer): ByteArray? = when (command) {
        PWD_VERIFY -> byteArrayOf(if (body.int == password.toInt()) 0x01 else 0x02)
        PWD_QUERY -> ByteBuffer.allocate(5).put(0x01.toByte()).putInt(password.toInt()).array()
        CHARGE_OPERATE -> chargeOperate(body.get().toInt(), body.int, body.int, body.int)
        APPOINTMENT_QUERY -> appointment.let { held ->
            ByteBuffer.allocate(10).put(0x01.toByte()).put((if (held != null) 0x02 else 0x01).toByte())
                .putInt(held?.first ?: 0).putInt(held?.second ?: 0).array()
        }
        else -> null
    }

    /**
     * 0x000F: op 01 start with the password, 02 appoint (start 0: now) or start now, 03 cancel the
     * appointment, 04 stop. Answered with op, result (01 done, 02 failed, 03 wrong password, 04 bad
     * appointment time, 05 not chargeable now, 06 mode not supported) and a 2-byte fault code.
     */
    private fun chargeOperate(op: Int, pwd: Int, start: Int, end: Int): ByteArray {
        val result = when (op) {
            0x01, 0x02 -> when {
                workState != PLUGGED_IN || appointment != null && op == 0x01 -> 0x05
                chargeMode != op -> 0x06
                pwd != password.toInt() -> 0x03
                op == 0x02 && start > 0 && (end in 1 until start + 600) -> 0x04
                op == 0x02 && start > 0 -> 0x01.also { appointment = start to end }
                else -> 0x01.also { workState = STARTING }
            }
            0x03 -> if (appointment != null) 0x01.also { appointment = null } else 0x02
            0x04 -> if (workState == STARTING || workState == CHARGING) 0x01.also { workState = PLUGGED_IN } else 0x02
            else -> 0x02
        }
        return byteArrayOf(op.toByte(), result.toByte(), 0x00, 0x00)
    }

    companion object {
        const val PWD_VERIFY = 0x0001
        const val PWD_QUERY = 0x0009
        const val CHARGE_OPERATE = 0x000F
        const val APPOINTMENT_QUERY = 0x0010
        val CHARGE_COMMANDS = setOf(PWD_VERIFY, PWD_QUERY, CHARGE_OPERATE, APPOINTMENT_QUERY)
        const val IDLE = 0x01
        const val PLUGGED_IN = 0x02
        const val STARTING = 0x03
        const val CHARGING = 0x04

        val SERVICE_UUID: UUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb")
        val FFF3_UUID: UUID = UUID.fromString("0000fff3-0000-1000-8000-00805f9b34fb")
        val HEADER = byteArrayOf(0x7E, 0x5D, 0x7D, 0x7F)
        const val PARAM_SET = 0x0003
        const val PARAM_QUERY = 0x0004
        const val OTA_NOTICE = 0x000B
        const val OTA_TRANSFER = 0x000C
        const val DEVICE_TIME = 0x101A

        fun xor(bytes: ByteArray, from: Int, until: Int): Byte =
            (from until until).fold(0) { acc, i -> acc xor bytes[i].toInt() }.toByte()

        fun read(bytes: ByteArray): Frame? {
            if (bytes.size < 15) return null
            val buffer = ByteBuffer.wrap(bytes)
            val header = ByteArray(4).also { buffer.get(it) }
            val length = buffer.int
            val service = buffer.short.toInt()
            val sequence = buffer.short.toInt() and 0xFFFF
            val command = buffer.short.toInt() and 0xFFFF
            val payload = bytes.copyOfRange(14, bytes.size - 1)
            val checkOk = header.contentEquals(HEADER) && length == bytes.size - 8 && service == 1 &&
                    xor(bytes, 8, bytes.size - 1) == bytes.last()
            return Frame(sequence, command, payload, checkOk)
        }

        fun frame(sequence: Int, command: Int, payload: ByteArray): ByteArray {
            val bytes = ByteBuffer.allocate(15 + payload.size).put(HEADER).putInt(7 + payload.size)
                .putShort(1).putShort(sequence.toShort()).putShort(command.toShort()).put(payload)
                .array()
            bytes[bytes.size - 1] = xor(bytes, 8, bytes.size - 1)
            return bytes
        }
    }
}

/*
 * The parameter side of the charger stand-in (ChargerStandIn), for the app's device-parameters
 * screen: its own parameters with factory values, the billing model, the stored VINs and the charge records, and its answers to password change 0x0002, records 0x0006,
 * billing set 0x0007 and query 0x0008, factory reset 0x000A, VIN add/delete 0x000D and VIN list
 * 0x000E (frame layouts as CommandCodec writes them and DeviceViewModel reads them).
 */
package lvcc.chargepile.stub

import java.nio.ByteBuffer

class ChargerParamSide(private val charger: ChargerStandIn) {

    /** A charge record: start and end (Unix seconds) and the end code (a ChargerFaultMessages code). */
    class Record(val start: Int, val end: Int, val endCode: Int)

    /** A billing period: its length in minutes and its fees in 1/10000 of a unit. */
    data class Period(val minutes: Int, val price: Int, val servicePrice: Int)

    /** The billing model's periods, the day's first first. */
    val billing = mutableListOf(Period(24 * 60, 8000, 2000))

    /** The VINs the charger holds, and how many it can hold. */
    val vins = mutableListOf<String>()
    var vinCapacity = 20
    var vinsPerPackage = 5

    /** The charge records, and how many go in one reply package. */
    val records = mutableListOf<Record>()
    var recordsPerPackage = 10

    init {
        factoryParams().forEach { (id, value) -> charger.params.putIfAbsent(id, value) }
    }

    /** The charger's answer payload to [command], or null when the command isn't this side's. */
    fun answer(command: Int, body: ByteBuffer): ByteArray? = when (command) {
        PASSWORD_CHANGE -> changePassword(body)
        RECORDS -> recordPackage(body)
        BILLING_SET -> setBilling(body)
        BILLING_QUERY -> queryBilling()
        FACTORY_RESET -> factoryReset(body)
        VIN_EDIT -> editVins(body)
        VIN_LIST -> vinPackage(body)
        else -> null
    }

    /** Old and new password (u32 each) against the charger's: 01 changed, 02 the old one is wrong. */
    private fun changePassword(body: ByteBuffer): ByteArray {
        val old = body.int
        val new = body.int
        if (old != charger.password.toInt()) return byteArrayOf(0x02)
        charger.password = new.toString().padStart(6, '0')
        return byteArrayOf(0x01)
    }

    /** The password (u32): 01 the parameters are back to their factory values, 02 wrong password. */
    private fun factoryReset(body: ByteBuffer): ByteArray {
        if (body.int != charger.password.toInt()) return byteArrayOf(0x02)
        charger.params.putAll(factoryParams())
        return byteArrayOf(0x01)
    }

    /** Loop count, period count, then per period u16 minutes, u32 fee, u32 service fee: 01 01. */
    private fun setBilling(body: ByteBuffer): ByteArray {
        body.get()
        val count = body.get().toInt() and 0xFF
        val periods = List(count) { Period(body.short.toInt() and 0xFFFF, body.int, body.int) }
        billing.clear()
        billing.addAll(periods)
        return byteArrayOf(0x01, 0x01)
    }

    /** Model number, period count, then per period u16 minutes, u32 fee, u32 service fee. */
    private fun queryBilling(): ByteArray {
        val out = ByteBuffer.allocate(2 + billing.size * 10).put(0x01).put(billing.size.toByte())
        billing.forEach { out.putShort(it.minutes.toShort()).putInt(it.price).putInt(it.servicePrice) }
        return out.array()
    }

    /** 01 add / 02 delete, count, 01 01 01, then 17-byte VINs: 01 done, 02 not there, 03 full. */
    private fun editVins(body: ByteBuffer): ByteArray {
        val add = body.get().toInt() == 0x01
        val count = body.get().toInt() and 0xFF
        repeat(3) { body.get() }
        val given = List(count) { String(ByteArray(17).also { b -> body.get(b) }, Charsets.UTF_8) }
        val result = when {
            add && vins.size + given.size > vinCapacity -> 0x03
            add -> 0x01.also { vins.addAll(given.filter { it !in vins }) }
            given.all { it in vins } -> 0x01.also { vins.removeAll(given) }
            else -> 0x02
        }
        return byteArrayOf(if (add) 0x01 else 0x02, result.toByte())
    }

    /** 01, package index (from 1): 01, total, package count, index, count here, 17-byte VINs. */
    private fun vinPackage(body: ByteBuffer): ByteArray {
        body.get()
        val index = body.get().toInt() and 0xFF
        val chunks = vins.chunked(vinsPerPackage)
        val here = chunks.getOrElse(index - 1) { emptyList() }
        val out = ByteBuffer.allocate(5 + here.size * 17)
            .put(0x01).put(vins.size.toByte()).put(chunks.size.toByte()).put(index.toByte()).put(here.size.toByte())
        here.forEach { out.put(it.toByteArray(Charsets.UTF_8)) }
        return out.array()
    }

    /**
     * 01, u32 from, u32 to, package index (from 1): the records that started in that time, as
     * 01, total, package count, index, count here, then per record u32 start, u32 end, 8 bytes
     * (unused here) and the u16 end code.
     */
    private fun recordPackage(body: ByteBuffer): ByteArray {
        body.get()
        val from = body.int
        val to = body.int
        val index = body.get().toInt() and 0xFF
        val inTime = records.filter { it.start in from..to }
        val chunks = inTime.chunked(recordsPerPackage)
        val here = chunks.getOrElse(index - 1) { emptyList() }
        val out = ByteBuffer.allocate(5 + here.size * 18)
            .put(0x01).put(inTime.size.toByte()).put(chunks.size.toByte()).put(index.toByte()).put(here.size.toByte())
        here.forEach { out.putInt(it.start).putInt(it.end).put(ByteArray(8)).putShort(it.endCode.toShort()) }
        return out.array()
    }

    companion object {
        const val PASSWORD_CHANGE = 0x0002
        const val RECORDS = 0x0006
        const val BILLING_SET = 0x0007
        const val BILLING_QUERY = 0x0008
        const val FACTORY_RESET = 0x000A
        const val VIN_EDIT = 0x000D
        const val VIN_LIST = 0x000E
        val COMMANDS = setOf(PASSWORD_CHANGE, RECORDS, BILLING_SET, BILLING_QUERY, FACTORY_RESET, VIN_EDIT, VIN_LIST)

        private fun u(value: Int, length: Int) = ByteArray(length) { i -> (value shr (8 * (length - 1 - i))).toByte() }

        /** The parameters as they leave the factory, by id (the lengths the app reads them with). */
        fun factoryParams(): Map<Int, ByteArray> = mapOf(
            0x1001 to u(1, 1), 0x1002 to u(7500, 2), 0x1003 to u(1500, 2), 0x1004 to u(330, 2),
            0x1005 to u(1350, 2), 0x1009 to u(1, 1), 0x100A to u(1, 1), 0x100C to u(1, 1),
            0x100D to u(0, 1), 0x100E to u(70, 2), 0x100F to u(95, 1), 0x1010 to u(1, 1),
            0x1011 to u(1, 1), 0x1012 to u(0, 1), 0x1013 to u(750, 2), 0x1016 to u(0, 2),
            0x1017 to u(0, 1), 0x1019 to u(2, 1), 0x101D to u(0, 1), 0x101E to u(1, 1),
            0x2001 to u(1, 1),
            0x3002 to u(1, 1), 0x3003 to u(2000, 2), 0x3004 to u(7500, 2), 0x3005 to u(500, 2),
            0x3006 to u(100, 1), 0x3007 to u(1, 1), 0x3008 to u(0, 2), 0x3009 to u(0, 2),
            0x300A to u(750, 2), 0x300B to u(0, 2),
            0x4001 to u(1, 4), 0x4002 to u(1, 2), 0x4003 to u(3, 1), 0x4004 to u(12345, 4),
            0x4005 to u(2200, 2), 0x4006 to u(0, 2), 0x4007 to u(1, 1),
            0x6001 to u(0, 2), 0x6002 to u(0, 2), 0x6003 to u(0, 4), 0x6004 to u(0, 4),
            0x6005 to u(0, 4), 0x6006 to u(0, 4), 0x6007 to u(0, 4), 0x6008 to u(0, 1),
            0x600F to u(0, 2), 0x6010 to u(0, 2), 0x6011 to u(0, 2), 0x6012 to u(0, 2),
            0x6018 to u(0, 2), 0x6019 to u(0, 2),
            0x7001 to "V1.2.3".toByteArray(), 0x7002 to "HW-A1".toByteArray(), 0x7003 to "C0.9".toByteArray(),
        )
    }
}

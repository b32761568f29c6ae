/*
 * Checks the frame layout that CommandCodec.buildFrame produces, and uses two successive builds to
 * show that the sequence field goes up by one each time.
 */
package lvcc.chargepile

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.BluetoothController
import unnamed.CommandCodec

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommandCodecTest {

    @Test
    fun frameHasHeaderLengthServiceSequenceCommandPayloadAndXor() {
        MMKV.initialize(ApplicationProvider.getApplicationContext<Application>())
        val first = CommandCodec.buildFrame(0x0004, byteArrayOf(0x01, 0x10, 0x1A))
        val hex = CommandCodec.buildFrame(0x0004, byteArrayOf(0x01, 0x10, 0x1A))
        // 7E5D7D7F, length 10 (what follows the length field), service 0001, sequence, command 0004,
        // payload 01 10 1A, then the XOR of service to payload.
        assertEquals("7E5D7D7F" + "0000000A" + "0001", hex.substring(0, 20))
        // Hex characters 20 to 24 hold the two-byte sequence; for example, 0x0007 in the first
        // frame must be 0x0008 in the second.
        assertEquals(first.substring(20, 24).toInt(16) + 1, hex.substring(20, 24).toInt(16))
        assertEquals("0004" + "01101A", hex.substring(24, 34))
        val bytes = BluetoothController.hexToBytes(hex)
        // Bytes 8 to 16 are the service (8–9), sequence (10–11), command (12–13) and payload
        // (14–16), and byte 17 holds their XOR. The length 0x0A is 2+2+2+3 plus this one check
        // byte. Sign extension from toInt does not change the low 8 bits that toByte keeps.
        val xor = (8 until 17).fold(0) { acc, i -> acc xor bytes[i].toInt() }.toByte()
        assertEquals(xor, bytes[17])
    }
}

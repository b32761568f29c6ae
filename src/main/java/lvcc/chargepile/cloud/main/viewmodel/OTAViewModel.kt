/*
 * Reads an OTA file in byte ranges and wraps the bytes into big-endian packets: buildUpgradePacket
 * makes one 24-byte packet with upgrade type, version, file length and MD5 digest, and
 * buildStreamPacket makes one packet per requested range from the bytes readChunk returns. Each
 * readChunk call opens the file anew and skips to its start, so ranges can be requested in any
 * order or repeated. The percentage readChunk reports while reading is posted into the progress
 * LiveData that getProgress returns. Failures are printed and turned into a null result, so
 * callers check for null.
 */
package lvcc.chargepile.cloud.main.viewmodel

import androidx.lifecycle.MutableLiveData
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import lvcc.chargepile.cloud.common.entity.OTAFileListEntity
import lvcc.chargepile.cloud.common.entity.OTAStreamEntity
import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel
import unnamed.AppConfig
import unnamed.FileStore
import unnamed.Logger

class OTAViewModel : BaseViewModel() {

    private val tag = OTAViewModel::class.java.simpleName

    /**
     * OTA升级进度
     */
    private val progress = MutableLiveData<Int>()

    /**
     * 分包读取
     * 参数rangeFrom:   从0开始计算（rangeFrom）
     */
    fun readChunk(
        entity: OTAFileListEntity,
        rangeFrom: Int,
        readLen: Int,
        listener: ((Int) -> Unit)?
    ): ByteArray? {

        var i: InputStream? = null
        try {
            i = FileStore.openStream(AppConfig.app, entity.fileUri)

            if (i == null) {
                return null
            }
            // 读取位置超过文件长度，进度100并返回null
            if (rangeFrom > (entity.fileLength ?: 0L)) {
                Logger.instance.infoTagged("文件读取位置超过文件长度  进度100 OTA升级完成", tag)
                listener?.invoke(100)
                i.close()
                return null
            }
            // A readLen of 0 returns an empty array with no progress reported, and a negative one
            // throws and ends in the catch as null.
            var data: ByteArray = ByteArray(readLen)
            i.skip(rangeFrom.toLong())
            var read = 0
            // read() may return fewer bytes than asked, so the loop keeps filling from offset read
            // until readLen bytes are in or the stream ends.
            while (read < readLen) {
                val readed = i.read(data, read, readLen - read);
                if (readed == -1) {
                    break;
                }
                read += readed
                // Progress counts the bytes sent once this chunk is out: rangeFrom 5000 with 1000
                // read of 20000 gives 30, and the last chunk gives 100.
                val progress = ((rangeFrom + read) * 100 / (entity.fileLength ?: 0L)).toInt()
                Logger.instance.infoTagged(
                    "OTA文件传输：文件总大小：${entity.fileLength ?: 0L}  当前进度：${progress}%",
                    tag
                )
                // 当前进度
                listener?.invoke(progress)
            }
            i?.close()
            // The array is cut to the bytes really read when the file ends first: readLen 1000 at
            // rangeFrom 19500 of a 20000-byte file returns 500 bytes.
            return if (read < readLen) {
                data.copyOf(read);
            } else data
        } catch (e: Exception) {
            e.printStackTrace()
            i?.close()
            return null
        }

    }

    /**
     * 组装升级数据包：升级类型、版本、文件长度和文件的MD5摘要
     */
    fun buildUpgradePacket(otaFileListEntity: OTAFileListEntity): ByteArray? {
        try {
            // A missing or malformed MD5 string yields no packet, rather than one with a blank
            // digest.
            val fileData = md5Digest(otaFileListEntity.md5) ?: return null
            // The header takes 8 bytes (type 1, fixed byte 1, short 2, length 4) and the file's
            // 16-byte MD5 digest follows, which the charger checks the received file against.
            val buffer = ByteBuffer.allocate(24)
            buffer.order(ByteOrder.BIG_ENDIAN)
            buffer.put((otaFileListEntity.upgradeType ?: 1.toByte()))
            buffer.put(1.toByte())
            // Hex digits, one byte each for major and minor: 03 06 for version 3.6.
            buffer.putShort("0306".toShort(16))
            Logger.instance.infoTagged("OTA数据 文件长度：${otaFileListEntity.fileLength}  ", tag)
            buffer.putInt((otaFileListEntity.fileLength ?: 0L).toInt())
            buffer.put(fileData)
            val byteArray = buffer.array()
            return byteArray
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * 流式升级
     * 文件内容分段传输
     */
    fun buildStreamPacket(
        otaStreamEntity: OTAStreamEntity?,
        otaFileListEntity: OTAFileListEntity?,
    ): ByteArray? {
        // 流式数据不能为空
        if (otaStreamEntity == null) {
            return null
        }
        if (otaFileListEntity == null) {
            return null
        }
        try {
            // 读取文件数据
            val fileData = readChunk(
                otaFileListEntity,
                (otaStreamEntity.startIndex?.toInt() ?: 0),
                (otaStreamEntity.dataLength?.toInt() ?: 0)
            ) {
                // postValue lets readChunk report from a background thread, and observers get only
                // the latest posted value, so quick chunks may skip percentages.
                progress.postValue(it)
            }

            if (fileData == null) {
                return null
            }

            // The 10 header bytes are a fixed 1, the more-data flag, then the start index and the
            // chunk length as 4-byte ints.
            val buffer = ByteBuffer.allocate(10 + fileData.size)
            // 大端字节序
            buffer.order(ByteOrder.BIG_ENDIAN)
            buffer.put(1.toByte())
            // 是否还有后续数据
            if (((otaFileListEntity.fileLength ?: 0L) - (otaStreamEntity.startIndex ?: 0L)) <= (otaStreamEntity.dataLength
                    ?: 0L)
            ) {
                buffer.put(0.toByte())
                Logger.instance.infoTagged("OTA升级，无后续数据")

            } else {
                buffer.put(1.toByte())
                Logger.instance.infoTagged("OTA升级，有后续数据")
            }
            buffer.putInt(otaStreamEntity.startIndex?.toInt() ?: 0)
            // The length written is the bytes actually read, so it is below dataLength when the
            // file ends inside the range.
            buffer.putInt(fileData.size)
            Logger.instance.infoTagged(
                "oat数据传输 传输总长度${otaFileListEntity.fileLength} 数据起始位置：${
                    otaStreamEntity.startIndex?.toInt() ?: 0
                } 数据长度：${fileData.size}", tag
            )
            buffer.put(fileData)

            val byteArray = buffer.array()
            return byteArray
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /** The 16 bytes of an MD5 written as 32 hex digits, or null when it isn't one. */
    private fun md5Digest(md5: String?): ByteArray? {
        if (md5 == null || !md5.matches(Regex("[0-9a-fA-F]{32}"))) return null
        // Byte i comes from the hex pair at 2*i; "ff" parses to 255 and toByte keeps its bits as
        // -1.
        return ByteArray(16) { md5.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
    }

    fun getProgress(): MutableLiveData<Int> {
        return progress
    }
}

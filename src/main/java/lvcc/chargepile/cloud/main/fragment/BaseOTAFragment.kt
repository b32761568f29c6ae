/*
 * Runs firmware upgrades over Bluetooth to a connected device, using a list of imported .bin
 * files. pickFile opens the system picker, importBinFile turns a returned Intent into an
 * OTAFileListEntity, and addFile adds it to the adapter unless its MD5 is already there. Tapping
 * an item in UPGRADE state checks permission, connection and that nothing else is upgrading, then
 * stores it in selectedFile and shows the password dialog. When showUpgradeProgress is given true,
 * it asks for a board type, and startUpgrade sends the 000B notice frame. After that,
 * streamObserver answers each stream request with a 000C transfer frame until a zero-length
 * request marks success or failure.
 */
package lvcc.chargepile.cloud.main.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.format.Formatter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.entity.OTAFileListEntity
import lvcc.chargepile.cloud.common.entity.OTAStreamEntity
import lvcc.chargepile.cloud.common.provider.BluetoothServiceProvider
import lvcc.chargepile.cloud.framework.base.BaseDataBindFragment
import lvcc.chargepile.cloud.main.adapter.OTAAdapter
import lvcc.chargepile.cloud.main.databinding.FragmentOtaBinding
import lvcc.chargepile.cloud.main.viewmodel.BluetoothViewModel
import lvcc.chargepile.cloud.main.viewmodel.OTAViewModel
import lvcc.chargepile.cloud.network.viewmodel.AppViewModel
import unnamed.DeviceCommand
import unnamed.DevicePwdVerify
import unnamed.BoardType
import unnamed.CommandCodec
import unnamed.ConfirmDialog
import unnamed.Logger
import unnamed.OtaFileUtils
import unnamed.OtaUpgradeTypeDialog
import unnamed.PasswordDialog
import unnamed.PermissionHelper2
import unnamed.RequestCode
import unnamed.ResourceUtils
import unnamed.ToastUtil
import unnamed.UpgradeResult
import unnamed.UpgradeStatus
import unnamed.UriPathUtils
import unnamed.setGone
import unnamed.setVisible

abstract class BaseOTAFragment : BaseDataBindFragment<FragmentOtaBinding>() {

    /**
     * Assigned in onCreate, so any access before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: OTAViewModel

    override fun getViewBinding() = FragmentOtaBinding.inflate(layoutInflater)

    /**
     * Comes from AppViewModel instead of this fragment's own provider, so statusText, otaStream
     * and pairing outlive the fragment; onDestroy resets them for that reason.
     */
    val bluetoothViewModel: BluetoothViewModel by lazy {
        AppViewModel.getViewModel(BluetoothViewModel::class.java) as BluetoothViewModel
    }

    /**
     * The file being verified or upgraded. requestUpgrade sets it, and a cancel tap or a known
     * error code clears it. While it is null, startUpgrade and streamObserver do nothing.
     */
    private var selectedFile: OTAFileListEntity? = null

    val pwdDialog: PasswordDialog by lazy {
        PasswordDialog(requireActivity())
    }

    @get:SuppressLint("NotifyDataSetChanged")
    val adapter: OTAAdapter by lazy {
        OTAAdapter().apply {
            // A tap in UPGRADE state starts a request once permission is granted. A tap in
            // UPGRADING state cancels: the row goes back to UPGRADE with progress 0, and
            // selectedFile is cleared so later stream requests are dropped. Taps in other states
            // are ignored.
            setItemClickListener { _, item ->
                if (item.state == UpgradeStatus.UPGRADE) {
                    PermissionHelper2.requestUpgradePermission(requireActivity()) {
                        if (it) {
                            requestUpgrade(item)
                        }
                    }
                } else if (item.state == UpgradeStatus.UPGRADING) {
                    selectedFile = null
                    item.state = UpgradeStatus.UPGRADE
                    item.progress = 0
                    notifyDataSetChanged()
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    val streamObserver = Observer { stream: OTAStreamEntity? ->
        if (stream == null) return@Observer
        val selectEntity = selectedFile ?: return@Observer
        // A missing dataLength counts as 0 and is read as an end-of-transfer signal, not as a
        // chunk request.
        val count = stream.dataLength ?: 0L
        // The outcome comes from startIndex. For a 204800-byte file, startIndex 204800 means every
        // byte was sent (success), and 0 means nothing was taken (failure). Any other index leaves
        // the row unchanged.
        if (count == 0L) {
            if (stream.startIndex == selectEntity.fileLength) {
                adapter.updateState(UpgradeStatus.UPGRADE_SUCCESS)
            } else if (stream.startIndex == 0L) {
                adapter.updateState(UpgradeStatus.UPGRADE_FAIL)
            }
        } else {
            // Frame building and sending run on the view model's IO coroutine, off the observer's
            // thread. The chunk is read from the entity captured above: a cancel meanwhile clears
            // selectedFile, and reading it here would send a frame without data.
            viewModel.launchIO({
                CommandCodec.buildFrame(
                    DeviceCommand.CMD_000C_BLUETOOTH_OTA_TRANSFER.code,
                    viewModel.buildStreamPacket(stream, selectEntity)
                ).let {
                    BluetoothServiceProvider.sendData(data = it)
                }
            })
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun requestUpgrade(entity: OTAFileListEntity) {
        // Both guards show a toast and return before selectedFile is touched, so only one upgrade
        // can run at a time.
        if (!BluetoothServiceProvider.isConnected()) {
            ToastUtil.showText(ResourceUtils.getString2(R.string.bluetooth_un_connect_device))
            return
        } else if (adapter.countUpgrading() >= 1) {
            ToastUtil.showText(ResourceUtils.getString2(R.string.ota_upgrading))
            return
        }
        // This is set before password verification, so the later steps know which file to announce
        // and stream.
        selectedFile = entity
        pwdDialog.show(DevicePwdVerify.VerifyType.NEED_VERIFY_PWD)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun startUpgrade(isMainBoard: Boolean) {
        // This does nothing if a cancel or an error cleared selectedFile while the dialogs were
        // open. Marking the row UPGRADING makes countUpgrading block new requests and clearing.
        // The board type is stored on the entity before the notice packet is built from it.
        selectedFile?.run {
            state = UpgradeStatus.UPGRADING
            upgradeType = if (isMainBoard) BoardType.MAIN_BOARD.value else BoardType.LAMP_BOARD.value
            adapter.notifyDataSetChanged()
            BluetoothServiceProvider.sendData(
                requireActivity(),
                CommandCodec.buildFrame(
                    DeviceCommand.CMD_000B_BLUETOOTH_OTA_NOTICE.code,
                    viewModel.buildUpgradePacket(this)
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Created before super.onCreate, so viewModel is already initialized when the base class's
        // onCreate runs.
        viewModel = ViewModelProvider(this)[OTAViewModel::class.java]

        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // The shared LiveData is reset so a later observer does not get a stale status or stream
        // request replayed as soon as it subscribes.
        bluetoothViewModel.statusText.value = null
        bluetoothViewModel.otaStream.value = null
        bluetoothViewModel.otaStream.removeObserver(streamObserver)
        super.onDestroy()
    }

    /**
     * Null and false are ignored. On true, the active row is marked failed, and pairing is reset
     * only when updateState returns true.
     */
    fun onUpgradeResult(res: Boolean?) {
        res ?: return
        if (res) {
            if (adapter.updateState(UpgradeStatus.UPGRADE_FAIL)) {
                bluetoothViewModel.pairing.value = null
            }
        }
    }

    fun handleUpgradeError(s: String?) {
        s ?: return
        //升级失败
        when {
            // Each of the four known codes shows its description, marks the row failed and clears
            // selectedFile so further stream requests are dropped. Any other string changes
            // nothing.
            s == UpgradeResult.FAIL.codeString -> {
                ToastUtil.showText(UpgradeResult.FAIL.description)
                adapter.updateState(UpgradeStatus.UPGRADE_FAIL)
                selectedFile = null
            }
            s == UpgradeResult.UN_KNOWN.codeString -> {
                ToastUtil.showText(UpgradeResult.UN_KNOWN.description)
                adapter.updateState(UpgradeStatus.UPGRADE_FAIL)
                selectedFile = null
            }
            s == UpgradeResult.FAIL_UPGRADE_ALREADY.codeString -> {
                ToastUtil.showText(UpgradeResult.FAIL_UPGRADE_ALREADY.description)
                adapter.updateState(UpgradeStatus.UPGRADE_FAIL)
                selectedFile = null
            }
            s == UpgradeResult.NO_PERMISSION.codeString -> {
                ToastUtil.showText(UpgradeResult.NO_PERMISSION.description)
                adapter.updateState(UpgradeStatus.UPGRADE_FAIL)
                selectedFile = null
            }
            else -> {
            }
        }
    }

    /*
    选择文件
     */
    fun importBinFile(intent: Intent?) {

        // Any exception from path resolution or reading the file is printed, and the file is
        // skipped without feedback to the user.
        try {
            intent?.data?.let { uri ->
                val path = UriPathUtils.instance.getPathForUri(requireContext(), uri, ".bin")
                Logger.debug("文件路径===================$path")
                path.takeIf {
                    it.isNullOrEmpty() == false
                }?.let {
                    // Only paths ending in ".bin" get a toast when rejected. Null or empty paths
                    // and sizes of 0 or less are dropped silently.
                    if (it.endsWith(".bin") == false) {
                        ToastUtil.showText("只允许导入.bin文件")
                        return@let
                    }
                    val size = OtaFileUtils.getFileSize(it)
                    if (size <= 0) return@let
                    // The MD5 is taken from the URI content and later serves as the duplicate key
                    // in addFile.
                    val md5 = OtaFileUtils.computeMd5(uri)
                    Logger.debug(" md5用于判断文件是否存在=========>$md5")
                    val version = OtaFileUtils.getFileVersion(it)
                    val hardwareVersion = OtaFileUtils.getFileType(it)
                    // fileName holds the version read from the file, not the file's name on disk.
                    addFile(
                        OTAFileListEntity(
                            filePath = it,
                            fileName = version,
                            hardwareVersion = hardwareVersion,
                            fileLength = size,
                            fileLengthString = Formatter.formatFileSize(requireContext(), size),
                            md5 = md5,
                            fileUri = uri
                        )
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    //开始选择文件
    fun pickFile() {
        // The picker accepts every MIME type, so the .bin check happens afterwards, in
        // importBinFile.
        PermissionHelper2.requestFilePermission(requireActivity(), {
            if (it) {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                // 设置类型为所有文件类型
                intent.type = "*/*"
                startActivityForResult(intent, RequestCode.fileRequestCode())
            }
        })
    }

    fun addFile(entity: OTAFileListEntity?) {
        entity ?: return
        // Duplicates are detected by content MD5 alone, so the same firmware under another path or
        // name is rejected.
        val res = adapter.data.any { it.md5 == entity.md5 }
        if (res) {
            ToastUtil.showText(ResourceUtils.getString2(R.string.file_exist))
            return
        }
        adapter.addData(entity)
        // The delete icon tracks whether the list has any entries.
        mBinding?.ivDelete?.setVisible(adapter.data.isNotEmpty())
    }

    //展示清空文件的弹窗
    fun showClearDialog() {
        // While an upgrade runs, clearing is refused. When confirmed, the whole list is emptied
        // and the delete icon hidden.
        if (adapter.countUpgrading() >= 1) {
            ToastUtil.showText(ResourceUtils.getString2(R.string.ota_upgrading))
            return
        }
        ConfirmDialog(requireActivity()).apply {
            setCancelText(getString(R.string.cancel))
            setConfirmText(getString(R.string.confirm_clear))
            setContent(getString(R.string.clear_ota_file))
            setOnConfirmListener {
                adapter.setList(null)
                mBinding?.ivDelete?.setGone()
            }
        }.show()
    }

    /**
     * Only true opens the board-type dialog, and the choice is passed to startUpgrade as
     * isMainBoard.
     */
    fun showUpgradeProgress(isShow: Boolean?) {
        isShow ?: return
        if (isShow == false) return
        OtaUpgradeTypeDialog(requireActivity()).apply {
            setOnSelectListener {
                startUpgrade(it)
            }
        }.show()
    }
}

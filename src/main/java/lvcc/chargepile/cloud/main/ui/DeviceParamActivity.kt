/*
 * Concrete device-parameter screen built on BaseDeviceParamActivity. It wires each Bluetooth reply
 * stream and view-model stream to a handler, then fills the parameter list and loads the details
 * of the first entry. On destroy it resets the shared Bluetooth results to null. LiveData replays
 * its last value to new observers, so this keeps the next visit from handling stale replies.
 */
package lvcc.chargepile.cloud.main.ui

import android.annotation.SuppressLint
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import lvcc.chargepile.cloud.common.entity.DeviceParam
import unnamed.setThrottledClickListener
import unnamed.setupAdapter

@SuppressLint("NotifyDataSetChanged")
@Route(path = "/main/activity/device_param")
class DeviceParamActivity : BaseDeviceParamActivity() {

    override fun initData() {
        super.initData()

        //设备参数详情
        bleViewModel.paramInfos.observe(this) { handleQueryDeviceParamRes(it) }
        //保存桩端参数结果
        bleViewModel.saveParamResult.observe(this) { handleSaveParamRes(it) }
        //修改密码回复
        bleViewModel.modifyPwdResult.observe(this) { handleModifyPwdRes(it) }
        //恢复出厂设置回复
        bleViewModel.restoreFactoryResult.observe(this) { handleRestoreFactoryRes(it) }
        //VIN信息
        bleViewModel.vinInfo.observe(this) { handleVinInfoRes(it) }
        //VIN下发
        bleViewModel.vinSetResult.observe(this) { handleVinSetRes(it) }
        //订单记录
        bleViewModel.writtenParamInfos.observe(this) { handleOrderRecordRes(it) }
        //监听充电信息
        bleViewModel.resultState.observe(this) { handleChargingRes(it) }

        //刷新参数详情列表
        mViewModel.paramListLiveData.observe(this) { refreshParamDetailList(it) }
        //充电计费模式
        mViewModel.enableLiveData.observe(this) { handleBillingModelRes(it) }

        // The detail request for index 0 reads the first entry, so it must come after the list is
        // filled.
        paramAdapter.setList(mViewModel.createDeviceParamEntities())
        getParamDetail(paramAdapter.data[0], 0)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.run {
            rvDeviceParam.setupAdapter(paramAdapter)
            rvDeviceDetail.setupAdapter(paramDetailAdapter)
            // Both gestures start disabled, so the load-more listener below fires only when
            // load-more is switched on.
            refreshLayout.setEnableRefresh(false)
            refreshLayout.setEnableLoadMore(false)
            //加载更多
            refreshLayout.setOnLoadMoreListener {
                //加载订单记录
                loadMoreOrderRecord()
            }

            titleBar.setLeftBackListener {
                pageBack()
            }
            titleBar.setRightClickListener {
                switchEditState()
            }
            //添加VIN
            llVinAddView.setThrottledClickListener {
                showAddCarVinDialog()
            }
        }
    }

    /**
     * System back goes through the same pageBack path as the title bar's back button.
     */
    override fun onBackPressed() {
        pageBack()
    }

    override fun onDestroy() {
        // The try block ensures a failure while clearing still lets super.onDestroy run.
        try {
            timerUtil.cancel()
            bleViewModel.saveParamResult.value = null
            bleViewModel.modifyPwdResult.value = null
            bleViewModel.paramInfos.value = null
            bleViewModel.restoreFactoryResult.value = null
            bleViewModel.vinInfo.value = null
            bleViewModel.vinSetResult.value = null
            bleViewModel.writtenParamInfos.value = null
            // chargeMode is cleared here even though this class does not observe it, because it
            // lives in the same app-wide view model.
            bleViewModel.chargeMode.value = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }
}

/*
 * Supplies the mPaaS capture screen with a custom scan view and wires its callbacks. A live scan
 * hands the decoded text to the shared ResultHandler and closes the activity. The gallery button
 * asks for storage permission, then opens an image picker. The picked image comes back through
 * onActivityResult, where it is decoded on a background thread and the outcome is handled back on
 * the main thread. myScanView and loadingDialog are created in getCustomScanView and used later by
 * onActivityResult, so that method must run first.
 */
package com.daltemex.zhichongbao.scan.custom;

import android.content.Intent;
import android.view.View;

import com.alipay.android.phone.scancode.export.adapter.MPScanResult;
import com.alipay.mobile.scansdk.activity.MPaasToolsCaptureActivity;
import com.alipay.mobile.scansdk.ui2.MPCustomScanView;
import com.daltemex.zhichongbao.scan.custom.widget.CustomScanView;

import java.util.List;

import unnamed.CommonDialog;
import unnamed.LoadingDialog;
import unnamed.PermissionHelper2;
import unnamed.ResultHandler;
import unnamed.ThreadUtil;
import unnamed.ToastUtil;

// 自定义UI的扫码界面
public class CustomScanActivity extends MPaasToolsCaptureActivity {

    /**
     * Assigned in getCustomScanView and reused to decode picked images and clear the marker icons.
     */
    private CustomScanView myScanView;

    private static final int REQUEST_CODE_PHOTO = 2;//请求图片数据
    private static final int REQUEST_CODE_PERMISSION = 1;

    /**
     * Created once in getCustomScanView and shown while a picked image is being decoded.
     */
    private LoadingDialog loadingDialog;

    @Override
    public MPCustomScanView getCustomScanView() {
        myScanView = new CustomScanView(this);
        myScanView.setCallback(new CustomScanView.ScanCallback2() {
            @Override
            public void onScanResult(MPScanResult result) {
                // Both result callbacks do the same thing: pass the decoded text on, then close
                // the scan screen.
                ResultHandler resultHandler = ResultHandler.getInstance();
                resultHandler.handleResult(result.getText());
                finish();
            }

            @Override
            public void onScanSuccess(View view, MPScanResult result) {
                ResultHandler resultHandler = ResultHandler.getInstance();
                resultHandler.handleResult(result.getText());
                finish();
            }

            @Override
            public void onClose(View view) {
                finish();
            }

            @Override
            public void onGalleryClick(View view) {
                // The picker opens only when permission is granted; otherwise a warning toast
                // appears and the scan screen stays open.
                PermissionHelper2.PermissionHelper.requestStoragePermission(CustomScanActivity.this, granted -> {
                    if (granted) {
                        Intent innerIntent = new Intent(Intent.ACTION_GET_CONTENT);
                        innerIntent.setType("image/*");
                        // The result arrives in onActivityResult, which matches it by
                        // REQUEST_CODE_PHOTO.
                        startActivityForResult(innerIntent, REQUEST_CODE_PHOTO);
                    } else {
                        ToastUtil.INSTANCE.showWarning("“智充宝”需要访问您的存储权限，用于扫描二维码", null);
                    }
                    return null;
                });
            }
        });

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        return myScanView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without returned data, for example when the picker is cancelled, there is no image to
        // decode.
        if ( data == null ) {
            return;
        }
        if (requestCode == REQUEST_CODE_PHOTO) {
            try {
                // The dialog is shown on the main thread before the background work starts.
                loadingDialog.show("正在识别...");
                ThreadUtil.runInBackground(() -> {
                    List<MPScanResult> resultList = myScanView.scanFromPath(data.getDataString());
                    // Dialogs and finish need the main thread; only the decoding runs here.
                    runOnUiThread(() -> {
                    loadingDialog.dismiss();
                    if (resultList == null || resultList.size() == 0) {
                        showNoResultDialog();
                    } else {
                        ResultHandler resultHandler = ResultHandler.getInstance();
                        // When an image holds several codes, only the first decoded result is
                        // used.
                        resultHandler.handleResult(resultList.get(0).getText());
                        myScanView.removeAllIconViews();
                        finish();
                    }
                    });
                });
            } catch (Exception ex) {
                // This catch only covers errors raised while showing the dialog or scheduling the
                // task; exceptions thrown inside the background task are not caught here.
                ToastUtil.INSTANCE.showWarning("扫码失败，请稍后再试", null);
            }
        }
    }

    /**
     * Shows a dialog that cannot be cancelled; confirming clears the marker icons and leaves the
     * activity open for another try. runOnUiThread lets it be called from any thread.
     */
    private void showNoResultDialog() {
        runOnUiThread(() -> {
            CommonDialog dialog = new CommonDialog(this);
            dialog.setTitle("提示");
            dialog.setMessage("照片中未识别到二维码/条形码");
            dialog.setConfirmText("确认");
            dialog.setCancelable(false);
            dialog.setOnConfirmListener(d -> {
                d.dismiss();
                myScanView.removeAllIconViews();
                return null;
            });
            dialog.show();
        });
    }
}

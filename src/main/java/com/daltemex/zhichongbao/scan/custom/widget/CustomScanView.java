/*
 * Inflates its layout into itself, wires the back, gallery and torch buttons, and turns each batch
 * of scan results into either a direct callback or tappable markers. The host sets the callback
 * with setCallback. Markers are tracked in iconViews so that a later batch or removeAllIconViews
 * can take them off again. scanFromPath scans a picture picked from the gallery and returns the
 * codes, which the host then handles itself.
 */
package com.daltemex.zhichongbao.scan.custom.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.android.phone.scancode.export.adapter.MPScan;
import com.alipay.android.phone.scancode.export.adapter.MPScanResult;
import com.alipay.mobile.scansdk.ui2.MPCustomScanView;
import com.daltemex.zhichongbao.scan.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The scan screen's own view (layout view_my_scan): back, torch and gallery buttons over the
 * shaded preview. One code found goes straight to the callback; several are marked with a
 * CustomIconView each, and the one tapped goes to the callback.
 */
public class CustomScanView extends MPCustomScanView {

    /**
     * Callbacks to the host: onScanResult for a lone code, onScanSuccess for the marker tapped
     * among several, and the two button taps.
     */
    public interface ScanCallback2 {
        void onScanResult(MPScanResult result);

        void onScanSuccess(View view, MPScanResult result);

        void onClose(View view);

        void onGalleryClick(View view);
    }

    /**
     * The markers now added to this view, kept so they can all be removed together.
     */
    private final List<CustomIconView> iconViews = new ArrayList<>();
    private ScanCallback2 callback;
    private boolean torchOn;

    public CustomScanView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_my_scan, this, true);
        // With a null attribute set the colour comes only from the theme; if the theme doesn't set
        // scan_shadowColor, the built-in default shade is used.
        TypedArray attributes = context.obtainStyledAttributes(null, R.styleable.scan);
        setBackgroundColor(attributes.getColor(R.styleable.scan_shadowColor, 0x99000000));
        attributes.recycle();
        findViewById(R.id.iv_back).setOnClickListener(view -> {
            if (callback != null) {
                callback.onClose(view);
            }
        });
        findViewById(R.id.iv_gallery).setOnClickListener(view -> {
            if (callback != null) {
                callback.onGalleryClick(view);
            }
        });
        findViewById(R.id.ll_torch).setOnClickListener(view -> {
            // Only this view's flag changes here; the icon and the caption's selected state follow
            // it.
            torchOn = !torchOn;
            ((ImageView) findViewById(R.id.iv_torch)).setImageResource(torchOn ? R.drawable.icon_torch_on : R.drawable.icon_torch_off);
            ((TextView) findViewById(R.id.tv_torch_desc)).setSelected(torchOn);
        });
    }

    public void setCallback(ScanCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onScanResults(List<MPScanResult> results) {
        // Without a callback the results are dropped and no markers are drawn.
        if (callback == null) {
            return;
        }
        if (results.size() == 1) {
            callback.onScanResult(results.get(0));
            return;
        }
        // Markers from an earlier batch go first, so only the current codes show; an empty list
        // just clears them.
        removeAllIconViews();
        for (MPScanResult result : results) {
            CustomIconView icon = new CustomIconView(getContext(), this, result);
            icon.setOnClickListener(view -> callback.onScanSuccess(view, icon.getResult()));
            addView(icon);
            iconViews.add(icon);
            icon.show();
        }
    }

    /** The codes in the picture at [path] (a file or content address), or null if it can't be read. */
    public List<MPScanResult> scanFromPath(String path) {
        // Any failure to open or decode, such as an unparseable path or a missing file, ends in
        // the catch and returns null.
        try (InputStream input = getContext().getContentResolver().openInputStream(Uri.parse(path))) {
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            // decodeStream gives null for data that isn't a picture, so that case returns null
            // without scanning.
            return bitmap == null ? null : MPScan.scanFromBitmap(bitmap);
        } catch (Exception e) {
            return null;
        }
    }

    public void removeAllIconViews() {
        for (CustomIconView icon : iconViews) {
            removeView(icon);
        }
        iconViews.clear();
    }
}

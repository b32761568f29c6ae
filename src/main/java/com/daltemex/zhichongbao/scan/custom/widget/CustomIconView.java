/*
 * An image view that marks one scan result on the preview. It starts invisible, with fixed square
 * layout params sized from a dimension resource. show() moves it to the result's center point,
 * kept inside the parent's bounds.
 */
package com.daltemex.zhichongbao.scan.custom.widget;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.alipay.android.phone.scancode.export.adapter.MPScanResult;
import com.daltemex.zhichongbao.scan.R;

public class CustomIconView extends AppCompatImageView {

    /**
     * Returned by the getLayoutParams override, so a parent always lays the icon out at this fixed
     * square size.
     */
    private final RelativeLayout.LayoutParams layoutParams;
    /**
     * Selection is kept in this plain field; setSelected does not call super, so the view's
     * drawable state is not changed.
     */
    private boolean selected;
    private MPScanResult result;
    private ViewGroup parent;

    public CustomIconView(Context context, ViewGroup parent, MPScanResult result) {
        super(context);
        this.parent = parent;
        this.result = result;
        setVisibility(View.INVISIBLE);
        setImageResource(R.drawable.icon_scan_enter);

        int size = context.getResources().getDimensionPixelSize(R.dimen.my_scan_multi_codes_icon_widths);

        layoutParams = new RelativeLayout.LayoutParams(size, size);
    }

    public MPScanResult getResult() {
        return result;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Does nothing, leaving the icon invisible, when the result has no center point.
     */
    public void show () {
        Point point = result.getCenterPoint();
        if ( point  == null ) {
            return;
        }
        int xAxis = point.x;
        int yAxis = point.y;
        // These are 0 before layout, so in that case the icon's top-left corner lands on the
        // center point.
        int w = getWidth();
        int h = getHeight();

        // For example, center x 100 with w = 40 gives 80, which centres the icon; center x 10
        // gives -10, which is clamped to 0.
        xAxis = Math.max(xAxis - w / 2, 0);
        yAxis = Math.max(yAxis - h / 2, 0);

        // Example: parent width 300 and w = 40 turns x = 290 into 260, so the whole icon shows.
        if ( xAxis + w > parent.getWidth() ) {
            xAxis = parent.getWidth() - w;
        }

        // Same clamp on the vertical axis, against the parent's height.
        if ( yAxis + h > parent.getHeight() ) {
            yAxis = parent.getHeight() - h;
        }

        setX(xAxis);
        setY(yAxis);
        setVisibility(View.VISIBLE);
    }

    @Override
    public RelativeLayout.LayoutParams getLayoutParams() {
        return layoutParams;
    }
}

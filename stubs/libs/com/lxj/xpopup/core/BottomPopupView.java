// Stand-in for the XPopup library (com.lxj.xpopup): a popup shown at the bottom of the screen in a dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Shows the popup in a plain dialog at the bottom of the screen, and unlike the library's bottom
 * popup it cannot be dragged down to dismiss.
 */
public class BottomPopupView extends FrameLayout {
    public boolean autoOpenSoftInput, destroyOnDismiss;
    private Dialog dialog;
    private boolean created;

    public BottomPopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    public BottomPopupView show() {
        if (!created) {
            if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            created = true;
            onCreate();
        }
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            Window w = dialog.getWindow();
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            w.setBackgroundDrawable(new ColorDrawable(0));
            if (autoOpenSoftInput) w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            dialog.setOnDismissListener(d -> {
                if (destroyOnDismiss) {
                    ((ViewGroup) getParent()).removeView(this);
                    removeAllViews();
                    created = false;
                    dialog = null;
                }
            });
        }
        dialog.show();
        onShow();
        return this;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}

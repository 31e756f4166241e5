// Stand-in for the XPopup library (com.lxj.xpopup): builds popups and shows them.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Copies only the soft-input and destroy-on-dismiss flags onto the popup, where the library's
 * builder carries many more options.
 */
public class XPopup {
    public static class Builder {
        private final Context context;
        private boolean autoOpenSoftInput, destroyOnDismiss;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder autoOpenSoftInput(boolean autoOpenSoftInput) {
            this.autoOpenSoftInput = autoOpenSoftInput;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroyOnDismiss) {
            this.destroyOnDismiss = destroyOnDismiss;
            return this;
        }

        public BottomPopupView asCustom(BottomPopupView popup) {
            popup.autoOpenSoftInput = autoOpenSoftInput;
            popup.destroyOnDismiss = destroyOnDismiss;
            return popup;
        }

        public BottomPopupView asBottomList(CharSequence title, String[] data, OnSelectListener listener) {
            return asCustom(new BottomListPopupView(context, title, data, listener));
        }
    }
}

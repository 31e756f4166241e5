// Stand-in for the XPopup library (com.lxj.xpopup): callback of a list popup.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}

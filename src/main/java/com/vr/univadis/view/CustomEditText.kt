/*
 * Extends the AppCompat edit text so performClick runs the base click handling, then a privately
 * held listener, always reporting success.
 */
package com.vr.univadis.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText

class CustomEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    private var onClickListener: View.OnClickListener? = null

    override fun performClick(): Boolean {
        super.performClick()
        onClickListener?.onClick(this)
        // Reports the click as handled even if no listener ran.
        return true
    }
}

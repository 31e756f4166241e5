package com.vr.univadis.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import com.vr.univadis.R

class ClearableEditText
{
    fun setClearButton(editText: CustomEditText, context: Context) {
        val clearIcon = ContextCompat.getDrawable(context, R.drawable.baseline_cancel_24)

        editText.setOnTouchListener { _, event ->
            // Проверка на наличие иконки
            if (editText.compoundDrawables[2] == null) return@setOnTouchListener false
            // Only the finger lift clears, so down and move events still reach normal editing.
            if (event.action != MotionEvent.ACTION_UP) return@setOnTouchListener false

            val clearIconBounds = editText.compoundDrawables[2]?.bounds
            // A tap counts within the icon width plus right padding of the field's right edge, in
            // the field's own coordinates; e.g. width 1000, icon 48, padding 16 needs x >= 936.
            if (event.x >= (editText.width - (clearIconBounds?.width() ?: 0) - editText.paddingRight)) {
                editText.setText("")
                // Clearing consumes the touch, so the click is reported here instead.
                editText.performClick()
                true
            } else false
        }

        // Изменение видимости иконки в зависимости от фокуса
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && editText.text!!.isNotEmpty()) {
                editText.setCompoundDrawablesWithIntrinsicBounds(null, null, clearIcon, null)
            } else {
                editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }

        // Изменение видимости иконки в зависимости от текста
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // While unfocused the icon stays as the focus listener left it, hidden.
                if (editText.isFocused) {
                    if (s?.isNotEmpty() == true) {
                        editText.setCompoundDrawablesWithIntrinsicBounds(null, null, clearIcon, null)
                    } else {
                        editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    }
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

}

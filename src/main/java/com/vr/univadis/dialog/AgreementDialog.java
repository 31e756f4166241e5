/*
 * Shows a dialog that cannot be cancelled and presents service-agreement text with two tappable
 * phrases in each of its two text views. onCreate builds the spanned texts from string resources,
 * attaches clickable spans that open WebViewActivity with a "url" extra, and wires both buttons to
 * one shared listener. Callers register the confirm and cancel callbacks through the chainable
 * setters. Those fields are read only when a button is tapped, so they may be set at any point
 * before that. Either button dismisses the dialog after its callback, if one is set, has run.
 */
package com.vr.univadis.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.vr.univadis.R;
import com.vr.univadis.app.MyApp;
import com.vr.univadis.ui.web.WebViewActivity;

public class AgreementDialog extends Dialog {
    /**
     * Called with BUTTON_POSITIVE when the OK button is tapped.
     */
    DialogInterface.OnClickListener mListener;
    /**
     * Called with BUTTON_NEUTRAL when the cancel button is tapped.
     */
    DialogInterface.OnClickListener mCancelListener;

    public AgreementDialog(Context context) {
        super(context, R.style.Dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_service_notification_layout);
        // Back presses and taps outside the dialog do not close it, so the dialog closes only
        // through its buttons.
        setCancelable(false);

        // The content text is the first string, then the second string with its two link spans,
        // then the third string.
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(getString(R.string.service_first));
        SpannableString string = new SpannableString(getString(R.string.service_second));
        // The offsets 0–6 and 7–13 index into service_second, so the text must be at least 13
        // chars or setSpan throws.
        string.setSpan(getSpan("https://www.service-site.example/rule/userAgreement",getContext().getString(R.string.text_service)) , 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(getSpan("https://www.service-site.example/rule/privacyPolicy", getContext().getString(R.string.text_yinsi)), 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.append(string);
        spannableString.append(new SpannableString(getString(R.string.service_third)));

        SpannableStringBuilder spannableString2 = new SpannableStringBuilder();
        SpannableString string2 = new SpannableString(getString(R.string.service_four));
        // Here the spans cover offsets 2–8 and 9–15 of service_four, so that string must be at
        // least 15 characters long or setSpan throws.
        string2.setSpan(getSpan("https://www.service-site.example/rule/userAgreement",getContext().getString(R.string.text_service)) , 2, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        string2.setSpan(getSpan("https://www.service-site.example/rule/privacyPolicy", getContext().getString(R.string.text_yinsi)), 9, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.append(string2);

        TextView contentTv = findViewById(R.id.content);
        TextView readContent = findViewById(R.id.read_content);
        TextView ok = findViewById(R.id.btnOk);
        findViewById(R.id.btnCancel).setOnClickListener(clickListener);
        ok.setOnClickListener(clickListener);
        contentTv.setText(spannableString);
        // A ClickableSpan only receives taps when the TextView has a LinkMovementMethod.
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        readContent.setText(spannableString2);
        readContent.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the coloured background that otherwise appears on a span
        // while it is pressed.
        readContent.setHighlightColor(ContextCompat.getColor(getContext(), R.color.transparent));
        setCancelable(false);

    }

    private CharSequence getString(int resId) {
        // Returns a CharSequence so the value can be appended to the builders directly.
        return getContext().getString(resId);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Only the OK id gets the positive callback; any other view that shares this listener
            // counts as cancel.
            if (view.getId() == R.id.btnOk) {
                if (mListener != null) {
                    mListener.onClick(AgreementDialog.this, BUTTON_POSITIVE);
                }
            } else {
                if (mCancelListener != null) {
                    mCancelListener.onClick(AgreementDialog.this, BUTTON_NEUTRAL);
                }
            }
            // The dialog is dismissed even when no callback is set.
            dismiss();
        }
    };

    /**
     * Returns this so the setter can be chained with setBtnCancel and show.
     */
    public AgreementDialog setButtonClickListener(DialogInterface.OnClickListener listener) {
        this.mListener = listener;
        return this;
    }

    public AgreementDialog setBtnCancel(DialogInterface.OnClickListener listener) {
        this.mCancelListener = listener;
        return this;
    }

private Object getSpan(String url,String tip) {
    // Each call creates a new span, because a single span object cannot cover two ranges at once.
    return new ClickableSpan() {
        @Override
        public void onClick(@NonNull View view) {
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("url", url);
            // The web page is started from the activity that MyApp.getCurrentActivity returns, not
            // from the dialog's context.
            MyApp.getCurrentActivity().startActivity(intent);
        }
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Draws the link in a fixed opaque ARGB colour with no underline.
            ds.setColor(0xFF6495ED);
            ds.setUnderlineText(false);
        }
    };
}
}

/*
 * Changes the account's mobile number. The field is prefilled from the "mobile" extra, the user
 * requests an SMS code, and then submits the number with that code. After a code request succeeds,
 * the code button is disabled and TimerHandler counts down on it once per second through delayed
 * messages, re-enabling it at zero. The handler holds the activity weakly, and all its pending
 * messages are removed in onDestroy. A successful save returns REQUEST_CODE as the result.
 */
package com.vr.univadis.ui.set;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.vr.univadis.R;
import com.vr.univadis.base.BaseActivity;
import com.vr.univadis.databinding.ActivityMobileChangeBinding;
import com.vr.univadis.viewmodel.UserViewModel;

import java.lang.ref.WeakReference;

public class MobileChangeActivity extends BaseActivity<UserViewModel, ActivityMobileChangeBinding> {

    /**
     * Only the first tick uses this value, and later ticks send 0. handleMessage ignores msg.what,
     * so either value advances the countdown.
     */
    private static int SEND_SMS = 1001;
    private TimerHandler timerHandler = new TimerHandler(new WeakReference<>(this));

    /**
     * Used here as the result code passed to setResult on a successful save.
     */
    static final int REQUEST_CODE = 10000;

    @Override
    protected int initLayout() {
        return R.layout.activity_mobile_change;
    }

    @Override
    protected void initViews() {
        setTitle(binding.toolbar, "修改手机号");

        String mobile = getIntent().getStringExtra("mobile");
        binding.etMobile.setText(mobile);

        binding.btnCancel.setOnClickListener(view -> {
            finish();
        });

        binding.btnCode.setOnClickListener(view -> {
            // An empty number shows an error on the field, and no request is sent.
            if (binding.etMobile.getText().toString().isEmpty()) {
                binding.etMobile.setError("请输入手机号");
            } else {
                viewModel.postMobileCode(binding.etMobile.getText().toString(), 2).observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        // Disabling the button before the countdown starts blocks repeat requests
                        // until it re-enables at zero.
                        binding.btnCode.setEnabled(false);
                        timerHandler.sendEmptyMessage(SEND_SMS);
                    }
                });
            }
        });

        binding.btnSave.setOnClickListener(view -> {
            viewModel.changeMobile(binding.etMobile.getText().toString(), 2, binding.etCode.getText().toString())
                    .observe(this, new Observer<String>() {
                        @Override
                        public void onChanged(String s) {
                            setResult(REQUEST_CODE);
                            finish();
                        }
                    });
        });
    }

    private static class TimerHandler extends Handler {
        private WeakReference<MobileChangeActivity> weakReference;
        /**
         * 60 means idle. The counter resets to 60 on reaching zero, so the next send starts a full
         * countdown.
         */
        private int seconds = 60;

        public TimerHandler(WeakReference<MobileChangeActivity> weakReference) {
            this.weakReference = weakReference;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // The first message goes from 60 to 59 and shows "59秒后重发". Each second after that
            // lowers the count, until 0 is shown about 59 seconds in. The next message, about a
            // second later, restores the label and enables the button.
            if (seconds > 0) {
                seconds--;
                weakReference.get().binding.btnCode.setText(seconds + "秒后重发");
                sendEmptyMessageDelayed(0, 1000);
            } else {
                seconds = 60;
                weakReference.get().binding.btnCode.setText("获取验证码");
                weakReference.get().binding.btnCode.setEnabled(true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the pending ticks stops handleMessage from running after the activity is gone.
        timerHandler.removeCallbacksAndMessages(null); // 在Activity销毁时移除所有消息
        super.onDestroy();
    }

    /**
     * Nothing is fetched, because the number comes from the intent extra.
     */
    @Override
    protected void loadData() {

    }
}

/*
 * Registers a user with a mobile number and an SMS code. The code button calls
 * UserViewModel.postMobileCode; when its LiveData emits, the button is disabled and TimerHandler
 * runs a 60-second countdown that re-enables it. The login button calls UserViewModel.register;
 * when that emits, a MessageEvent.Login is posted so subscribers such as SchoolH5web can reload,
 * and the screen closes. onDestroy drops any pending countdown messages.
 */
package com.vr.univadis.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.vr.univadis.R;
import com.vr.univadis.base.BaseActivity;
import com.vr.univadis.databinding.ActivityRegisterBinding;
import com.vr.univadis.eventbus.MessageEvent;
import com.vr.univadis.ui.login.LoginActivity;
import com.vr.univadis.util.GlideUtils;
import com.vr.univadis.view.ClearableEditText;
import com.vr.univadis.viewmodel.UserViewModel;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class RegisterActivity extends BaseActivity<UserViewModel, ActivityRegisterBinding> {

    /**
     * Message code shared by the countdown: the click handler sends it, TimerHandler reposts it
     * and onDestroy removes it.
     */
    private static int SEND_SMS = 1002;
    /**
     * The handler holds only a weak reference to the activity, so a queued delayed message does
     * not itself keep the screen in memory.
     */
    private TimerHandler timerHandler = new TimerHandler(new WeakReference<>(this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setIsInitImmersionBar(false);
        super.onCreate(savedInstanceState);
    }


    @Override
    protected int initLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void initViews() {
        binding.iVBack.setOnClickListener((v)->finish());
        GlideUtils.loadCircle(this, "https://bkimg.cdn.bcebos.com/pic/7dd98d1001e939014f61b90d76ec54e736d196a5?x-bce-process=image/format,f_auto/quality,Q_70/resize,m_lfit,limit_1,w_536", binding.ivHead);
        binding.btnCode.setOnClickListener((v)->{
            if(binding.etMobile.getText().toString().isEmpty()){
                binding.etMobile.setError(getString(R.string.input_mobile));
            }else {
                // Any emission counts as success, whatever its value, and locks the button until
                // the countdown ends.
                viewModel.postMobileCode(binding.etMobile.getText().toString(),3).observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        binding.btnCode.setEnabled(false);
                        timerHandler.sendEmptyMessage(SEND_SMS);
                    }
                });
            }

        });
        binding.btnLogin.setOnClickListener((v)->{
            if(binding.etMobile.getText().toString().isEmpty()){
                binding.etMobile.setError(getString(R.string.input_mobile));
            }else if(binding.etCode.getText().toString().isEmpty()){
                binding.etCode.setError(getString(R.string.input_ver_code));
            }
            else {
                // Any emission counts as success; the Login event is posted before finish so
                // listeners hear of the registration.
                viewModel.register(binding.etMobile.getText().toString(), binding.etCode.getText().toString()).observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        EventBus.getDefault().post(new MessageEvent.Login("login"));
                        finish();
                    }
                });
            }
        });
        binding.etMobile.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the right-hand drawable. A release at or
                    // beyond its left edge clears the number and consumes the touch; any other
                    // touch falls through to normal editing.
                    if (event.getRawX() >= (binding.etMobile.getRight() - binding.etMobile.getCompoundDrawables()[2].getBounds().width())) {
                        binding.etMobile.setText("");
                        return true;
                    }
                }
                return false;
            }
        });
        new ClearableEditText().setClearButton(binding.etMobile,this);
        binding.tvRegister.setOnClickListener((v)->{
            // finish only marks the activity to close, so the following startActivity still runs
            // and LoginActivity replaces this screen.
            finish();
            startActivity(new Intent(this,LoginActivity.class));
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onDestroy() {
        // Clearing pending messages keeps the countdown from reposting itself after the screen is
        // gone.
        timerHandler.removeMessages(SEND_SMS);
        timerHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private static class TimerHandler extends Handler {

        private WeakReference<RegisterActivity> weakReference;

        private int seconds = 60;

        public TimerHandler(WeakReference<RegisterActivity> weakReference) {
            this.weakReference = weakReference;
        }

        @Override
        public void handleMessage(@androidx.annotation.NonNull Message msg) {
            // Trace: the first message turns 60 into 59 and shows it, and each later message, one
            // second apart, lowers the count by one. The message that shows 0 still schedules one
            // more. That last message finds 0, restores the label, enables the button and resets
            // the count to 60 for the next request.
            if(seconds <= 0){
                this.removeMessages(SEND_SMS);
                weakReference.get().binding.btnCode.setText("获取验证码");
                weakReference.get().binding.btnCode.setEnabled(true);
                seconds = 60;
            }else {
                seconds --;
                weakReference.get().binding.btnCode.setText(seconds + "秒后重试");
                this.sendEmptyMessageDelayed(SEND_SMS, 1000);
            }

        }
    }
}

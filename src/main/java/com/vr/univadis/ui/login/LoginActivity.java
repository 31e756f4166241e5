/*
 * Phone-number login screen. The code button validates the number and calls loginMethod with an
 * empty code. When the returned LiveData emits, the button is disabled and TimerHandler counts
 * down by posting delayed messages to itself until it re-enables the button. The login button
 * needs both the number and the code; when its LiveData emits, a MessageEvent.Login is posted on
 * the default EventBus and the screen finishes. onDestroy drops pending handler messages so no
 * tick runs after the activity is gone.
 */
package com.vr.univadis.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.vr.univadis.R;
import com.vr.univadis.base.BaseActivity;
import com.vr.univadis.databinding.ActivityLoginBinding;
import com.vr.univadis.eventbus.MessageEvent;
import com.vr.univadis.ui.register.RegisterActivity;
import com.vr.univadis.util.GlideUtils;
import com.vr.univadis.view.ClearableEditText;
import com.vr.univadis.viewmodel.UserViewModel;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

/**
 * @name LoginActivity
 * @used 登录
 */

public class LoginActivity extends BaseActivity<UserViewModel, ActivityLoginBinding> {

    /**
     * Built once per activity, so its seconds counter carries over between countdowns. It reaches
     * the activity only through a WeakReference.
     */
    private TimerHandler timerHandler = new TimerHandler(new WeakReference<>(this));
    /**
     * Used as the Message what for every countdown tick, and to remove them.
     */
    private static int SEND_SMS = 1001;//短信获取时间更新

    @Override
    protected int initLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //关闭状态栏沉浸式
        setIsInitImmersionBar(false);
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initViews() {
        binding.iVBack.setOnClickListener(v -> finish());
        GlideUtils.loadCircle(this, "https://bkimg.cdn.bcebos.com/pic/7dd98d1001e939014f61b90d76ec54e736d196a5?x-bce-process=image/format,f_auto/quality,Q_70/resize,m_lfit,limit_1,w_536", binding.ivHead);
        //获取验证码
        binding.btnCode.setOnClickListener(v -> {
            //输入校验
            //1.手机号为空
            if (binding.etMobile.getText().toString().isEmpty()) {
                // An empty number only marks the field with an error. Otherwise the empty code
                // makes loginMethod take the SMS path instead of logging in.
                binding.etMobile.setError(getString(R.string.input_mobile));
            } else {
                //2.认证通过，请求登录接口
                loginMethod(binding.etMobile.getText().toString(), "");

            }
        });
        //登录
        binding.btnLogin.setOnClickListener(v -> {
            //输入校验
            //1.手机号为空
            if (binding.etMobile.getText().toString().isEmpty()) {
                // The number is checked first, so when both fields are empty only the mobile field
                // shows an error.
                binding.etMobile.setError(getString(R.string.input_mobile));
            }
            //2.验证码为空
            else if (binding.etCode.getText().toString().isEmpty()) {
                binding.etCode.setError(getString(R.string.input_ver_code));
            } else {
                //3.认证通过，请求登录接口
                loginMethod(binding.etMobile.getText().toString(), binding.etCode.getText().toString());
            }
        });
        // Taps are handled only on release, so a press and drag inside the field still reaches the
        // EditText.
        binding.etMobile.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the right-hand drawable. A release at or
                    // to the right of the view's width minus that drawable's width, in the view's
                    // own coordinates, clears the field.
                    if (event.getX() >= (binding.etMobile.getWidth() - (binding.etMobile.getCompoundDrawables())[2].getBounds().width())) {
                        binding.etMobile.setText("");
                        // Returning true consumes the release, so the EditText does not also move
                        // the cursor.
                        return true;
                    }

                }
                // False leaves every other touch to the EditText's normal handling.
                return false;
            }
        });
        //清除按钮
        new ClearableEditText().setClearButton(binding.etMobile,this);
        isRegisterEventBus = true;
        binding.tvRegister.setOnClickListener(v -> {
            // Finishing first removes this screen from the back stack, so Back from registration
            // does not return here.
            finish();
            startActivity(new Intent(this, RegisterActivity.class));
        });
    }

    /**
     * An empty code selects the SMS branch; any other code counts as a login. Each call observes a
     * new LiveData tied to this activity's lifecycle.
     */
    private void loginMethod(String mobile, String code) {
        viewModel.login(mobile, code).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (code.equals("")) {
                    // Kept disabled for the whole countdown, so a second code request can't be
                    // sent. TimerHandler enables it again at zero.
                    binding.btnCode.setEnabled(false);
                    timerHandler.sendEmptyMessage(SEND_SMS);
                } else {
                    //登录成功，发送登录成功通知
                    EventBus.getDefault().post(new MessageEvent.Login("login"));
                    finish();
                }
            }
        });
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d(TAG, "onNewIntent: onNewIntent" + TAG);
    }


    @Override
    protected void onDestroy() {
        timerHandler.removeMessages(SEND_SMS);
        // Passing null removes every pending callback and message, including the delayed tick
        // queued in handleMessage.
        timerHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    /**
     * Static so it keeps no implicit reference to the activity. It is created during field
     * initialisation, so it uses the Looper of the thread that builds the activity.
     */
    private static class TimerHandler extends Handler {
        private int seconds = 60;
        private WeakReference<LoginActivity> weakReference;

        public TimerHandler(WeakReference<LoginActivity> weakReference) {
            this.weakReference = weakReference;
        }

        @Override
        public void handleMessage(Message msg) {
            // Trace: the first message takes 60 to 59 and queues the next tick one second later.
            // After 60 ticks seconds is 0, so the 61st message restores the button.
            if (seconds <= 0) {
                removeMessages(SEND_SMS);
                weakReference.get().binding.btnCode.setText("获取验证码");
                weakReference.get().binding.btnCode.setEnabled(true);
                // Reset so the next code request starts again from 60.
                seconds = 60;
            } else {
                seconds = seconds - 1;
                weakReference.get().binding.btnCode.setText(seconds + "秒后重试");
                sendEmptyMessageDelayed(SEND_SMS, 1000);
            }
        }

    }

    @Override
    protected void loadData() {

    }


}

/*
 * Builds the profile tab. Login state is read from the login button's text: "登录" means logged out
 * and blocks the settings and authentication screens, while any other text means logged in.
 * requestData runs a chain of calls, each started from the previous one's callback: getUserInfo
 * stores the user id, getDoctorInfo caches the DoctorInfoBean and fills the header, and
 * changeToken derives a token and stores it in MyApp. A Login event from EventBus runs the chain
 * again. Logging out clears MyApp's session fields and posts a LogOut event. onSupportVisible
 * redraws the header from the cached bean.
 */
package com.vr.univadis.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hjq.toast.Toaster;
import com.vr.univadis.R;
import com.vr.univadis.app.MyApp;
import com.vr.univadis.base.BaseFragment;
import com.vr.univadis.bean.DoctorInfoBean;
import com.vr.univadis.bean.UserInfoBean;
import com.vr.univadis.databinding.FragmentMeBinding;
import com.vr.univadis.eventbus.MessageEvent;
import com.vr.univadis.ui.login.LoginActivity;
import com.vr.univadis.ui.register.RegisterActivity;
import com.vr.univadis.ui.set.AuthenticationActivity;
import com.vr.univadis.ui.set.SetActivity;
import com.vr.univadis.ui.web.WebViewActivity;
import com.vr.univadis.util.GlideUtils;
import com.vr.univadis.viewmodel.UserViewModel;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * File :Me Fragment
 */
public class MeSelfFragment extends BaseFragment<UserViewModel, FragmentMeBinding> {

    /**
     * Indexed by doctorInfoBean.getStatus(): 0 to 3 map to these labels in order, and any other
     * status throws ArrayIndexOutOfBoundsException.
     */
    private String[] authentications = new String[]{"未认证", "已通过", "认证中", "认证失败"};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initViews(View view) {
        TextView tvTitle = view.findViewById(R.id.tv_common_title);
        tvTitle.setText("我的");
        binding.btLogin.setOnClickListener(view1 -> {
            // The button text is the only login flag here, so it has to match the literal "登录"
            // exactly for the login branch to run.
            if (!binding.btLogin.getText().equals("登录")) {
                viewModel.logOut()
                        .observe(this, new Observer<String>() {
                            @Override
                            public void onChanged(String s) {
                                Toaster.showShort("退出登录");
                                MyApp.instance.setSs1("");
                                MyApp.instance.setSs2("");
                                MyApp.instance.setUserInfoBean(null);
                                MyApp.instance.setUserId("");
                                MyApp.instance.setToken("");
                                // Other EventBus subscribers get this event and can reset their
                                // own logged-in views.
                                EventBus.getDefault().post(new MessageEvent.LogOut("logOut"));
                            }
                        });
            } else {
                Log.d(TAG, "initViews:go");
                Intent intent = new Intent(MyApp.getCurrentActivity(), LoginActivity.class);
                // The activity is started from the current activity with request code 1, so the
                // result goes to that activity and not to this fragment.
                MyApp.getCurrentActivity().startActivityForResult(intent, 1);
            }
        });

        binding.btRegistry.setOnClickListener(view1 -> {
            MyApp.getCurrentActivity().startActivity(new Intent(MyApp.getCurrentActivity(), RegisterActivity.class));
        });

        binding.llHead.setOnClickListener(view1 -> {
            if (!binding.btLogin.getText().equals("登录")) {
                MyApp.getCurrentActivity().startActivity(new Intent(MyApp.getCurrentActivity(), SetActivity.class));
            } else {
                Toaster.showShort("请先登录");
            }

        });
        binding.ivGo.setOnClickListener(view1 -> {
            if (!binding.btLogin.getText().equals("登录")) {
                MyApp.getCurrentActivity().startActivity(new Intent(MyApp.getCurrentActivity(), SetActivity.class));
            } else {
                Toaster.showShort("请先登录");
            }
        });
        binding.llAuth.setOnClickListener(view1 -> {
            if (!binding.btLogin.getText().equals("登录")) {
                MyApp.getCurrentActivity().startActivity(new Intent(MyApp.getCurrentActivity(), AuthenticationActivity.class));
            } else {
                Toaster.showShort("请先登录");
            }

        });

        isRegisterEventBus = true;
        // Logs the user info decoded from the jy3 cookie, or an empty string if neither session
        // string is a jy3 cookie.
        Log.d(TAG, "=====>initViews:" + getUserInfo());
        String src = "{\n" +
                "    \"Policy\": \"eyJleHBpcmF0aW9uIjoiMjAyNC0xMC0xMFQxMzo1NToxNy41NDFaIiwiY29uZGl0aW9ucyI6W3sia2V5IjoidXNlci9hdmF0YXIvNDBkYTBlN2Q4YzNmMTBiYWJkYjNiMTFiMjFjYWE4MTAzMTMxMzIzMjM4MzYzNS5qcGVnIn0sWyJjb250ZW50LWxlbmd0aC1yYW5nZSIsMSwxMDQ4NTc2MF1dfQ==\",\n" +
                "    \"OSSAccessKeyID\": \"YOUR_OSS_ACCESS_KEY_ID\",\n" +
                "    \"Signature\": \"YOUR_OSS_SIGNATURE\",\n" +
                "    \"Bucket\": \"example-bucket\",\n" +
                "    \"EndPoint\": \"oss-cn-hangzhou.aliyuncs.com\",\n" +
                "    \"Key\": \"user/avatar/40da0e7d8c3f10babdb3b11b21caa81031313232383635.jpeg\",\n" +
                "    \"MID\": 141612\n" +
                "}";
        // In a raw Map, Gson reads the numeric MID as a Double. Only the "Key" entry is logged.
        Map map = new Gson().fromJson(src, Map.class);
        Log.d(TAG, "initViews: "+map.get("Key"));

        binding.llAbout.setOnClickListener(view1 -> {
            Intent intent = new Intent(MyApp.getCurrentActivity(), AboutActivity.class);
            MyApp.getCurrentActivity().startActivity(intent);
        });
        binding.tvPrivacyPolicy.setOnClickListener(view1 -> {
            Intent intent = new Intent(MyApp.getCurrentActivity(), WebViewActivity.class);
            intent.putExtra("url", "http://www.app-site.example/rule/privacyPolicy");
            MyApp.getCurrentActivity().startActivity(intent);
        });
        binding.tvUserAgreement.setOnClickListener(view1 -> {
            Intent intent = new Intent(MyApp.getCurrentActivity(), WebViewActivity.class);
            intent.putExtra("url", "http://www.app-site.example/rule/userAgreement");
            MyApp.getCurrentActivity().startActivity(intent);
        });
    }

    @Override
    protected void requestData() {
        //先获取用户信息
        if (MyApp.instance.getSs1() != "" && MyApp.instance.getSs2() != "") {

            // Runs only when the check on getSs1 and getSs2 passes. When a user bean parses, its
            // id is stored first and only then is getDoctorInfo called, so the three requests
            // always run in order.
            viewModel.getUserInfo()
                    .observe(this, new Observer<String>() {
                        @Override
                        public void onChanged(String s) {
                            if (s != null) {
                                UserInfoBean userInfoBean = new Gson().fromJson(s, UserInfoBean.class);
                                if (userInfoBean != null) {
                                    // The numeric id is turned into its decimal string before it
                                    // is stored.
                                    MyApp.instance.setUserId(userInfoBean.getId() + "");
                                    getDoctorInfo();
                                }

                            }
                        }
                    });
        }
    }

    /**
     * 医生信息
     */
    private void getDoctorInfo() {
        viewModel.getDoctorInfo()
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        if (s != null) {
                            DoctorInfoBean doctorInfoBean = new Gson().fromJson(s, DoctorInfoBean.class);
                            if (doctorInfoBean != null) {
                                MyApp.instance.setUserInfoBean(doctorInfoBean);
                                // An empty name shows "ID:" followed by getUserId_2() instead.
                                binding.tvName.setText(doctorInfoBean.getName().equals("") ? "ID:" + MyApp.instance.getUserId_2() : doctorInfoBean.getName());
                                binding.tvMobile.setText(getSubTitle(doctorInfoBean));
                                GlideUtils.loadCircle(getActivity(), doctorInfoBean.getAvatar(), binding.ivHead);
                                // The status value is used directly as an index into
                                // authentications.
                                binding.tvState.setText(authentications[doctorInfoBean.getStatus()]);

                                // The token exchange starts only after a doctor bean has parsed
                                // and been cached.
                                changeToken();
                            }
                        }
                    }
                });
    }

    /**
     * 换取Token
     */
    private void changeToken() {
        viewModel.changeToken()
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        if (s != null) {

                            JsonObject recObj = new Gson().fromJson(s, JsonObject.class);
                            // String.valueOf gives the element's JSON text, quotes included. For a
                            // Token value of abc;def, token is "abc;def" wrapped in quotes and
                            // splits into the quote plus abc and def plus the quote. A missing
                            // Token gives the text null.
                            String token = String.valueOf(recObj.get("Token"));
                            String oneToken = "";
                            String twoToken = "";
                            String oneTokenSub = "";
                            String twoTokenSub = "";
                            String[] arr = token.split(";");
                            if (arr != null) {
                                try {
                                    if (arr.length > 0) {
                                        //token不为null获取token
                                        if (arr[0] != null && !arr[0].equals("null")) {
                                            oneToken = arr[0];
                                            if (oneToken.contains("\""))
                                                oneToken = oneToken.replaceAll("\"", "");
                                            oneTokenSub = oneToken.replaceFirst("\"", "");


                                        }
                                        // A token with no ";" leaves arr with one element, so
                                        // arr[1] throws. The catch below handles it and no new
                                        // token is stored.
                                        if (arr[1] != null && !arr[1].equals("null")) {
                                            twoToken = arr[1];

                                            if (twoToken.contains("\"}"))
                                                twoToken = twoToken.replaceAll("\"", "");
                                            twoToken = twoToken.replace("\"", "");
                                            twoTokenSub = twoToken.replace("\\}", "");
                                        }
                                        // The stored pieces come from these two lines: arr[0]
                                        // loses its first character and arr[1] its last. In the
                                        // example, that leaves abc and def, and "abc;def" is
                                        // stored.
                                        oneTokenSub = arr[0].substring(1, arr[0].length());
                                        twoTokenSub = arr[1].substring(0, arr[1].length() - 1);
                                        String tokenSub = oneTokenSub.trim() + ";" + twoTokenSub.trim();
                                        Log.d(TAG, "token updated");
                                        MyApp.instance.setToken(tokenSub);
                                    }
                                } catch (Exception e) {
                                    // Any failure keeps whatever token MyApp already held.
                                    e.printStackTrace();
                                }
                            }

                        }
                    }
                });
    }

    //设置界面副标题
    private String getSubTitle(DoctorInfoBean doctorInfoBean) {
        // Joins the non-empty values of hospital, department and title with " | ", always in that
        // order. For example, hospital A, an empty department and title C give "A | C", and all
        // three empty gives "--". TextUtils.isEmpty treats null as empty.
        if (!TextUtils.isEmpty(doctorInfoBean.getHospital()) && !TextUtils.isEmpty(doctorInfoBean.getDepartment()) && !TextUtils.isEmpty(doctorInfoBean.getTitle())) {
            return doctorInfoBean.getHospital() + " | " + doctorInfoBean.getDepartment() + " | " + doctorInfoBean.getTitle();
        } else if (!TextUtils.isEmpty(doctorInfoBean.getHospital()) && !TextUtils.isEmpty(doctorInfoBean.getDepartment())) {
            return doctorInfoBean.getHospital() + " | " + doctorInfoBean.getDepartment();
        } else if (!TextUtils.isEmpty(doctorInfoBean.getHospital()) && !TextUtils.isEmpty(doctorInfoBean.getTitle())) {
            return doctorInfoBean.getHospital() + " | " + doctorInfoBean.getTitle();
        } else if (!TextUtils.isEmpty(doctorInfoBean.getDepartment()) && !TextUtils.isEmpty(doctorInfoBean.getTitle())) {
            return doctorInfoBean.getDepartment() + " | " + doctorInfoBean.getTitle();
        } else if (!TextUtils.isEmpty(doctorInfoBean.getHospital())) {
            return doctorInfoBean.getHospital();
        } else if (!TextUtils.isEmpty(doctorInfoBean.getDepartment())) {
            return doctorInfoBean.getDepartment();
        } else if (!TextUtils.isEmpty(doctorInfoBean.getTitle())) {
            return doctorInfoBean.getTitle();
        } else {
            return "--";
        }
    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Redraws the name, subtitle and avatar from the cached bean, but not the status label. It
        // stops early when the name is null.
        if (MyApp.instance.getUserInfoBean() != null) {
            DoctorInfoBean doctorInfoBean = MyApp.instance.getUserInfoBean();
            if (doctorInfoBean.getName() == null) {
                return;
            }
            binding.tvName.setText(doctorInfoBean.getName().equals("") ? "ID:" + MyApp.instance.getUserId_2() : doctorInfoBean.getName());
            binding.tvMobile.setText(getSubTitle(doctorInfoBean));
            GlideUtils.loadCircle(getActivity(), doctorInfoBean.getAvatar(), binding.ivHead);
        }
    }
    //从jy3 Cookie中解析十六进制编码的用户信息
    private String getUserInfo() {
        // Checks both session strings for one named jy3, where the name is the text before the
        // first "="; if both match, the later one wins. The value is the text between the first
        // and second "=", decoded from hex.
        String userInfo = "";
        String[] cookies = {MyApp.instance.getSs1(), MyApp.instance.getSs2()};
        for (String cookie : cookies) {
            if (cookie.split("=")[0].trim().equals("jy3")) {
                userInfo = cookie.split("=")[1];
                userInfo = hexToString(userInfo);
            }
        }
        return userInfo;
    }

    /**
     * Reads two hex digits per character, so "4142" gives "AB". With an odd length the last digit
     * is dropped. A non-hex pair throws NumberFormatException. Each byte becomes one char, so
     * multi-byte UTF-8 text does not come back as the original characters.
     */
    public static String hexToString(String hex) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < hex.length() - 1; i += 2) {
            String output = hex.substring(i, (i + 2));
            int decimal = Integer.parseInt(output, 16);
            sb.append((char) decimal);
        }
        return sb.toString();
    }

    /**
     * Runs on the main thread, so the view-model observers and view updates inside requestData can
     * be set up directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent.Login login) {
        requestData();
    }
}

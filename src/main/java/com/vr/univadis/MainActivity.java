/*
 * Main screen that keeps three tab fragments stacked in one container and switches between them by
 * hiding and showing, so each keeps its state. initViews wires the three tab clicks, reuses or
 * adds the fragments by tag, and opens on the "first" tab. The two tabs handled as ll_index and
 * ll_me need a non-empty value from MyApp.instance.getSs1(); without one, a toast appears and
 * LoginActivity starts. A logout event sends the screen back to the first tab. The tab text and
 * icon selected states are kept in step with the visible fragment by hand.
 */
package com.vr.univadis;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.toast.Toaster;
import com.vr.univadis.app.MyApp;
import com.vr.univadis.base.BaseActivity;
import com.vr.univadis.databinding.ActivityMainBinding;
import com.vr.univadis.dialog.AgreementDialog;
import com.vr.univadis.eventbus.MessageEvent;
import com.vr.univadis.ui.login.LoginActivity;
import com.vr.univadis.ui.me.MeSelfFragment;
import com.vr.univadis.ui.school.SchoolFragment;
import com.vr.univadis.ui.schoolWeb.SchoolH5web;
import com.vr.univadis.util.PreferencesUtils;
import com.vr.univadis.viewmodel.NoViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<NoViewModel, ActivityMainBinding> implements View.OnClickListener {

    private LinearLayout indexTab, meTab;
    private TextView indexTextView;
    private TextView meTextView;
    private ImageView ivIndex, ivMe;
    /**
     * These three fields hold the instances added under the tags "me", "first" and "index", which
     * every hide/show transaction below acts on.
     */
    private MeSelfFragment meSelfFragment;
    private SchoolFragment schoolFragment;
    private SchoolH5web schoolH5web;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        TAG = getClass().getName();
        indexTab = findViewById(R.id.ll_index);
        meTab = findViewById(R.id.ll_me);
        indexTextView = findViewById(R.id.tv_index);
        meTextView = findViewById(R.id.tv_me);
        ivIndex=findViewById(R.id.iv_index);
        ivMe=findViewById(R.id.iv_me);
        indexTab.setOnClickListener(this);
        meTab.setOnClickListener(this);
        binding.llFirst.setOnClickListener(this);

        // After a recreation (a rotation, say) the fragment manager has already restored the three
        // tabs, so they are taken back by tag instead of being added a second time.
        meSelfFragment = (MeSelfFragment) getSupportFragmentManager().findFragmentByTag("me");
        schoolFragment = (SchoolFragment) getSupportFragmentManager().findFragmentByTag("first");
        schoolH5web = (SchoolH5web) getSupportFragmentManager().findFragmentByTag("index");
        // This branch always adds all three fragments together, so a missing "me" fragment is
        // taken as a fresh start.
        if (meSelfFragment == null) {
            meSelfFragment = new MeSelfFragment();
            schoolFragment = new SchoolFragment();
            schoolH5web=new SchoolH5web();

            getSupportFragmentManager().beginTransaction().add(R.id.container, meSelfFragment, "me").commit();
            getSupportFragmentManager().beginTransaction().add(R.id.container, schoolH5web, "index").commit();
            getSupportFragmentManager().beginTransaction().add(R.id.container, schoolFragment, "first").commit();
        }
        // Runs on both the restored and the fresh path, so the activity always opens on the first
        // tab.
        getSupportFragmentManager().beginTransaction().hide(meSelfFragment).hide(schoolH5web).show(schoolFragment).commit();

        binding.tvFirst.setSelected(true);
        binding.ivFirst.setSelected(true);

        isRegisterEventBus=true;//打开EventBus开关

        // An absent or false "agreement" preference shows the dialog on every launch until the
        // user accepts it.
        if (!PreferencesUtils.getBoolean(this,"agreement")) {
            showAgreementDialog();
        }
    }

    private void showAgreementDialog() {
        // Accepting stores the flag; cancelling finishes the activity, so the screen cannot be
        // used without accepting.
        new AgreementDialog(this).setButtonClickListener((dialog, which) -> {
            PreferencesUtils.putBoolean(this, "agreement", true);
        }).setBtnCancel((dialog, which) -> {
            finish();
        }).show();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent.LogOut event) {
        Log.d(TAG, "onMessageEvent:" + event.getClass());

        // A logout event does not go through onClick, so both the fragment visibility and all six
        // selected states are reset here.
        getSupportFragmentManager().beginTransaction().hide(meSelfFragment).hide(schoolH5web).show(schoolFragment).commit();
        binding.tvFirst.setSelected(true);
        binding.ivFirst.setSelected(true);
        binding.tvMe.setSelected(false);
        binding.ivMe.setSelected(false);
        indexTextView.setSelected(false);
        ivIndex.setSelected(false);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        Log.d(TAG, "onClick:"+v.getId());
        // Each tab has its own if block; a view id matches at most one of them.
        if (id == R.id.ll_index) {
            // A null or empty getSs1() value counts as logged out. The return skips the selection
            // updates below, so the current tab stays highlighted.
            if (TextUtils.isEmpty(MyApp.instance.getSs1())) {
                Toaster.showShort("请先登录");
                startActivity(new Intent(this, LoginActivity.class));
                return;
            }
            getSupportFragmentManager().beginTransaction().hide(schoolFragment).hide(meSelfFragment).show(schoolH5web).commit();
        }
        if (id == R.id.ll_me) {
            if (TextUtils.isEmpty(MyApp.instance.getSs1())) {
                Toaster.showShort("请先登录");
                startActivity(new Intent(this, LoginActivity.class));
                return;
            }
            getSupportFragmentManager().beginTransaction().hide(schoolFragment).hide(schoolH5web).show(meSelfFragment).commit();
        }
        if (id == R.id.ll_first) {
            getSupportFragmentManager().beginTransaction().hide(schoolH5web).hide(meSelfFragment).show(schoolFragment).commit();
        }
        // Each selected state is set from a comparison, so one click also clears the others. For
        // example, tapping ll_me gives me true, index false and first false.
        meTextView.setSelected(id == R.id.ll_me);
        ivMe.setSelected(id == R.id.ll_me);
        indexTextView.setSelected(id == R.id.ll_index);
        ivIndex.setSelected(id ==R.id.ll_index);

        binding.ivFirst.setSelected(id ==R.id.ll_first);
        binding.tvFirst.setSelected(id ==R.id.ll_first);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_main;
    }
}

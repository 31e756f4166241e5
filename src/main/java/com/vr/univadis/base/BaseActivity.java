/*
 * BaseActivity gives every screen a fixed start-up order. It registers with ActivityCollector,
 * sets the data-binding layout, and creates the view model in the activity's scope when ClassUtil
 * returns a class. It then runs initViews, registers with EventBus if asked, and calls loadData.
 * onDestroy undoes the EventBus and collector registrations in reverse order. Subclasses must set
 * isRegisterEventBus inside initViews, because the flag is read right after initViews returns.
 */
package com.vr.univadis.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.vr.univadis.R;
import com.vr.univadis.eventbus.MessageEvent;
import com.vr.univadis.util.ActivityCollector;
import com.vr.univadis.util.ClassUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Binds initLayout(), creates VM (none for NoViewModel), then runs initViews and loadData.
 */
public abstract class BaseActivity<VM extends AndroidViewModel, B extends ViewDataBinding> extends AppCompatActivity {
    /**
     * The simple class name, e.g. "LoginActivity", for use as a log tag.
     */
    protected String TAG = getClass().getSimpleName();
    protected B binding;
    protected VM viewModel;
    /**
     * Set inside initViews; the activity registers with EventBus after it.
     */
    protected boolean isRegisterEventBus;
    private boolean isInitImmersionBar = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity joins the collector before its layout is set.
        ActivityCollector.addActivity(this);
        binding = DataBindingUtil.setContentView(this, initLayout());
        Class<VM> clazz = ClassUtil.getViewModel(this);
        if (clazz != null) {
            // A provider scoped to this activity returns the same view model across configuration
            // changes.
            viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(clazz);
        }
        initViews();
        // Checked after initViews, so a value set later than that is never seen.
        if (isRegisterEventBus) {
            EventBus.getDefault().register(this);
        }
        loadData();
    }

    @Override
    protected void onDestroy() {
        // The guard is needed because registration only happened when the flag was set.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The activity leaves the collector before super.onDestroy runs.
        ActivityCollector.removeActivity(this);
        super.onDestroy();
    }

    //是否开启状态栏沉浸式，须在super.onCreate之前调用
    public void setIsInitImmersionBar(boolean isInitImmersionBar) {
        this.isInitImmersionBar = isInitImmersionBar;
    }

    /**
     * Puts the title into the nav bar's tv_common_title; its iv_common_back closes the screen.
     */
    public void setTitle(View navBar, String title) {
        TextView tvTitle = navBar.findViewById(R.id.tv_common_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        View back = navBar.findViewById(R.id.iv_common_back);
        if (back != null) {
            back.setOnClickListener(view -> finish());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent.LogOut event) {
    }

    /**
     * The layout resource id that is passed to DataBindingUtil.setContentView.
     */
    protected abstract int initLayout();

    /**
     * Runs after binding and viewModel are ready and before loadData.
     */
    protected abstract void initViews();

    protected abstract void loadData();
}

/*
 * BaseFragment inflates the fragment's data-binding layout in onCreateView. Once the view exists,
 * it creates the view model in the fragment's own scope and runs initViews. It registers with
 * EventBus if the flag is set, then calls requestData. The EventBus registration is tied to the
 * view, since it is undone in onDestroyView. onResume and onHiddenChanged both route into
 * onSupportVisible, so subclasses get one hook for both kinds of becoming visible.
 */
package com.vr.univadis.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.vr.univadis.util.ClassUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Inflates getLayoutId() as B, creates VM, then runs initViews and requestData.
 */
public abstract class BaseFragment<VM extends AndroidViewModel, B extends ViewDataBinding> extends Fragment {
    protected String TAG = getClass().getSimpleName();
    protected B binding;
    protected VM viewModel;
    /**
     * Paging starts at 1; subclasses advance or reset it.
     */
    protected int page = 1;
    /**
     * Set inside initViews; the fragment registers with EventBus after it.
     */
    protected boolean isRegisterEventBus;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Class<VM> clazz = ClassUtil.getViewModel(this);
        if (clazz != null) {
            // Scoped to this fragment, so sibling fragments with the same view model class each
            // get their own instance.
            viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(clazz);
        }
        initViews(view);
        // EventBus throws if the same subscriber registers twice. The check guards against the
        // view being created again while the fragment is still registered.
        if (isRegisterEventBus && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        requestData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment resumed while hidden, e.g. an inactive tab, is not reported as visible.
        if (!isHidden()) {
            onSupportVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a fragment while its host is paused does not fire here; onResume reports it
        // later.
        if (!hidden && isResumed()) {
            onSupportVisible();
        }
    }

    @Override
    public void onDestroyView() {
        // This pairs with the registration in onViewCreated, so events stop once the view is gone,
        // even though the fragment object may survive.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * Called each time the fragment becomes visible: resumed while shown, or shown after hidden.
     */
    public void onSupportVisible() {
    }

    /**
     * An empty hook for subclasses that accept fresh arguments.
     */
    public void onNewBundle(Bundle args) {
    }

    protected abstract int getLayoutId();

    protected abstract void initViews(View view);

    /**
     * Called last in onViewCreated, after initViews and the EventBus registration.
     */
    protected abstract void requestData();
}

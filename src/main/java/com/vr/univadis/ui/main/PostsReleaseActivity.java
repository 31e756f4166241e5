/*
 * Post-release screen. It sets the navigation bar title to an empty string through setTitle and
 * attaches listeners to the add-image view, the switch and tvCommon.
 */
package com.vr.univadis.ui.main;

import com.vr.univadis.R;
import com.vr.univadis.base.BaseActivity;
import com.vr.univadis.databinding.ActivityPostsReleaseBinding;
import com.vr.univadis.viewmodel.GPBViewModel;

public class PostsReleaseActivity extends BaseActivity<GPBViewModel, ActivityPostsReleaseBinding> {
    @Override
    protected int initLayout() {
        return R.layout.activity_posts_release;
    }

    @Override
    protected void initViews() {
        setTitle(binding.navBar, "");
        binding.ivAddImg.setOnClickListener(view->{

        });
        binding.switchSelect.setOnCheckedChangeListener((compoundButton, b)->{

        });
        binding.tvCommon.setOnClickListener(view -> {

        });
    }

    @Override
    protected void loadData() {

    }
}

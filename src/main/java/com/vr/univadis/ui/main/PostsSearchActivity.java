/*
 * Runs a post search: tapping the search label passes the typed text to requestData, which empties
 * the shared homeTwoBeans list, observes the view model's search response and refills the list
 * from the response's "refer" and "data" arrays. HomeAdapter is built on that same list, so a row
 * tap reads the postID at the tapped position and opens PostsDetailActivity with it. After each
 * response the activity shows either the list or the empty view, depending on whether any rows
 * came back.
 */
package com.vr.univadis.ui.main;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.vr.univadis.R;
import com.vr.univadis.adapter.HomeAdapter;
import com.vr.univadis.base.BaseActivity;
import com.vr.univadis.bean.HomeTwoBean;
import com.vr.univadis.databinding.ActivityPostsSearchBinding;
import com.vr.univadis.viewmodel.GPBViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 文件描述：贴子搜索
 */
public class PostsSearchActivity extends BaseActivity<GPBViewModel, ActivityPostsSearchBinding> {
    private HomeAdapter homeAdapter;
    /**
     * The adapter holds this same list instance, so clear and addAll here change the adapter's
     * data directly; the view must then be told through notifyDataSetChanged or setNewData.
     */
    protected List<HomeTwoBean> homeTwoBeans = new ArrayList<>();
    /**
     * A boxed Boolean, so it stays null until a response carries a primitive "has_next".
     */
    private Boolean hasNext;

    private String key;

    @Override
    protected int initLayout() {
        return R.layout.activity_posts_search;
    }

    @Override
    protected void initViews() {
        setTitle(binding.navBar, "搜索");

        // The adapter and the click listener both index into homeTwoBeans, which keeps each
        // position pointing at the row shown there.
        homeAdapter = new HomeAdapter(R.layout.adapter_home_item, homeTwoBeans);
        binding.rvPosts.setAdapter(homeAdapter);
        binding.rvPosts.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        homeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(PostsSearchActivity.this, PostsDetailActivity.class);
                intent.putExtra("postID", homeTwoBeans.get(position).getPostID());
                startActivity(intent);

            }
        });
        binding.tvSearch.setOnClickListener(view -> {
            // The text is sent as typed, empty string included. Each tap starts a new request and
            // adds a new observer.
            requestData(binding.etSearch.getText().toString());
        });
    }

    @Override
    protected void loadData() {

    }

    /*
     * 获取搜索列表
     */
    private void requestData(String key) {
        // Clears old results before the request, so a failed or empty response leaves the list
        // empty and shows the empty view. The adapter is told at once, so the old rows take no taps.
        homeTwoBeans.clear();
        homeAdapter.notifyDataSetChanged();
        // The callback runs once for each value the returned LiveData emits while this activity is
        // active.
        viewModel.getSearchList(key)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        if (s != null) {
                            // Gson yields null for an empty body, so the null check skips parsing
                            // and falls through to show the empty view.
                            JsonObject recObj = new Gson().fromJson(s, JsonObject.class);
                            if (recObj != null) {
                                if (recObj.get("refer") != null) {
                                    if (recObj.get("refer").isJsonArray()) {
                                        // Only a non-empty array is parsed. A missing key, a value
                                        // that is not an array or an empty array adds nothing.
                                        if (recObj.get("refer").getAsJsonArray().size() > 0) {
                                            ArrayList<HomeTwoBean> homeTwoBeanArrayList = new Gson().fromJson(recObj.get("refer"),
                                                    new TypeToken<ArrayList<HomeTwoBean>>() {
                                                    }.getType());
                                            // Referred items are shown in reverse server order,
                                            // ahead of the data items: "refer" [A,B,C] followed by
                                            // "data" [D] becomes C,B,A,D.
                                            Collections.reverse(homeTwoBeanArrayList);
                                            for (HomeTwoBean item : homeTwoBeanArrayList) {
                                                item.setRefer(true);
                                            }

                                            homeTwoBeans.addAll(homeTwoBeanArrayList);

                                        }
                                    }
                                }

                                if (recObj.get("data") != null) {
                                    if (recObj.get("data").isJsonArray()) {
                                        if (recObj.get("data").getAsJsonArray().size() > 0) {
                                            ArrayList<HomeTwoBean> homeTwoBeanArrayList = new Gson().fromJson(recObj.get("data"),
                                                    new TypeToken<ArrayList<HomeTwoBean>>() {
                                                    }.getType());

                                            // Data items get refer, hot and newComment all forced
                                            // to false, so they show as plain rows whatever the
                                            // server sent for those fields.
                                            for (HomeTwoBean item : homeTwoBeanArrayList) {
                                                item.setRefer(false);
                                                item.setHot(false);
                                                item.setNewComment(false);
                                            }
                                            homeTwoBeans.addAll(homeTwoBeanArrayList);


                                        }
                                    }
                                }

                                if (recObj.get("has_next") != null) {
                                    if (recObj.get("has_next").isJsonPrimitive()) {
                                        hasNext = recObj.get("has_next").getAsBoolean();
                                    }
                                }


                            }
                        }
                        // With neither array present, the list stays empty from the earlier clear
                        // and the empty view is shown.
                        if (homeTwoBeans.size() > 0) {
                            homeAdapter.setNewData(homeTwoBeans);
                            binding.rvPosts.setVisibility(View.VISIBLE);
                            binding.llEmpty.setVisibility(View.GONE);

                        } else {
                            binding.rvPosts.setVisibility(View.GONE);
                            binding.llEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                });

    }
}

/*
 * Home feed with three tabs that share one list, homeTwoBeans, which HomeAdapter displays. Tabs 0,
 * 1 and 2 load through requestData, requestNewReplyData and requestHotData, each asking
 * GPBViewModel for the inherited page. A tab switch or pull-to-refresh resets page to 1, clears
 * the list, bumps listVersion and requests again. Load-more raises page only while hasNext is
 * true. Each callback parses the JSON with Gson, drops stale replies, appends the reversed "refer"
 * items and then the "data" items with tab-specific flags, and ends both refresh indicators.
 * Tapping a row opens PostsDetailActivity with its postID.
 */
package com.vr.univadis.ui.main;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vr.univadis.R;
import com.vr.univadis.adapter.HomeAdapter;
import com.vr.univadis.app.MyApp;
import com.vr.univadis.base.BaseFragment;
import com.vr.univadis.bean.HomeTwoBean;
import com.vr.univadis.databinding.FragmentHomeBinding;
import com.vr.univadis.viewmodel.GPBViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @name HomeFragment
 */
public class HomeFragment extends BaseFragment<GPBViewModel, FragmentHomeBinding> {

    /**
     * Shares the homeTwoBeans list, so clearing that list and calling notifyDataSetChanged updates
     * the rows.
     */
    private HomeAdapter homeAdapter;
    private List<HomeTwoBean> homeTwoBeans;
    /**
     * Starts false, so load-more shows "no more data" until a response reports has_next. It holds
     * the value from the last response used, whichever tab sent it.
     */
    private Boolean hasNext = false;
    /**
     * Selects which request refresh and load-more repeat. Only 0, 1 and 2 trigger a load.
     */
    private int tabPosition = 0;
    /**
     * Raised each time homeTwoBeans is cleared. A reply is used only while this still has the value
     * it had when its request was sent, so the late reply of a tab or page left behind is dropped.
     */
    private int listVersion = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }


    @Override
    protected void initViews(View view) {
        // Created first so the adapter below wraps this same instance.
        homeTwoBeans = new ArrayList<>();
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int i = tab.getPosition();
                tabPosition = i;
                // Every branch resets page before its request; the order of the other steps does
                // not matter.
                if (i == 0) {
                    page = 1;
                    homeTwoBeans.clear();
                    listVersion++;
                    homeAdapter.notifyDataSetChanged();
                    requestData();
                } else if (i == 1) {
                    homeTwoBeans.clear();
                    listVersion++;
                    homeAdapter.notifyDataSetChanged();
                    page = 1;
                    requestNewReplyData();
                } else if (i == 2) {
                    page = 1;
                    homeTwoBeans.clear();
                    listVersion++;
                    homeAdapter.notifyDataSetChanged();
                    requestHotData();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The adapter gets the same list the callbacks append to.
        homeAdapter = new HomeAdapter(R.layout.adapter_home_item, homeTwoBeans);
        binding.recyclerView.setAdapter(homeAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        homeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), PostsDetailActivity.class);
                // The position indexes homeTwoBeans directly, because that is the adapter's list.
                intent.putExtra("postID", homeTwoBeans.get(position).getPostID());
                startActivity(intent);
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Like a tab switch, but it repeats the request for the current tabPosition.
                page = 1;
                homeTwoBeans.clear();
                listVersion++;
                homeAdapter.notifyDataSetChanged();
                if (tabPosition == 0) {
                    requestData();
                } else if (tabPosition == 1) {
                    requestNewReplyData();
                } else if (tabPosition == 2) {
                    requestHotData();
                }
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: page 1 reports has_next true, so load-more sets page 2 and repeats the
                // current tab's request. If it is false, the footer shows "no more data" and page
                // stays the same.
                if (hasNext) {
                    page++;
                    if (tabPosition == 0) {
                        requestData();
                    } else if (tabPosition == 1) {
                        requestNewReplyData();
                    } else if (tabPosition == 2) {
                        requestHotData();
                    }
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        binding.llSearch.setOnClickListener(v -> {
            // The screen is started from the activity that MyApp.getCurrentActivity returns, not
            // from the fragment.
            MyApp.getCurrentActivity().startActivity(new Intent(getContext(), PostsSearchActivity.class));
        });
        binding.floatingActionButton.setOnClickListener(v->{
            MyApp.getCurrentActivity().startActivity(new Intent(getContext(), PostsReleaseActivity.class));
        });
        // Tints the floating button's icon white.
        binding.floatingActionButton.setColorFilter(getResources().getColor(R.color.white));

    }

    @Override
    protected void requestData() {
        // Captured before the request, for the stale check in the callback.
        int version = listVersion;
        // Each call adds a new observer bound to this fragment's lifecycle.
        viewModel.getHomeTwoList(page, 4, 1).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String response) {
                if (version != listVersion) {
                    return;
                }
                if (response != null) {
                    // Gson returns null for an empty body, which the null check below covers.
                    JsonObject jsonObject = new Gson().fromJson(response, JsonObject.class);
                    if (jsonObject != null) {
                        // Only a non-empty array is used; a missing, null or empty "refer" adds
                        // nothing.
                        if (jsonObject.get("refer") != null &&
                                jsonObject.get("refer").isJsonArray() && jsonObject.get("refer").getAsJsonArray().size() > 0) {
                            ArrayList<HomeTwoBean> list = new Gson().fromJson(jsonObject.get("refer"), new TypeToken<ArrayList<HomeTwoBean>>() {
                            }.getType());
                            // Example: refer [A,B,C] is appended as C,B,A, after any earlier rows
                            // and before this page's data rows.
                            Collections.reverse(list);
                            for (HomeTwoBean bean : list) {
                                // Only this tab marks refer rows as refer; the other two tabs set
                                // it to false.
                                bean.setRefer(true);
                            }
                            homeTwoBeans.addAll(list);
                        }
                        if (jsonObject.get("data") != null &&
                                jsonObject.get("data").isJsonArray() && jsonObject.get("data").getAsJsonArray().size() > 0) {
                            ArrayList<HomeTwoBean> list = new Gson().fromJson(jsonObject.get("data"), new TypeToken<ArrayList<HomeTwoBean>>() {
                            }.getType());
                            for (HomeTwoBean bean : list) {
                                bean.setRefer(false);
                                bean.setHot(false);
                                bean.setNewComment(false);
                            }
                            homeTwoBeans.addAll(list);
                        }
                        // A missing or non-primitive has_next keeps the previous value, from
                        // whatever tab last set it.
                        if (jsonObject.get("has_next") != null && jsonObject.get("has_next").isJsonPrimitive()) {
                            hasNext = jsonObject.get("has_next").getAsBoolean();
                        }


                    }
                }
                // Runs even when the body is null or stale-free but empty, so the indicators
                // always stop.
                homeAdapter.setNewData(homeTwoBeans);
                binding.refreshLayout.finishRefresh();
                // Both are finished whichever gesture started the request.
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Follows the same steps as requestData but uses the new-reply list, which takes no extra
     * arguments, and sets different flags.
     */
    protected void requestNewReplyData() {
        int version = listVersion;
        viewModel.getHomeNewReplyList(page).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String response) {
                if (version != listVersion) {
                    return;
                }
                if (response != null) {
                    JsonObject jsonObject = new Gson().fromJson(response, JsonObject.class);
                    if (jsonObject != null) {
                        if (jsonObject.get("refer") != null &&
                                jsonObject.get("refer").isJsonArray() && jsonObject.get("refer").getAsJsonArray().size() > 0) {
                            ArrayList<HomeTwoBean> list = new Gson().fromJson(jsonObject.get("refer"), new TypeToken<ArrayList<HomeTwoBean>>() {
                            }.getType());
                            Collections.reverse(list);
                            for (HomeTwoBean bean : list) {
                                // Refer rows here are not marked refer, and their hot and
                                // newComment keep the values Gson parsed.
                                bean.setRefer(false);
                            }
                            homeTwoBeans.addAll(list);
                        }
                        if (jsonObject.get("data") != null &&
                                jsonObject.get("data").isJsonArray() && jsonObject.get("data").getAsJsonArray().size() > 0) {
                            ArrayList<HomeTwoBean> list = new Gson().fromJson(jsonObject.get("data"), new TypeToken<ArrayList<HomeTwoBean>>() {
                            }.getType());
                            for (HomeTwoBean bean : list) {
                                bean.setRefer(false);
                                // Data rows from this tab are flagged as new-comment rows.
                                bean.setNewComment(true);
                                bean.setHot(false);
                            }
                            homeTwoBeans.addAll(list);
                        }
                        if (jsonObject.get("has_next") != null && jsonObject.get("has_next").isJsonPrimitive()) {
                            hasNext = jsonObject.get("has_next").getAsBoolean();
                        }


                    }
                }
                homeAdapter.setNewData(homeTwoBeans);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Follows the same steps for the hot list; only its data rows are flagged hot.
     */
    protected void requestHotData() {
        int version = listVersion;
        viewModel.getHomeHotList(page).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String response) {
                if (version != listVersion) {
                    return;
                }
                if (response != null) {
                    JsonObject jsonObject = new Gson().fromJson(response, JsonObject.class);
                    if (jsonObject != null) {
                        if (jsonObject.get("refer") != null &&
                                jsonObject.get("refer").isJsonArray() && jsonObject.get("refer").getAsJsonArray().size() > 0) {
                            ArrayList<HomeTwoBean> list = new Gson().fromJson(jsonObject.get("refer"), new TypeToken<ArrayList<HomeTwoBean>>() {
                            }.getType());
                            Collections.reverse(list);
                            for (HomeTwoBean bean : list) {
                                bean.setRefer(false);
                            }
                            homeTwoBeans.addAll(list);
                        }
                        if (jsonObject.get("data") != null &&
                                jsonObject.get("data").isJsonArray() && jsonObject.get("data").getAsJsonArray().size() > 0) {
                            ArrayList<HomeTwoBean> list = new Gson().fromJson(jsonObject.get("data"), new TypeToken<ArrayList<HomeTwoBean>>() {
                            }.getType());
                            for (HomeTwoBean bean : list) {
                                bean.setRefer(false);
                                // Hot is the only flag set true for this tab's data rows.
                                bean.setHot(true);
                                bean.setNewComment(false);
                            }
                            homeTwoBeans.addAll(list);
                        }
                        if (jsonObject.get("has_next") != null && jsonObject.get("has_next").isJsonPrimitive()) {
                            hasNext = jsonObject.get("has_next").getAsBoolean();
                        }


                    }
                }
                homeAdapter.setNewData(homeTwoBeans);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }


}

/*
 * Shows a paged list of home items from CommonViewModel.getHomeList and opens a tapped item in
 * WebViewActivity. Pull-to-refresh resets page to 1, and load-more advances it only while the last
 * reply said has_next; both go through requestData. Each JSON reply overwrites page and has_next,
 * clears the list when its page is 1, appends its data array and ends both indicators. arrayList
 * is the same list the adapter shows, so click positions index it directly.
 */
package com.vr.univadis.ui.school;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vr.univadis.R;
import com.vr.univadis.adapter.SchoolAdapter;
import com.vr.univadis.base.BaseFragment;
import com.vr.univadis.bean.HomeListItem;
import com.vr.univadis.databinding.FragmentSchoolBinding;
import com.vr.univadis.ui.web.WebViewActivity;
import com.vr.univadis.viewmodel.CommonViewModel;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SchoolFragment extends BaseFragment<CommonViewModel, FragmentSchoolBinding> {
    private static final String TAG = "SchoolFragment";
    private ArrayList<HomeListItem> arrayList = new ArrayList<>();
    private SchoolAdapter schoolAdapter;
    private int page = 1;
    /**
     * Starts false, so a load-more before the first reply reports no more data without making a
     * request.
     */
    private boolean has_next = false;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_school;
    }

    @Override
    protected void initViews(View view) {
        ((TextView)view.findViewById(R.id.tv_common_title)).setText(getString(R.string.first_page));
        schoolAdapter = new SchoolAdapter(R.layout.school_item, arrayList);
        binding.recyclerView.setAdapter(schoolAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        schoolAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.d(TAG, "onItemClick:" + position);
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                // The article address is a fixed base followed by the item id; the item's title
                // goes along as the page title.
                intent.putExtra("url","http://pic.article-host.example/jk/article/" + arrayList.get(position).getId());
                intent.putExtra("title",arrayList.get(position).getTitle());
                startActivity(intent);
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting first means page 1 is requested, and a reply reporting page 1 clears
                // the old items.
                page = 1;
                requestData();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if(has_next){
                    page++;
                    requestData();
                }else {
                    // Ends the gesture in the no-more-data state and leaves page unchanged.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    @Override
    protected void requestData() {
        viewModel.getHomeList(page).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Log.d(TAG, "onChanged:" + s);
                // A null reply is skipped entirely, with no change to the list.
                if(s != null){
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                       // The server's page overwrites the local one. Example: after a page 2 reply
                       // with has_next false, the next load-more stops without a request; with
                       // has_next true it asks for page 3.
                       page = jsonObject.getInt("page");
                       has_next = jsonObject.getBoolean("has_next");
                       if(page == 1){
                           arrayList.clear();
                       }
                        ArrayList<HomeListItem> homeListItems = new Gson().fromJson(jsonObject.getString("data"), new TypeToken<ArrayList<HomeListItem>>(){}.getType());
                        arrayList.addAll(homeListItems);
                        // setNewData receives the same list instance that was just cleared or
                        // extended, so the adapter and the click handler stay in step.
                        schoolAdapter.setNewData(arrayList);
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    } catch (JSONException e) {
                        // A reply without page, has_next or data, or not JSON at all, changes
                        // nothing; the pull just ends.
                        Log.d(TAG, "onChanged: " + e.getMessage());
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }

                }
            }
        });
    }
}

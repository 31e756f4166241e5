/*
 * Shows one post, with its author, HTML body, title and like count, and under it a paged list of
 * comments that can be sorted two ways, liked and replied to. loadData fetches the post and only
 * then asks for the first page of comments through requestData, which flattens the Hot, Review and
 * data arrays into the single list the adapter draws, with up to two inline replies per comment
 * and a placeholder row for the rest. Tapping a placeholder calls getReplyCmt, which splices the
 * fetched replies into that same list or takes them out again. The replyBean field chosen by taps
 * decides whether the bottom popup's text goes to addComment as a new comment, a reply or a reply
 * to a reply. Each successful post clears the list and reloads from page 1.
 */
package com.vr.univadis.ui.main;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.vr.univadis.R;
import com.vr.univadis.adapter.HomeDetailCmtAdapter;
import com.vr.univadis.app.MyApp;
import com.vr.univadis.base.BaseActivity;
import com.vr.univadis.bean.HomeDetailBean;
import com.vr.univadis.bean.HomeDetailCmtBean;
import com.vr.univadis.databinding.ActivityPostsDetailBinding;
import com.vr.univadis.ui.login.LoginActivity;
import com.vr.univadis.util.GlideUtils;
import com.vr.univadis.util.StringUtil;
import com.vr.univadis.viewmodel.GPBViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Screen bound to GPBViewModel for network calls and to the generated ActivityPostsDetailBinding
 * for views; the base class calls initLayout, initViews and loadData.
 */
public class PostsDetailActivity extends BaseActivity<GPBViewModel, ActivityPostsDetailBinding> {

    /**
     * Next comment page to request; starts at 1, grows on each load-more, and is set back to 1
     * wherever list is cleared.
     */
    private int page = 1;
    /**
     * Read from the "postID" intent extra in initViews and sent with every post and comment
     * request; it is 0 when the extra is absent.
     */
    private int postId;
    private HomeDetailCmtAdapter homeDetailCmtAdapter;
    /**
     * Parsed post detail; null until loadData's response arrives, and the post like button reads
     * and updates its likeC.
     */
    private HomeDetailBean homeDetailBean;
    /**
     * Sort code passed to requestData: 0 while radioButton1 is checked, 1 for the other button.
     */
    private int hot = 0;
    /**
     * has_next from the last main comment page; null before any page reports it, and load-more
     * only pages when it is exactly TRUE.
     */
    private Boolean hasNext;
    /** has_next of the last reply page fetched for a placeholder; the main comment pages keep hasNext. */
    private Boolean replyHasNext;
    /**
     * Section counters that every path clearing the list resets to 1. The type-2 "more replies"
     * placeholders don't take their IDs from them: a placeholder's ID is its parent comment's ID
     * negated, so it never equals the ID of a real comment or of another section's placeholder.
     */
    private int newCmt = 1, hotCmt = 1, reviewCmt = 1;
    /**
     * Replies fetched for each expanded placeholder, keyed by the parent comment ID as a string,
     * so closing knows exactly which rows to take out of list.
     */
    private HashMap<String, List<HomeDetailCmtBean>> expandedReplies = new HashMap<String, List<HomeDetailCmtBean>>();
    /**
     * The one list the adapter was built with and that setNewData gets back; every load appends to
     * it, so a fresh start needs clear() first.
     */
    private ArrayList<HomeDetailCmtBean> list = new ArrayList<>();

    @Override
    protected void loadData() {
        // The comment request is made only inside this callback, so comments are never loaded for
        // a post whose detail response was null.
        viewModel.getPostsDetail(String.valueOf(postId)).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s != null) {
                    Gson gson = new Gson();
                    homeDetailBean = gson.fromJson(s, HomeDetailBean.class);
                    if (homeDetailBean != null) {
                        // An empty user name falls back to a label plus the user ID; with ID 42
                        // the name reads "用户42".
                        binding.tvName.setText(homeDetailBean.getUserName().equals("") ? "用户" + homeDetailBean.getUserID() : homeDetailBean.getUserName());
                        GlideUtils.loadCircle(PostsDetailActivity.this, StringUtil.config_avatar(homeDetailBean.getUserAvatar()), binding.ivHead);
                        // The post body is HTML rendered with no base URL and JavaScript turned
                        // off in initViews.
                        binding.wvContent.loadDataWithBaseURL(null, homeDetailBean.getContent(), "text/html", "UTF-8", null);
                        binding.tvTitle.setText(homeDetailBean.getTitle());
                        binding.tvStar.setText(homeDetailBean.getLikeC() + "");
                        binding.tvTime.setText(StringUtil.convertTime(homeDetailBean.getCreatedAT()));
                    }
                    // Called whenever the string is non-null, even if parsing gave no bean, so the
                    // comment list still loads.
                    requestData(hot);
                }
            }
        });
    }

    @Override
    protected void initViews() {
        setTitle(binding.navBar, "");
        postId = getIntent().getIntExtra("postID", 0);
        // Setting a WebViewClient keeps links that the content opens inside this WebView instead
        // of handing them to a browser.
        binding.wvContent.setWebViewClient(new WebViewClient());
        binding.wvContent.getSettings().setJavaScriptEnabled(false);
        // The adapter and this activity share list, so list changes show only after one of the
        // adapter's notify calls or setNewData.
        homeDetailCmtAdapter = new HomeDetailCmtAdapter(list);
        binding.rvPosts.setAdapter(homeDetailCmtAdapter);
        binding.rvPosts.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With hasNext null (nothing loaded yet, or just reset) or false, the footer shows
                // no more data and no request is made.
                if (Boolean.TRUE.equals(hasNext)) {
                    page++;
                    requestData(hot);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        // Pull-to-refresh is off; the list refreshes only through a sort change or a posted
        // comment.
        binding.refreshLayout.setEnableRefresh(false);

        // Selected state mirrors the checked radio button so the button drawables can style it.
        binding.radioButton1.setSelected(true);
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Both branches reset the same state and differ only in the sort code, 0 or 1,
                // sent to requestData.
                if (i == R.id.radioButton1) {
                    list.clear();
                    page = 1;
                    hot = 0;
                    newCmt = 1;
                    hotCmt = 1;
                    reviewCmt = 1;
                    requestData(hot);
                } else {
                    list.clear();
                    page = 1;
                    hot = 1;
                    newCmt = 1;
                    hotCmt = 1;
                    reviewCmt = 1;
                    requestData(hot);
                }
                // The new sort starts paging afresh, even if the old one had run out of pages.
                hasNext = null;
                binding.refreshLayout.setNoMoreData(false);
                homeDetailCmtAdapter.notifyDataSetChanged();
                // Copies each button's checked state into its selected state, so only the chosen
                // sort looks active.
                binding.radioButton1.setSelected(binding.radioButton1.isChecked());
                binding.radioButton2.setSelected(binding.radioButton2.isChecked());
            }
        });

        // A row tap acts by item type: a type-2 placeholder expands or collapses its hidden
        // replies and a type-1 reply opens the input as a reply to it; a type-0 comment row does
        // nothing here.
        homeDetailCmtAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The size check stops a tap on a row past the end of list, for example a footer,
                // from reading out of range.
                if (position < list.size()) {
                    HomeDetailCmtBean model = list.get(position);
                    if (model != null) {
                        if (model.getItemType() == 2) {
                            getReplyCmt(model.getCmtID(), position, model);
                        } else if (model.getItemType() == 1) {
                            replyBean = model;
                            showBottomInputView();
                        }
                    }
                }
            }
        });

        // Child views inside a row: the star toggles that comment's like, and any other child
        // opens the reply input aimed at the row's comment. Both need a login; without one, the
        // login screen opens.
        homeDetailCmtAdapter.onItemChildClickNewListener = new HomeDetailCmtAdapter.OnItemChildClickNewListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (MyApp.instance.getIsLogin()) {
                    if (view.getId() == R.id.tv_star) {
                        HomeDetailCmtBean model = list.get(position);
                        if (model != null) {
                            int i = model.getLike();
                            // Selected means the user has already liked the comment, so this tap
                            // sends an unlike with the stored likeID; otherwise it sends a like.
                            if (view.isSelected()) {
                                i--;
                                requestCmt_unLike(model.getID() + "", model.getLikeID() + "");
                            } else {
                                i++;
                                requestCmtLike(model.getID() + "", model.getLikeID() + "");
                            }
                            // The count and star update at once without waiting for a reply, and
                            // the like callbacks ignore the result, so a failed request still
                            // leaves the new count showing.
                            model.setLike(i);
                            TextView textView = (TextView) view;
                            view.setSelected(!view.isSelected());
                            textView.setText(i + "");
                        }
                    } else {
                        // Any child click other than the star chooses this comment as the reply
                        // target before the popup opens.
                        HomeDetailCmtBean model = list.get(position);
                        if (model != null) {
                            replyBean = model;
                            showBottomInputView();
                            return;
                        }
                    }
                } else {
                    // The like and reply actions both send a logged-out user to the login screen.
                    Intent intent = new Intent(PostsDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            }
        };

        binding.tvStar.setOnClickListener(view -> {
            if (MyApp.instance.getIsLogin()) {
                // The count is computed from the loaded likeC, not from the text on screen, and is
                // stored back so a later tap counts from it. homeDetailBean stays null until
                // loadData's response arrives, and until then a tap does nothing.
                if (homeDetailBean == null) {
                    return;
                }
                int i = homeDetailBean.getLikeC();
                if (view.isSelected()) {
                    i--;
                    request_un_Prefer();
                } else {
                    i++;
                    requestPrefer();
                }
                homeDetailBean.setLikeC(i);
                TextView textView = (TextView) view;
                view.setSelected(!view.isSelected());
                textView.setText(i + "");
            } else {
                Intent intent = new Intent(PostsDetailActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        });

        binding.llPostsDetailBottom.setOnClickListener(view -> {
           // The bottom bar writes a new comment, not a reply to the last target.
           replyBean = null;
           showBottomInputView();
        });
    }

    /**
     * Opens the bottom input popup, giving it replyBean when one is set, so the hint names the
     * person being answered; the typed text comes back through addComment.
     */
    private void showBottomInputView() {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_input_popuview, null);
        // The popup gets its own copy of the reply target for the hint, while addComment reads the
        // activity's replyBean to choose the endpoint.
        CustomEditTextBottomPopup custom = null;
        if (replyBean != null)
            custom = new CustomEditTextBottomPopup(PostsDetailActivity.this, replyBean);
        else
            custom = new CustomEditTextBottomPopup(PostsDetailActivity.this);
        // The popup opens the keyboard right away; a new popup is built on each call.
        new XPopup.Builder(PostsDetailActivity.this)
                .autoOpenSoftInput(true)
                .isDestroyOnDismiss(true) // 销毁的时候释放资源
                .asCustom(custom)
                .show();
    }

    /**
     * Sends an unlike using likeID only; the observer does nothing with the response.
     */
    private void requestCmt_unLike(String ID, String likeID) {
        viewModel.posts_cmt_unlike(likeID).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
            }
        });
    }

    /**
     * Sends a like with the comment ID and likeID; the response is ignored, so the count changed
     * on screen by the caller stays as set.
     */
    private void requestCmtLike(String ID, String likeID) {
        viewModel.posts_cmt_like(ID, likeID).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
            }
        });
    }

    /**
     * Likes the post itself by postId; the response is ignored.
     */
    private void requestPrefer() {
        viewModel.posts_prefer(postId).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
            }
        });
    }

    /**
     * Withdraws the post like by postId; the response is ignored.
     */
    private void request_un_Prefer() {
        viewModel.posts_un_prefer(postId).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
            }
        });
    }


    /**
     * Expands or collapses the extra replies of one comment. ID is the placeholder's cmtID (the
     * parent comment's ID), position is the placeholder row, and model is that row, whose open
     * flag records the current state.
     */
    private void getReplyCmt(int ID, int position, HomeDetailCmtBean model) {
        // Open with no stored replies means the expanding request has not returned yet; the tap
        // waits for it.
        if (Boolean.TRUE.equals(model.getOpen()) && !expandedReplies.containsKey(String.valueOf(ID))) {
            return;
        }
        // A null open flag counts as closed, so the first tap on a new placeholder always expands
        // it.
        Boolean isOpen = model.getOpen() == null ? false : model.getOpen();
        model.setOpen(!isOpen);
        homeDetailCmtAdapter.notifyItemChanged(position);
        // Closing: the stored replies sit just above the placeholder, because expanding inserted
        // them in front of it, and taking them out of the map lets the next tap fetch them again.
        if (isOpen) {
            //关闭
            List<HomeDetailCmtBean> models = expandedReplies.remove(String.valueOf(ID));
            for (HomeDetailCmtBean bean:
                 models) {
                list.remove(bean);
            }
            // The placeholder's row has moved down by the number of replies, so the removed range
            // ends just before it. For example, a placeholder at row 5 with three fetched replies
            // sits at row 8; tapping there removes rows 5 to 7.
            homeDetailCmtAdapter.notifyItemRangeRemoved(position - models.size(), models.size());
            return;
        }
        // Collects the replies this expansion adds, so a later close removes exactly these
        // objects.
        List<HomeDetailCmtBean> models = new ArrayList<>();
        // Asks for the first page of replies under comment ID for this post.
        viewModel.getPostsCmt(String.valueOf(postId), 1, String.valueOf(ID)).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s != null) {
                    JsonObject jsonObject = new Gson().fromJson(s, JsonObject.class);
                    if (jsonObject != null) {
                        // A missing, non-array or empty data array adds nothing, but an empty
                        // entry is still stored in the map, so the placeholder counts as open and
                        // a later tap closes it.
                        if (jsonObject.get("data") != null && jsonObject.get("data").isJsonArray() && jsonObject.get("data").getAsJsonArray().size() > 0) {
                            int i ;
                            for (JsonElement myElement : jsonObject.get("data").getAsJsonArray()) {
                                // Finds the element's index in the array to decide whether to skip
                                // it and where to insert it.
                                i = jsonObject.get("data").getAsJsonArray().asList().indexOf(myElement);
                                // Elements at index 0 and 1 of the array are skipped; only those
                                // from index 2 on become rows.
                                if (i == 0 || i == 1) {
                                    continue;
                                }
                                if (myElement.isJsonObject()) {
                                    JsonObject elementJsonObject = myElement.getAsJsonObject();
                                    HomeDetailCmtBean newReply = new Gson().fromJson(elementJsonObject, HomeDetailCmtBean.class);
                                    newReply.setItemType(1);
                                    models.add(newReply);
                                    // Index 2 goes to the placeholder's own row and later ones
                                    // follow, pushing the placeholder down; for a placeholder at
                                    // row 4, elements 2, 3 and 4 land at rows 4, 5 and 6.
                                    list.add(position + i - 2, newReply);
                                }
                            }
                        }
                        // Kept apart from hasNext, the flag that load-more reads for the main comment
                        // pages.
                        if (jsonObject.get("has_next") != null && jsonObject.get("has_next").isJsonPrimitive()) {
                            replyHasNext = jsonObject.get("has_next").getAsBoolean();
                        }
                    }
                    // Stored even when nothing was added; only this entry lets the guard at the
                    // top of the method accept the closing tap.
                    expandedReplies.put(String.valueOf(ID), models);
                    homeDetailCmtAdapter.notifyItemRangeInserted(position, models.size());
                } else {
                    // The replies could not be fetched, so the placeholder is closed again and a
                    // later tap asks once more.
                    model.setOpen(false);
                    homeDetailCmtAdapter.notifyItemChanged(position);
                }
            }
        });

    }

    /**
     * Fetches one page of comments for the current page and sort, and appends it to list in a
     * fixed order: Hot, then Review, then data. Then it removes duplicate IDs, stores has_next,
     * shows the list or the empty view, and ends the load-more state.
     */
    protected void requestData(int hotType) {
        // Login flag for the request: 0 when no token is stored, otherwise 1.
        int isLogin = TextUtils.isEmpty(MyApp.instance.getToken()) ? 0 : 1;
        viewModel.getPostsDetailCmt(String.valueOf(postId), page, hotType, isLogin).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s != null) {
                    JsonObject jsonObject = new Gson().fromJson(s, JsonObject.class);
                    if (jsonObject != null) {
                        // Hot comments keep whatever itemType they were parsed with; only their
                        // replies are set to type 1 here.
                        if (jsonObject.get("Hot") != null && jsonObject.get("Hot").isJsonArray() && jsonObject.get("Hot").getAsJsonArray().size() > 0) {
                            Gson gson = new Gson();
                            ArrayList<HomeDetailCmtBean> result = gson.fromJson(jsonObject.get("Hot"), new TypeToken<ArrayList<HomeDetailCmtBean>>() {
                            }.getType());

                            // Null entries in the parsed array are skipped before anything reads
                            // them.
                            for (HomeDetailCmtBean model :
                                    result) {
                                if (model == null) {
                                    continue;
                                }
                                if (model.getLike() < 5) {
                                    model.setLike(model.getLike() * 3);
                                } else {
                                    model.setLike(model.getLike() + 5 + 10);
                                }
                                // Each parent is added before its replies, so a comment's inline
                                // replies and placeholder always follow it directly in list.
                                list.add(model);

                                if (model.getReply() != null && model.getReply().size() > 0) {
                                    for (HomeDetailCmtBean newModel :
                                            model.getReply()) {
                                        if (newModel == null) {
                                            continue;
                                        }
                                        // Only replies at index 0 and 1 are shown inline as type
                                        // 1. On reaching index 2, one type-2 placeholder is added
                                        // in place of the rest, and the loop stops. The
                                        // placeholder's cmtID is the parent comment's ID and its
                                        // ID is that ID negated. For a parent with
                                        // five replies, the list gets the parent, reply 0, reply 1
                                        // and one placeholder.
                                        if (model.getReply().indexOf(newModel) > 1) {
                                            HomeDetailCmtBean newReply = new HomeDetailCmtBean();
                                            newReply.setItemType(2);
                                            newReply.setOpen(false);
                                            newReply.setCmtID(model.getID());
                                            newReply.setID(-model.getID());
                                            list.add(newReply);
                                            break;
                                        } else {
                                            newModel.setItemType(1);
                                            list.add(newModel);
                                        }
                                    }
                                }
                            }
                        }

                        // Review comments are handled like Hot ones, except that each is shown
                        // with the avatar and name of the user signed in to the app.
                        if (jsonObject.get("Review") != null && jsonObject.get("Review").isJsonArray() && jsonObject.get("Review").getAsJsonArray().size() > 0) {
                            Gson gson = new Gson();
                            ArrayList<HomeDetailCmtBean> result = gson.fromJson(jsonObject.get("Review"), new TypeToken<ArrayList<HomeDetailCmtBean>>() {
                            }.getType());

                            for (HomeDetailCmtBean model :
                                    result) {
                                if (model == null) {
                                    continue;
                                }
                                // Overwrites any avatar and name from the server with the
                                // signed-in user's profile.
                                model.setAvatar(MyApp.instance.getUserInfoBean().getAvatar());
                                model.setName(MyApp.instance.getUserInfoBean().getName());
                                list.add(model);
                                if (model.getReply() != null && model.getReply().size() > 0) {
                                    for (HomeDetailCmtBean newModel :
                                            model.getReply()) {
                                        if (newModel == null) {
                                            continue;
                                        }
                                        // Same cut-off as for Hot comments: indices 0 and 1 become
                                        // inline replies, index 2 becomes a placeholder that ends
                                        // the loop.
                                        if (model.getReply().indexOf(newModel) > 1) {
                                            HomeDetailCmtBean newReply = new HomeDetailCmtBean();
                                            newReply.setItemType(2);
                                            newReply.setOpen(false);
                                            newReply.setCmtID(model.getID());
                                            newReply.setID(-model.getID());
                                            list.add(newReply);
                                            break;
                                        } else {
                                            newModel.setItemType(1);
                                            list.add(newModel);
                                        }
                                    }
                                }
                            }
                        }

                        // Regular comments from the data array are parsed one element at a time;
                        // non-object elements are skipped, and each parent is marked type 0.
                        if (jsonObject.get("data") != null && jsonObject.get("data").isJsonArray() && jsonObject.get("data").getAsJsonArray().size() > 0) {
                            for (JsonElement myElement : jsonObject.get("data").getAsJsonArray()) {
                                if (myElement.isJsonObject()) {
                                    JsonObject elementJsonObject = myElement.getAsJsonObject();
                                    HomeDetailCmtBean model = new Gson().fromJson(elementJsonObject, HomeDetailCmtBean.class);
                                    if (model == null) {
                                        continue;
                                    }
                                    // Type 0 marks a top-level comment, so a row tap on it does
                                    // nothing while its child views still work.
                                    model.setItemType(0);
                                    if (model.getLike() < 5) {
                                        model.setLike(model.getLike() * 3);
                                    } else {
                                        model.setLike(model.getLike() + 5 + 10);
                                    }
                                    list.add(model);
                                    if (model.getReply() != null && model.getReply().size() > 0) {
                                        for (HomeDetailCmtBean newModel :
                                                model.getReply()) {
                                            if (newModel == null) {
                                                continue;
                                            }
                                            if (model.getReply().indexOf(newModel) > 1) {
                                                HomeDetailCmtBean newReply = new HomeDetailCmtBean();
                                                newReply.setItemType(2);
                                                newReply.setOpen(false);
                                                newReply.setCmtID(model.getID());
                                                newReply.setID(-model.getID());
                                                list.add(newReply);
                                                break;
                                            } else {
                                                newModel.setItemType(1);
                                                list.add(newModel);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        //去重
                        for(int i=0;i<list.size();i++){
                            // Runs from the end toward i, so removing index j does not shift items
                            // still to be compared. The earliest copy of each ID stays; a comment
                            // that arrives in both Hot and data, or again on a later page, keeps
                            // only its first row.
                            for(int j=list.size()-1;j>i;j--){
                                // Placeholders share their parent's negated ID, so a second
                                // placeholder for the same parent is removed here too.
                                if(list.get(i).getID() == list.get(j).getID()){
                                    if (list.remove(list.get(j))) {
                                        Log.d(TAG, "del---->: " + list.get(i).getID());
                                    }
                                }
                            }
                        }

                        // Reading has_next after the rows are added; if the field is missing,
                        // hasNext keeps its previous value.
                        if (jsonObject.get("has_next") != null && jsonObject.get("has_next").isJsonPrimitive()) {
                            hasNext = jsonObject.get("has_next").getAsBoolean();
                        }
                    }
                }
                // An empty list after the response, including a null response on page 1, shows the
                // empty view in place of the refresh layout.
                if (list.size() > 0) {
                    binding.llMainEmpty.findViewById(R.id.ll_empty).setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.llMainEmpty.findViewById(R.id.ll_empty).setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.GONE);
                }
                // Passing the same list object the adapter already holds makes it redraw from the
                // newly appended content.
                homeDetailCmtAdapter.setNewData(list);
                // Closes the load-more spinner on every response, even a null one, so the footer
                // never stays loading.
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_posts_detail;
    }

    /**
     * Target of the next comment: null for a new comment on the post, otherwise the comment or
     * reply being answered; set by row and child taps, cleared by the bottom bar.
     */
    private HomeDetailCmtBean replyBean;

    /**
     * Posts the popup's text to one of three endpoints chosen from replyBean, and on Status 1
     * clears the list and reloads from page 1 so the new comment appears. Any other Status shows a
     * "comment under review" message and keeps the list as it is.
     */
    public void addComment(String comment) {
        if (replyBean != null) {
            // A cmtID of 0 marks a top-level comment, answered with its own ID; otherwise the
            // target is a reply and both its parent cmtID and its own ID are sent.
            if (replyBean.getCmtID() == 0) {
                // The response is parsed as a JSON object and its Status read; a null response
                // does nothing at all.
                viewModel.posts_cmt_reply(postId, comment, replyBean.getID()).observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        if (s != null) {
                            JsonObject jsonObject = new JsonParser().parse(s).getAsJsonObject();
                            // Status 1 means the comment was published; list is cleared and the
                            // adapter told before the reload, so old rows are not drawn in the
                            // meantime.
                            if (jsonObject.get("Status").getAsInt() == 1) {
                                page = 1;
                                list.clear();
                                homeDetailCmtAdapter.notifyDataSetChanged();
                                newCmt = 1;
                                hotCmt = 1;
                                reviewCmt = 1;
                                requestData(hot);
                                Toast.makeText(PostsDetailActivity.this, "评论成功", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(PostsDetailActivity.this, "评论审核中，请稍后", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
            } else {
                // A reply to a reply sends the parent comment's ID as cmtID along with the ID of
                // the reply being answered.
                viewModel.posts_cmt_reply_reply(postId, comment, replyBean.getCmtID(), replyBean.getID()).observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        if (s != null) {
                            JsonObject jsonObject = new JsonParser().parse(s).getAsJsonObject();
                            if (jsonObject.get("Status").getAsInt() == 1) {
                                list.clear();
                                homeDetailCmtAdapter.notifyDataSetChanged();
                                page = 1;
                                newCmt = 1;
                                hotCmt = 1;
                                reviewCmt = 1;
                                requestData(hot);
                                Toast.makeText(PostsDetailActivity.this, "评论成功", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(PostsDetailActivity.this, "评论审核中，请稍后", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
            }

        } else {
            // No reply target: a plain new comment on the post, followed by the same Status check
            // and reload as the reply branches.
            viewModel.posts_cmt(postId, comment).observe(this, new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    if (s != null) {
                        JsonObject jsonObject = new JsonParser().parse(s).getAsJsonObject();
                        if (jsonObject.get("Status").getAsInt() == 1) {
                            page = 1;
                            list.clear();
                            homeDetailCmtAdapter.notifyDataSetChanged();
                            newCmt = 1;
                            hotCmt = 1;
                            reviewCmt = 1;
                            requestData(hot);
                            Toast.makeText(PostsDetailActivity.this, "评论成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(PostsDetailActivity.this, "评论审核中，请稍后", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }
    }


    /**
     * Inner, not static, class, so its send button can call the activity's addComment directly.
     */
    public class CustomEditTextBottomPopup extends BottomPopupView {

        private EditText et_common_text;
        /**
         * Used only for the hint; the comment is routed by the activity's own replyBean.
         */
        private HomeDetailCmtBean replyBean;
        private Context mContext;

        /**
         * For a new comment on the post: no reply target, so the hint is left as the layout sets
         * it.
         */
        public CustomEditTextBottomPopup(Context context) {
            super(context);
            mContext = context;
        }

        /**
         * For a reply: model supplies the name shown in the hint.
         */
        public CustomEditTextBottomPopup(Context context, HomeDetailCmtBean model) {
            super(context);
            mContext = context;
            replyBean = model;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.layout_input_popuview;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // The field is looked up once here after super.onCreate has inflated the popup's
            // layout.
            et_common_text = findViewById(R.id.et_common_text);
            // With a reply target the hint reads "回复@" plus the name and a colon, so the user sees
            // whom the text will answer.
            if (replyBean != null) {
                et_common_text.setHint("回复@" + getReplyName(replyBean) + ":");
            }
            // The send button posts non-empty text, clears the field, and closes the popup either
            // way; empty text only shows a prompt.
            findViewById(R.id.tv_common).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Text is not trimmed, so text of only spaces still counts as non-empty and is
                    // sent.
                    if (getComment().length() > 0) {
                        addComment(getComment());
                        et_common_text.setText("");
                    } else {
                        Toast.makeText(getContext(), "请输入评论内容", Toast.LENGTH_SHORT).show();
                    }
                    // Runs on both paths, so the popup closes after a blank attempt as well.
                    dismiss();
                }
            });
        }

        /**
         * Reads the current text directly from the edit text view each time it is called.
         */
        public String getComment() {
            EditText editText = findViewById(R.id.et_common_text);
            return editText.getText().toString();
        }


        @Override
        protected void onShow() {
            super.onShow();
        }

        /**
         * Name used in the hint: hosName when set, else name, else a fixed label for a
         * deregistered user.
         */
        private String getReplyName(HomeDetailCmtBean model) {
            if (!TextUtils.isEmpty(model.getHosName())) {
                return model.getHosName();
            } else if (!TextUtils.isEmpty(model.getName())) {
                return model.getName();
            } else {
                return "用户已注销";
            }
        }
    }
}

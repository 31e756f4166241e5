/*
 * Renders a post's comment thread as a flat list with three item types: a top-level comment, a
 * reply, and a "more/collapse" toggle row. Reply rows look up the comment they answer by scanning
 * the adapter's whole data list, keeping the match in the shared replyBean field. Star and comment
 * taps on top-level rows go to the external OnItemChildClickNewListener instead of the base
 * adapter's child-click mechanism. Display names share one fallback chain in getReplyName.
 */
package com.vr.univadis.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vr.univadis.R;
import com.vr.univadis.app.MyApp;
import com.vr.univadis.bean.HomeDetailCmtBean;
import com.vr.univadis.databinding.AdapterMoreBinding;
import com.vr.univadis.databinding.AdapterPostsCmtBinding;
import com.vr.univadis.databinding.AdapterPostsReplayItemBinding;
import com.vr.univadis.util.GlideUtils;
import com.vr.univadis.util.StringUtil;

import java.util.List;

public class HomeDetailCmtAdapter extends BaseMultiItemQuickAdapter<HomeDetailCmtBean, BaseViewHolder> {

    private static final String TAG = "HomeDetailCmtAdapter";

    /**
     * Public and overwritten by every reply bind, so after a bind it holds the last match from
     * that scan, or null.
     */
    public HomeDetailCmtBean replyBean;
    /**
     * Optional; when null, star and comment taps do nothing.
     */
    public OnItemChildClickNewListener onItemChildClickNewListener;

    public HomeDetailCmtAdapter(List<HomeDetailCmtBean> data) {
        super(data);


        // The view types are 0 for a top-level comment, 1 for a reply and 2 for the toggle row;
        // the beans' item type must use these same numbers.
        addItemType(0, R.layout.adapter_posts_cmt);
        addItemType(1, R.layout.adapter_posts_replay_item);
        addItemType(2, R.layout.adapter_more);

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDetailCmtBean item) {

        switch (helper.getItemViewType()) {
            case 0:
                AdapterPostsCmtBinding cBinding = DataBindingUtil.bind(helper.itemView);
                cBinding.tvStar.setText(item.getLike()+"");
                cBinding.tvComment.setText(item.getCmtC()+"");
                cBinding.tvName.setText(getReplyName(item));
                cBinding.tvItemTime.setText(StringUtil.convertTime(item.getCreatedAt()));
                // The HTML content goes through removeStyle and is then parsed in legacy mode,
                // which separates block elements such as paragraphs with blank lines.
                Spanned spannedText = HtmlCompat.fromHtml(removeStyle(item.getContent()), HtmlCompat.FROM_HTML_MODE_LEGACY);
                cBinding.tvContent.setText(spannedText);

                GlideUtils.loadCircle(MyApp.getCurrentActivity(), StringUtil.config_avatar(item.getAvatar()), cBinding.ivAvatar);
                cBinding.tvStar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemChildClickNewListener != null) {
                            // The position is read when the tap happens rather than at bind time,
                            // so it follows later inserts and removals; it can be NO_POSITION if
                            // the row is already gone.
                            onItemChildClickNewListener.onItemChildClick(HomeDetailCmtAdapter.this, v, helper.getAdapterPosition());
                        }
                    }
                });
                cBinding.tvComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemChildClickNewListener != null) {
                            onItemChildClickNewListener.onItemChildClick(HomeDetailCmtAdapter.this, v, helper.getAdapterPosition());
                        }
                    }
                });

                break;
            case 1:
                AdapterPostsReplayItemBinding rBinding = DataBindingUtil.bind(helper.itemView);
                // A replyID of 0 means the reply answers no particular comment, so only the
                // author's name and a colon are shown.
                if (item.getReplyID() == 0) {
                    rBinding.tvPostsReplayName.setText(getReplyName(item) + ":");
                }else {
                    // Scans the whole list. If several beans share the ID, the last one wins.
                    // replyBean is a field, so it is cleared first: a target that is not listed
                    // leaves it null instead of the target of an earlier bind.
                    replyBean = null;
                    for (HomeDetailCmtBean bean : getData()){
                        if (bean.getID() == item.getReplyID()){
                            replyBean = bean;
                        }
                    }

                    if (replyBean == null) {
                        // The target is not in the list, so the reply is shown as just "name:".
                        rBinding.tvPostsReplayName.setText(getReplyName(item) + ":");
                    } else {
                        // For example, Li replying to Wang gives "Li 回复 Wang:", and ssString then
                        // greys the " 回复 " part.
                        String s = getReplyName(item) + " 回复 " + getReplyName(replyBean) + ":";
                        SpannableString ss= new SpannableString(s);
                        ssString(ss, item);
                        rBinding.tvPostsReplayName.setText(ss);
                    }
                }
                // Reply content uses the one-argument Html.fromHtml without removeStyle, unlike
                // top-level content.
                rBinding.tvPostsReplayContent.setText(Html.fromHtml(item.getContent()));
                break;
            case 2:
                AdapterMoreBinding mBinding = DataBindingUtil.bind(helper.itemView);
                // A null open flag is treated like false, so the row offers "查看更多" until the bean
                // is marked open.
                if (item.getOpen() == null) {
                    mBinding.tvMore.setText("查看更多");
                } else if (!item.getOpen()) {
                    mBinding.tvMore.setText("查看更多");
                } else {
                    mBinding.tvMore.setText("收起");
                }

                break;
            default:
                break;
        }

    }

    /**
     * Spans only the connector: start is the length of the replier's name, and the connector takes
     * four characters (space, two characters, space). For the name "Li" the span covers indices 2
     * to 6, and the grey colour and normal style touch neither name.
     */
    private void ssString(SpannableString ss, HomeDetailCmtBean item){
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#cccccc"));
        StyleSpan styleSpan = new StyleSpan(Typeface.NORMAL);
        //开始回复文字
        int start = getReplyName(item).length();    //" 回复 " 共4个字符
        int  end = start + 4;
        ss.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(styleSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }


    /**
     * Display names are chosen in order: a non-empty hosName, then a non-empty name, then a fixed
     * deleted-user label. ssString relies on this same method so its offsets match the text built
     * for the reply row.
     */
    private String getReplyName(HomeDetailCmtBean item){
        if (!TextUtils.isEmpty(item.getHosName())){
            return item.getHosName();
        }else if(!TextUtils.isEmpty(item.getName())){
            return item.getName();
        }else {
            return "用户已注销";
        }

    }


    /**
     * 点击事件接口
     */
    public interface OnItemChildClickNewListener {
        /**
         * Called with this adapter, the tapped view (tvStar or tvComment) and the row's adapter
         * position.
         */
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    /**
     * content must be non-null, since matches is called on it directly. The text comes back
     * unchanged unless the whole string matches the pattern passed to String.matches; only then is
     * it split, with each piece swapped through literal String.replace calls.
     */
    private String removeStyle(String content) {
        if (content.matches("/<p(|\\s+[^>]*)>(.*?)<\\/p\\s*>/gi")) {
            String[] split = content.split("/<p(|\\s+[^>]*)>(.*?)<\\/p\\s*>/gi");
            String ss = "";
            for (String s : split) {
                if (!TextUtils.isEmpty(s)) {
                    if (s.contains("style")) {
                        if (!s.contains("margin")) {
                            ss = s.replace("/(style=\")/gi", "'style=\"margin: 0;'");
                        }
                    }else {
                        ss = s.replace("/(<p)/gi", "'<p style=\"margin: 0\"'");
                    }
                }
                content = content.replace(s,ss);
            }
        }
        return content;
    }
}

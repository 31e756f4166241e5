/*
 * Binds each HomeTwoBean of the home list into its data-bound row: title, author with a fallback
 * name, like and comment counts, a circular avatar, and optional recommend, latest-reply and
 * deadline labels. The Boolean flags may be null; null is handled as false. The deadline row is
 * set INVISIBLE rather than GONE, so it still takes its space.
 */
package com.vr.univadis.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vr.univadis.app.MyApp;
import com.vr.univadis.bean.HomeTwoBean;
import com.vr.univadis.databinding.AdapterHomeItemBinding;
import com.vr.univadis.util.GlideUtils;
import com.vr.univadis.util.StringUtil;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<HomeTwoBean, BaseViewHolder> {

    public HomeAdapter(int layoutResId, List<HomeTwoBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTwoBean item) {
        // Binds the generated binding to the recycled item view on every convert, so every field
        // below is set on each pass.
        AdapterHomeItemBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.tvHomeItem.setText(item.getTitle());
        // An empty or null user name falls back to a label plus the ID; for example, userID 42
        // shows "用户42".
        binding.tvName.setText(TextUtils.isEmpty(item.getUserName()) ? "用户"+item.getUserID() : item.getUserName());
        // A zero like count hides the star entirely instead of showing "0".
        if (item.getLikeC() == 0) {
            binding.tvStar.setVisibility(View.GONE);
        }else {
            binding.tvStar.setVisibility(View.VISIBLE);
            binding.tvStar.setText(item.getLikeC()+"");
        }
        binding.tvComment.setText(item.getCmtC()+"");
        // The avatar path goes through config_avatar first and is loaded as a circle using the
        // current activity as the Glide context.
        GlideUtils.loadCircle(MyApp.getCurrentActivity(), StringUtil.config_avatar(item.getUserAvatar()), binding.ivHead);
        // A null refer flag hides tvRecommend, as false does.
        if (item.getRefer() != null) {
            binding.tvRecommend.setVisibility(item.getRefer() ? View.VISIBLE : View.GONE);
        } else {
            binding.tvRecommend.setVisibility(View.GONE);
        }

        if (item.getNewComment() != null) {
            if (item.getNewComment()) {
                binding.tvCmt.setVisibility(View.VISIBLE);
                // The latest-reply text is formatted from createdAt by config_TimeString.
                binding.tvCmt.setText("最新回复:"+ StringUtil.config_TimeString(item.getCreatedAt()));
            }else {
                binding.tvCmt.setVisibility(View.GONE);
            }
        } else {
            binding.tvCmt.setVisibility(View.GONE);
        }
        // The deadline row needs newComment true and a positive closingAt that is below the
        // current time in milliseconds; otherwise it goes INVISIBLE.
        if (item.getNewComment() != null && item.getNewComment()){
            if (item.getClosingAt() > 0 && item.getClosingAt() < System.currentTimeMillis()) {
                binding.tvHomeItemTime.setVisibility(View.VISIBLE);
                // closingAt is in seconds
                if (System.currentTimeMillis()/1000 > item.getClosingAt()){
                    binding.tvHomeItemTime.setText("报名截止时间:已结束");
                }else {
                    // convertTime receives milliseconds here; for example, a closingAt of 90
                    // becomes 90000.
                    binding.tvHomeItemTime.setText("报名截止时间:" + StringUtil.convertTime(item.getClosingAt() * 1000));
                }
            } else {
                binding.tvHomeItemTime.setVisibility(View.INVISIBLE);
            }
        }else {
            binding.tvHomeItemTime.setVisibility(View.INVISIBLE);
        }

    }
}

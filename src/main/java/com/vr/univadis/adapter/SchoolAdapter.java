/*
 * Binds each HomeListItem into a school list row: the title, its update time formatted by
 * convertTime, and a cover image loaded through GlideUtils with the current activity as context.
 */
package com.vr.univadis.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vr.univadis.app.MyApp;
import com.vr.univadis.bean.HomeListItem;
import com.vr.univadis.databinding.SchoolItemBinding;
import com.vr.univadis.util.GlideUtils;
import com.vr.univadis.util.StringUtil;

import java.util.List;

public class SchoolAdapter extends BaseQuickAdapter<HomeListItem, BaseViewHolder> {

    public SchoolAdapter(int layoutResId, List<HomeListItem> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeListItem item) {
        SchoolItemBinding binding = DataBindingUtil.bind(helper.itemView);
        helper.getAdapterPosition();
        binding.tvTitle.setText(item.getTitle());
        // updatedAt goes straight to convertTime, with no unit conversion.
        binding.upTime.setText(StringUtil.convertTime(item.getUpdatedAt()));
        // Uses the plain load, not loadCircle, so the cover keeps its shape.
        GlideUtils.load(MyApp.getCurrentActivity(), item.getImage(), binding.ivCover);

    }
}

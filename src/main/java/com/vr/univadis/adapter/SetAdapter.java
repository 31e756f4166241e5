/*
 * Fills each settings row from a SetBean by binding the recycled item view and setting its title
 * and description text.
 */
package com.vr.univadis.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vr.univadis.bean.SetBean;
import com.vr.univadis.databinding.AdapterSetItemBinding;

import java.util.List;

public class SetAdapter extends BaseQuickAdapter<SetBean, BaseViewHolder> {

    public SetAdapter(int layoutResId, List<SetBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SetBean item) {
        // A fresh bind on every convert; both texts are set each time, so a recycled row keeps
        // nothing from its previous bean.
        AdapterSetItemBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.tvTitle.setText(item.getSet_name());
        binding.tvSubtitle.setText(item.getSet_desc());

    }
}

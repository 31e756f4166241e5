/*
 * Supplies the rows of an indexed city list built on IndexableAdapter: the library asks for a
 * title row for each index label and a content row for each CityEntity. Both kinds are inflated
 * from their own layout through the one shared mInflater and bound by casting the holder back to
 * the matching inner class.
 */
package com.vr.univadis.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vr.univadis.R;
import com.vr.univadis.bean.CityEntity;

import me.yokeyword.indexablerv.IndexableAdapter;

public class CityAdapter extends IndexableAdapter<CityEntity> {
   /**
    * Used by both create methods. The Context constructor sets it only for a non-null context, so
    * it must be non-null before the list asks for holders.
    */
   private LayoutInflater mInflater;

   /**
    * The context argument is not used; the caller's inflater is kept as given.
    */
   public CityAdapter(Context context , LayoutInflater mInflater) {
        this.mInflater = mInflater;
    }

    public CityAdapter(Context context) {
        if (context != null) {
            this.mInflater = LayoutInflater.from(context);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.index_title_item, parent, false);
        return new TitleViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.index_content_item, parent, false);
        return new CityViewHolder(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        // The cast holds because onCreateTitleViewHolder only returns TitleViewHolder for title
        // rows.
        TitleViewHolder titleHolder= (TitleViewHolder) holder;
        titleHolder.title.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CityEntity entity) {
        CityViewHolder cHolder= (CityViewHolder) holder;
        // Only the entity's name is shown, in the content row's single TextView.
        cHolder.title.setText(entity.name);
    }

    class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView title;

        public TitleViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.index_title_item_title);
        }
    }

    class CityViewHolder extends RecyclerView.ViewHolder {
        private TextView title;

        public CityViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.index_content_item_title);
        }
    }

}

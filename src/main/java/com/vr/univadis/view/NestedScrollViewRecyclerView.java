package com.vr.univadis.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class NestedScrollViewRecyclerView extends RecyclerView {
    public NestedScrollViewRecyclerView(Context context) {
        super(context);
    }

    public NestedScrollViewRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Measure at full content height so the list can sit inside a scrolling parent
        heightSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        // The shift by 2 keeps the size inside the 30 bits a MeasureSpec leaves beside its mode
        // bits: 536870911.
        super.onMeasure(widthSpec, heightSpec);
    }
}

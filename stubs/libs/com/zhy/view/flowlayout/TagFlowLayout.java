// Stand-in for the FlowLayout library (com.zhy.view.flowlayout): a FlowLayout of tags from a TagAdapter; a tap toggles a tag's selection.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"rawtypes", "unchecked"})
public class TagFlowLayout extends FlowLayout {
    private TagAdapter adapter;
    private final Set<Integer> selected = new HashSet<>();
    private final List<Object> shown = new ArrayList<>();
    private int generation;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.layout = this;
        applySelected();
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(selected);
    }

    void applySelected() {
        selected.clear();
        selected.addAll(adapter.checked);
        rebuild(true);
    }

    /** A position stays selected while it still shows the same item. */
    void onDataChanged() {
        selected.removeIf(i -> i >= shown.size() || i >= adapter.getCount() || adapter.getItem(i) != shown.get(i));
        rebuild(false);
    }

    private void rebuild(boolean notifySelected) {
        int gen = ++generation;
        removeAllViews();
        shown.clear();
        selected.removeIf(i -> i < 0 || i >= adapter.getCount());
        int margin = (int) (5 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            shown.add(item);
            View view = adapter.getView(this, i, item);
            TagView tag = new TagView(getContext());
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp instanceof MarginLayoutParams) {
                tag.setLayoutParams(new MarginLayoutParams((MarginLayoutParams) lp));
            } else {
                MarginLayoutParams mlp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                mlp.setMargins(margin, margin, margin, margin);
                tag.setLayoutParams(mlp);
            }
            view.setDuplicateParentStateEnabled(true);
            tag.addView(view, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tag.setChecked(selected.contains(i));
            int position = i;
            tag.setOnClickListener(v -> toggle(position, tag));
            addView(tag);
        }
        if (!notifySelected) return;
        for (Integer i : new ArrayList<>(selected)) {
            if (gen != generation) return;
            adapter.onSelected(i, ((TagView) getChildAt(i)).getChildAt(0));
        }
    }

    // A tap always toggles, with no cap on how many tags are selected and no click or select
    // callback; the library's TagFlowLayout limits selection through max_select and reports taps
    // through OnTagClickListener and OnSelectListener.
    private void toggle(int position, TagView tag) {
        boolean select = !selected.contains(position);
        tag.setChecked(select);
        if (select) {
            selected.add(position);
            adapter.onSelected(position, tag.getChildAt(0));
        } else {
            selected.remove(position);
            adapter.unSelected(position, tag.getChildAt(0));
        }
    }

    private static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECKED = {android.R.attr.state_checked};
        private boolean checked;

        TagView(Context context) {
            super(context);
        }

        @Override
        public void setChecked(boolean checked) {
            this.checked = checked;
            setSelected(checked);
            refreshDrawableState();
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void toggle() {
            setChecked(!checked);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] state = super.onCreateDrawableState(extraSpace + 1);
            if (checked) mergeDrawableStates(state, CHECKED);
            return state;
        }
    }
}

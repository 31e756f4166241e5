// Stand-in for the IndexableRecyclerView library (me.yokeyword.indexablerv): a RecyclerView listing an IndexableAdapter's entries
// sorted by the pinyin of their index field, under letter titles ("#" for names that start with no letter).
package me.yokeyword.indexablerv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.List;

/**
 * Only a plain list with letter title rows is shown here; the library's IndexableLayout also draws
 * a side letter index bar for jumping to a title and can pin the current title as a sticky header,
 * neither of which this stub has.
 */
public class IndexableLayout extends FrameLayout {
    private final RecyclerView recyclerView;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        Rows<T> rows = new Rows<>(adapter);
        adapter.observer = rows::refresh;
        recyclerView.setAdapter(rows);
        rows.refresh();
    }

    /** Rows are a title (String) or an entry (Integer: its position in the adapter's list). */
    private static class Rows<T extends IndexableEntity> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();
        private final IndexableAdapter<T> adapter;
        private final List<Object> items = new ArrayList<>();

        static {
            FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
            FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
            FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
        }

        Rows(IndexableAdapter<T> adapter) {
            this.adapter = adapter;
        }

        void refresh() {
            items.clear();
            List<T> datas = adapter.datas;
            int n = datas == null ? 0 : datas.size();
            String[] keys = new String[n];
            List<Integer> order = new ArrayList<>();
            for (int i = 0; i < n; i++) {
                keys[i] = pinyin(datas.get(i).getFieldIndexBy());
                datas.get(i).setFieldPinyinIndexBy(keys[i]);
                order.add(i);
            }
            order.sort((a, b) -> {
                String la = letter(keys[a]), lb = letter(keys[b]);
                if (!la.equals(lb)) return la.equals("#") ? 1 : lb.equals("#") ? -1 : la.compareTo(lb);
                return keys[a].compareTo(keys[b]);
            });
            String last = null;
            for (Integer i : order) {
                String title = letter(keys[i]);
                if (!title.equals(last)) items.add(title);
                last = title;
                items.add(i);
            }
            notifyDataSetChanged();
        }

        private static String pinyin(String text) {
            StringBuilder sb = new StringBuilder();
            if (text == null) return "";
            for (char c : text.trim().toCharArray()) {
                String[] py = null;
                try {
                    if (Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN)
                        py = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    throw new IllegalStateException(e);
                }
                sb.append(py != null && py.length > 0 ? py[0] : String.valueOf(Character.toUpperCase(c)));
            }
            return sb.toString();
        }

        private static String letter(String key) {
            char c = key.isEmpty() ? '#' : key.charAt(0);
            return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
        }

        @Override
        public int getItemViewType(int position) {
            return items.get(position) instanceof String ? 0 : 1;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 0) return adapter.onCreateTitleViewHolder(parent);
            RecyclerView.ViewHolder holder = adapter.onCreateContentViewHolder(parent);
            holder.itemView.setOnClickListener(v -> {
                int current = holder.getBindingAdapterPosition();
                if (current == RecyclerView.NO_POSITION || adapter.contentClickListener == null) return;
                int original = (Integer) items.get(current);
                adapter.contentClickListener.onItemClick(v, original, current, adapter.datas.get(original));
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object item = items.get(position);
            if (item instanceof String) adapter.onBindTitleViewHolder(holder, (String) item);
            else adapter.onBindContentViewHolder(holder, adapter.datas.get((Integer) item));
        }
    }
}

// Stand-in for the IndexableRecyclerView library (me.yokeyword.indexablerv): an entry sorted by its index field.
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}

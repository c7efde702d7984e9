// Stand-in for BaseRecyclerViewAdapterHelper v2's BaseQuickAdapter, written from the app's calls.
package com.chad.library.adapter.base;

import android.view.View;

import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends a<T, K> {

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    /** Item click listener that receives this adapter type. */
    public interface g {
        void a(BaseQuickAdapter adapter, View view, int position);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    /** Binds one item to its row; subclasses override this or {@link #l}. */
    protected void convert(K helper, T item) {
    }

    @Override
    protected void l(K holder, T item) {
        convert(holder, item);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected K newHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    public void Y(g listener) {
        Y(listener == null ? null : (a.g) (adapter, view, position) -> listener.a(this, view, position));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        Y(listener == null ? null : (a.g) (adapter, view, position) -> listener.onItemClick(this, view, position));
    }
}

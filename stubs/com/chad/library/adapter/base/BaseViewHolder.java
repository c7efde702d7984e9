// Stand-in for BaseRecyclerViewAdapterHelper v2's BaseViewHolder, written from the app's calls; some members still go by
// the shrunk names the app called them by.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    /** The adapter that created this holder; child clicks are reported to its listeners. */
    BaseQuickAdapter<?, ?> adapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    /** Finds a view of the item by id and caches it. */
    @SuppressWarnings("unchecked")
    public <T extends View> T d(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    /** Sets the text of a TextView. */
    public BaseViewHolder i(int viewId, CharSequence value) {
        TextView view = d(viewId);
        view.setText(value);
        return this;
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        i(viewId, value);
        return this;
    }

    /** Sets the image resource of an ImageView. */
    public BaseViewHolder h(int viewId, int imageResId) {
        ImageView view = d(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    /** Sets the background resource of a view. */
    public BaseViewHolder f(int viewId, int backgroundRes) {
        d(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    /** Sets the text colour of a TextView. */
    public BaseViewHolder j(int viewId, int textColor) {
        TextView view = d(viewId);
        view.setTextColor(textColor);
        return this;
    }

    /** Shows the view, or hides it with GONE. */
    public BaseViewHolder g(int viewId, boolean visible) {
        d(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /** Shows the view, or hides it with INVISIBLE (it keeps its space). */
    public BaseViewHolder k(int viewId, boolean visible) {
        d(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    /** Reports clicks on this child view to the adapter's child click listener. */
    public BaseViewHolder b(int viewId) {
        d(viewId).setOnClickListener(v -> {
            int position = getLayoutPosition();
            if (adapter != null && adapter.childClickListener != null && position != RecyclerView.NO_POSITION) {
                adapter.childClickListener.a(adapter, v, position);
            }
        });
        return this;
    }

    /** Reports long clicks on this child view to the adapter's child long-click listener. */
    public BaseViewHolder c(int viewId) {
        d(viewId).setOnLongClickListener(v -> {
            int position = getLayoutPosition();
            return adapter != null && adapter.childLongClickListener != null && position != RecyclerView.NO_POSITION
                    && adapter.childLongClickListener.a(adapter, v, position);
        });
        return this;
    }
}

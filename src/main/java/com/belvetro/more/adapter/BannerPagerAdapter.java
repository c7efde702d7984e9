/*
 * Supplies a ViewPager with pages taken from a list of ready-made views. Each view is added to the
 * container when its page is created and removed again when the page is destroyed.
 */
package com.belvetro.more.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    private List items;
    private int virtualCount=3000;

    public BannerPagerAdapter(List items) {
        this.items = items;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        position = position % items.size();
        container.removeView((View) items.get(position));
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The position is wrapped into the list's range with a modulo, so for a 3-item list
        // position 4 maps to item 1.
        position = position % items.size();
        View view = (View) items.get(position);
        // The view may still be attached to another parent, so it is detached first, because
        // adding a view that already has a parent throws.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        container.addView(view);
        return view;
    }
}

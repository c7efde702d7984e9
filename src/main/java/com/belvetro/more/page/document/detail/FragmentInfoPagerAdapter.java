/*
 * Pager adapter that serves each page's fragment and tab title from a FragmentInfo list, in list
 * order. The list is held by reference, so the page count follows its current size. Edits to it
 * need notifyDataSetChanged.
 */
package com.belvetro.more.page.document.detail;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.belvetro.more.entity.FragmentInfo;

import java.util.List;

public class FragmentInfoPagerAdapter extends FragmentStatePagerAdapter {

    private List<FragmentInfo> items;

    public FragmentInfoPagerAdapter(FragmentManager fm, List<FragmentInfo> items) {
        super( fm );
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the fragment instance stored in FragmentInfo rather than creating a new one.
        return items.get(position).getFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getTitle();
    }
}

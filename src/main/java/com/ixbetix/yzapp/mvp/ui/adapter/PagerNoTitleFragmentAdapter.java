/*
 * Hands a ViewPager the fragments of a caller's list by position; the state adapter it extends
 * saves and drops fragments that leave the screen and asks getItem again when they return.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of a ViewPager without titles, one fragment a page. Only the current page is resumed.
 */
public class PagerNoTitleFragmentAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragmentList;

    public PagerNoTitleFragmentAdapter(FragmentManager fragmentManager, List<Fragment> fragmentList) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as no pages, so the pager never calls getItem on it.
        return fragmentList == null ? 0 : fragmentList.size();
    }
}

/*
 * Supplies ViewPager2 pages from a settable list of fragments; the three constructors match the
 * hosts FragmentStateAdapter accepts. getItemCount and createFragment read the list on demand, so
 * it must be set before the pager asks for pages.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentStateAdapter {

    private static final String TAG = "FragmentAdapter";
    private List<Fragment> fragmentList;

    public FragmentAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }


    public FragmentAdapter(Fragment fragment) {
        super(fragment);
    }

    public FragmentAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }


    public List<Fragment> getFragmentList() {
        return fragmentList;
    }

    public void setFragmentList(List<Fragment> fragmentList) {
        // Keeps the given list reference as is, so later changes to that list are seen on the next
        // read.
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // A null list or a position past the end yields a new empty Fragment instead of throwing;
        // since a null list gives a count of 0, the pager normally asks only for valid positions.
        if (fragmentList != null && fragmentList.size() > position) {
            return fragmentList.get(position);
        }
        return new Fragment();
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero pages.
        if (fragmentList == null) return 0;
        return fragmentList.size();
    }
}

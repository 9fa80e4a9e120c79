/*
 * Comparator for sorting the city list so that each letter forms one contiguous group, which
 * AZBaseAdapter and the title decoration rely on.
 */
package com.ixbetix.yzapp.view.sleect_city;

import com.ixbetix.yzapp.mvp.model.entity.CityListBean;

import java.util.Comparator;

/**
 * Orders cities by sort letter, "#" (and a missing letter) after Z.
 */
public class LettersComparator implements Comparator<CityListBean> {

    @Override
    public int compare(CityListBean l, CityListBean r) {
        String left = l.getSortLetters() == null ? "#" : l.getSortLetters();
        String right = r.getSortLetters() == null ? "#" : r.getSortLetters();
        if (left.equals(right)) return 0;
        if ("#".equals(left)) return 1;
        if ("#".equals(right)) return -1;
        // Other letters compare as strings, so "A" comes before "B", and two missing letters count
        // as equal.
        return left.compareTo(right);
    }
}

package com.ixbetix.yzapp.view.sleect_city;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetix.yzapp.mvp.model.entity.CityListBean;

import java.util.List;

/**
 * Adapter over cities sorted by their sort letter. It answers where a letter's group starts,
 * for the index bar, and which letter a row belongs to, for the title decoration.
 */
public abstract class AZBaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected List<CityListBean> mDataList;

    public AZBaseAdapter(List<CityListBean> dataList) {
        mDataList = dataList;
    }

    public void setDataList(List<CityListBean> dataList) {
        mDataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public String getSortLetters(int position) {
        if (mDataList == null || position < 0 || position >= mDataList.size()) return null;
        return mDataList.get(position).getSortLetters();
    }

    /**
     * The first row of the letter's group, or -1 when no city has that letter.
     */
    public int getSortLettersFirstPosition(String letters) {
        if (mDataList == null) return -1;
        for (int i = 0; i < mDataList.size(); i++) {
            if (letters.equals(mDataList.get(i).getSortLetters())) {
                return i;
            }
        }
        return -1;
    }
}

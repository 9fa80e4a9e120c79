/*
 * Shows a filterable city list in a RecyclerView, colors the search text inside each shown name,
 * and tints selected cities. setCondition stores the search text and replaces the adapter's list,
 * either with copies of the cities whose names contain it or with the full list. onBindViewHolder
 * reads that stored text again to place the highlight. The adapter is itself the click listener
 * for every row: it reads the city from the row's tag and passes it to the callback given at
 * construction.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.jess.arms.base.BaseApplication;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.CityListBean;
import com.ixbetix.yzapp.view.sleect_city.AZBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class HouseCertificationCityAdapter extends AZBaseAdapter<String, HouseCertificationCityAdapter.ItemHolder> implements View.OnClickListener {
    /**
     * Search text set by setCondition; when null or empty, rows show plain names and nothing is
     * filtered.
     */
    private String condition;
    public OnItemClickListener mOnItemClickListener;
    private final Activity context;


    public HouseCertificationCityAdapter(List<CityListBean> data, Activity context, OnItemClickListener onItemClickListener) {
        super(data);
        this.context = context;
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Substring match is case-sensitive via contains, e.g. condition "ou" keeps Guangzhou and
     * Hangzhou but drops Beijing. Only name, id and sort letters are copied into the new beans, so
     * the select flag of the source items is not carried into the filtered list.
     */
    public void setCondition(String condition, List<CityListBean> data) {
        this.condition = condition;
        if (ObjectUtils.isNotEmpty(condition)){
            List<CityListBean> list = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                // getName() must be non-null for every item here, since contains is called on it
                // directly.
                if (data.get(i).getName().contains(condition)){
                    CityListBean bean = new CityListBean();
                    bean.setName(data.get(i).getName());
                    bean.setId(data.get(i).getId());
                    bean.setSortLetters(data.get(i).getSortLetters());
                    list.add(bean);
                }
            }
            setDataList(list);
        }else {
            setDataList(data);
        }
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        try {
            if (ObjectUtils.isNotEmpty(condition)){
                String cityName = mDataList.get(position).getName();
                // An empty name leaves the TextView untouched, so a recycled holder keeps whatever
                // text it showed before.
                if (!TextUtils.isEmpty(cityName)) {
                    // The highlight covers the first occurrence only: name "Hangzhou" with
                    // condition "zh" gives start 4 and end 6. When condition is set through
                    // setCondition the list holds only names containing it, so start is not -1.
                    int start = cityName.indexOf(condition);
                    int end = start + condition.length();
                    SpannableString spannableString = new SpannableString(mDataList.get(position).getName());
                    ForegroundColorSpan colorSpanRed = new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getContext(), R.color.colorPrimary));
                    spannableString.setSpan(colorSpanRed, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.mTextName.setText(spannableString);
                }
            }else {
                holder.mTextName.setText(mDataList.get(position).getName());
            }
            // Selection styling is applied on top of the text in both filtered and unfiltered
            // mode; a selected row uses colorPrimary for the text and colorPrimary30 for the
            // background.
            if (mDataList.get(position).isSelect()){
                holder.mTextName.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                holder.mTextName.setBackgroundColor(ContextCompat.getColor(context,R.color.colorPrimary30));
            }else {
                holder.mTextName.setTextColor(ContextCompat.getColor(context, R.color.color333));
                holder.mTextName.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
            }
            // One listener instance serves all rows, so the tag is what tells onClick which city
            // was tapped.
            holder.itemView.setOnClickListener(this);
            holder.itemView.setTag(mDataList.get(position));
        }catch (Exception ex){
            ex.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        // The tag always holds the item set during the last bind of this row.
        mOnItemClickListener.onItemClick((CityListBean) v.getTag());
    }

    /**
     * Holds the single name TextView looked up once per inflated row.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        TextView mTextName;

        ItemHolder(View view) {
            super(view);
            mTextName = itemView.findViewById(R.id.text_item_name);
        }
    }

    //点击事件接口
    public interface OnItemClickListener {
        void onItemClick(CityListBean entity);
    }
}

/*
 * Lists map POI search results, colouring the first occurrence of the current search text in each
 * name with the primary colour. The concatenated address is shown below the name and hidden when
 * it is empty. The caller sets the search text through setCondition before the list is refreshed.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.BaiDuPoiEntity;

public class AddPoiLocationAdapter extends BaseQuickAdapter<BaiDuPoiEntity, QuickViewHolder> {
    /**
     * Starts empty rather than null so the first bind can call indexOf on it; a null set later
     * makes indexOf throw into the catch below.
     */
    private String condition = "";

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_house_certification, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, BaiDuPoiEntity entity) {
        try {
            String searchName = entity.getName();
            // If the name is empty, the name view is not set and keeps its previous text.
            if (!TextUtils.isEmpty(searchName)) {
                // For example, with the name "Central Park East" and the condition "Park", indexOf
                // is 8 and endIndex is 12, so characters 8–11 are coloured.
                int indexOf = searchName.indexOf(condition);
                int endIndex = indexOf + condition.length();
                SpannableString spanString = new SpannableString(searchName);
                if (indexOf >= 0) {
                    spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorPrimary)), indexOf, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }


                holder.setText(R.id.project_name, spanString);
            }
            holder.setText(R.id.project_address, entity.getConcatenatedAddress())
                    .setGone(R.id.project_address,DataTool.isEmpty(entity.getConcatenatedAddress()));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}

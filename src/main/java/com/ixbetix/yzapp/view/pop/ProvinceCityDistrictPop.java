/*
 * Walks the user down a three-level region tree inside one list: tapping a province shows its
 * cities, tapping a city shows its districts, and tapping a district ends the walk. A single
 * adapter is reused, and its contents are replaced by the tapped entry's children at each step.
 * The click counter records the current depth, and the six id and title fields collect the picks
 * until the listener receives them all together.
 */
package com.ixbetix.yzapp.view.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.MyAddressLazyTreeEntity;
import com.ixbetix.yzapp.mvp.ui.adapter.ProvinceCityDistrictPopAdapter;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ProvinceCityDistrictPop extends BasePopupWindow {

  ProvinceCityDistrictSelectListener itemClickListener;

  /**
   * Depth of the next tap: 0 for province, 1 for city, 2 for district; it returns to 0 only after
   * a district is picked.
   */
  int click = 0;
  String provinceId;
  String provinceTitle;
  String cityId;
  String cityTitle;
  String districtId;
  String districtTitle;

  public ProvinceCityDistrictPop(Context context, List<MyAddressLazyTreeEntity> list, ProvinceCityDistrictSelectListener itemClickListener) {
    super(context);
    init(list, itemClickListener);
  }

  private void init(List<MyAddressLazyTreeEntity> itemList, ProvinceCityDistrictSelectListener itemClickListener) {
    this.itemClickListener = itemClickListener;

    if (itemList == null) {
      itemList = new ArrayList<>();
    }
    this.setContentView(R.layout.pop_province_city_district);

    //省
    androidx.recyclerview.widget.RecyclerView recyclerView = findViewById(R.id.recycler_view);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    ProvinceCityDistrictPopAdapter adapter = new ProvinceCityDistrictPopAdapter();
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<MyAddressLazyTreeEntity>() {
      @Override
      public void onClick(@NonNull BaseQuickAdapter<MyAddressLazyTreeEntity, ?> adapter, @NonNull View view, int position) {
        MyAddressLazyTreeEntity dto = adapter.getItem(position);

        if (click == 0) {
          provinceId = dto.getId();
          provinceTitle = dto.getTitle();
          click += 1;
          // Replaces the province list with this province's cities; the popup offers no way back
          // up a level, only the close button.
          adapter.submitList(dto.getChildren());
        } else if (click == 1) {
          cityId = dto.getId();
          cityTitle = dto.getTitle();
          click += 1;
          adapter.submitList(dto.getChildren());
        } else if (click == 2) {
          districtId = dto.getId();
          districtTitle = dto.getTitle();
          // Reset before notifying, so the counter is back at province level once the last pick is
          // reported.
          click = 0;
          if (itemClickListener != null) {
            itemClickListener.onProvinceCityDistrictListener(provinceId, provinceTitle, cityId, cityTitle, districtId, districtTitle);
          }
          dismiss();
        }

      }


    });
    recyclerView.setAdapter(adapter);
    // Starting level: the top entries passed in, or an empty list when null was given.
    adapter.submitList(itemList);

    //关闭
    findViewById(R.id.iv_txt_coupons_oridyct_pay_close).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });


  }

  public interface ProvinceCityDistrictSelectListener {
    void onProvinceCityDistrictListener(String provinceId, String provinceTitle, String cityId, String cityTitle, String districtId, String districtTitle);
  }
}

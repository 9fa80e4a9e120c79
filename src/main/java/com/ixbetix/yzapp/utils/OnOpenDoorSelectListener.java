/*
 * Callback for picking a house entry, either by list position or by group and child position with
 * a manager flag.
 */
package com.ixbetix.yzapp.utils;

import com.ixbetix.yzapp.mvp.model.entity.HouseCertificationListEntity;

public interface OnOpenDoorSelectListener {
    void onOpenDoorSelect(HouseCertificationListEntity entity, int position);

    void onOpenDoorParentIdSelect(HouseCertificationListEntity entity1,boolean isManger ,int groupPosition, int childrenPosition);
}

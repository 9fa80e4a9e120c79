package com.huawei.hmf.tasks;

/**
 * Stand-in for the HMS task success listener (com.huawei.hmf.tasks, not served).
 */
public interface OnSuccessListener<TResult> {

    void onSuccess(TResult result);
}

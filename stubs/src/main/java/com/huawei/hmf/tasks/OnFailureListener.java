package com.huawei.hmf.tasks;

/**
 * Stand-in for the HMS task failure listener (com.huawei.hmf.tasks, not served).
 */
public interface OnFailureListener {

    void onFailure(Exception e);
}

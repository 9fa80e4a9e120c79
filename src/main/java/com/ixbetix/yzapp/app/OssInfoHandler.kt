/*
 * Reads the OSS-info Response that OssInfoRequest returns. A successful body with data goes to the
 * caller's OnOssUploadListener, together with the chosen media list. In any other case the
 * server's msg is shown in a snackbar. No upload happens here.
 */
package com.ixbetix.yzapp.app

import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.jess.arms.utils.OssEmtity
import com.luck.picture.lib.entity.LocalMedia
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import retrofit2.Response

internal class OssInfoHandler(
    private val result: Response<BaseResponse<OssEmtity>>,
    private val listener: PublicApi.OnOssUploadListener,
    private val localMedia: List<LocalMedia>,
) {
    suspend fun call() {
        if (DataTool.isNotEmpty(result.body())) {
            if (result.body()!!.isSuccess) {
                if (DataTool.isNotEmpty(result.body()!!.data)) {
                    val emtity = result.body()!!.data
                    listener.onOssUploadListener(emtity, localMedia)
                } else {
                    ArmsUtils.snackbarText(result.body()!!.msg)
                }
            } else {
                ArmsUtils.snackbarText(result.body()!!.msg)
            }
        } else {
            // With no body, ?. passes null as the snackbar text.
            ArmsUtils.snackbarText(result.body()?.msg)
        }
    }
}

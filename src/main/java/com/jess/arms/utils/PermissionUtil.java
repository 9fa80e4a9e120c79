package com.jess.arms.utils;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.permissions.PermissionsUtil;

import java.util.List;

/**
 * ================================================
 * 权限请求工具类: asks for the permissions not granted yet, showing why they are needed, and tells the
 * caller the outcome.
 * ================================================
 */
public class PermissionUtil {

    private PermissionUtil() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    public interface RequestPermission {
        /**
         * 权限请求成功
         */
        void onRequestPermissionSuccess();

        /**
         * 用户拒绝了权限请求
         *
         * @param permissions the denied permissions, comma separated
         */
        void onRequestPermissionFailed(String permissions);
    }

    /**
     * 请求权限: with all of {@code permissions} granted the success callback runs at once; otherwise
     * {@code rationale} is shown (a toast) and the user is asked. A null or finishing activity asks
     * nothing.
     */
    public static void requestPermission(FragmentActivity activity, String rationale, RequestPermission requestPermission,
                                         List<String> permissions) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ArmsUtils.makeText(activity, rationale);
                break;
            }
        }
        PermissionsUtil.request(activity, permissions, deniedPermissions -> {
            if (deniedPermissions.isEmpty()) {
                requestPermission.onRequestPermissionSuccess();
            } else {
                requestPermission.onRequestPermissionFailed(TextUtils.join(",", deniedPermissions));
            }
        });
    }
}

package com.jess.arms.permissions;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @description 动态权限: {@code PermissionsUtil.with(activity).request(permissions).execute(callback)}
 * asks the user for the permissions not granted yet; the callback learns whether all are granted
 * (at once when none is missing).
 **/
public final class PermissionsUtil {
    private static final String FRAGMENT_TAG = "com.jess.arms.permissions.PermissionsUtil";

    private final FragmentActivity mActivity;
    private final List<String> mPermissions = new ArrayList<>();

    private PermissionsUtil(FragmentActivity activity) {
        this.mActivity = activity;
    }

    public static PermissionsUtil with(FragmentActivity activity) {
        return new PermissionsUtil(activity);
    }

    public PermissionsUtil request(List<String> permissions) {
        if (permissions != null) {
            mPermissions.addAll(permissions);
        }
        return this;
    }

    public void execute(PermissionsCallback callback) {
        request(mActivity, mPermissions, denied -> callback.onResult(denied.isEmpty()));
    }

    /**
     * Asks for those of {@code permissions} that are not granted, then tells {@code listener} the ones
     * still denied (none: all granted). With nothing to ask for it answers at once.
     */
    public static void request(FragmentActivity activity, List<String> permissions, DeniedListener listener) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                    && !missing.contains(permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.onDenied(missing);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.mPermissions = missing.toArray(new String[0]);
        fragment.mListener = listener;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        fragmentManager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
    }

    public interface DeniedListener {
        void onDenied(@NonNull List<String> deniedPermissions);
    }

    /**
     * A fragment without a view that makes one system permission request and removes itself when it
     * is answered.
     */
    public static final class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 0x2b1;
        private String[] mPermissions;
        private DeniedListener mListener;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mListener == null) {
                // Made again by the system after the activity was recreated: nobody waits for it.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(mPermissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || mListener == null) {
                return;
            }
            List<String> denied = new ArrayList<>(Arrays.asList(mPermissions));
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    denied.remove(permissions[i]);
                }
            }
            DeniedListener listener = mListener;
            mListener = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            listener.onDenied(denied);
        }
    }
}

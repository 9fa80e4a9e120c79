package com.luck.picture.lib;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for PictureSelector's preview page (com.luck.picture.lib; see basic/PictureSelector).
 * The system's picker shows its own previews; a back press here leaves the preview.
 */
public class PictureSelectorPreviewFragment extends Fragment {

    public void onKeyDownBackToMin() {
        getParentFragmentManager().popBackStack();
    }
}

/*
 * Holds only the settings the selector fragment reads; the library's config has many more, which
 * are absent here.
 */
package com.luck.picture.lib.config;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.interfaces.OnVideoThumbnailEventListener;

import java.util.List;

/**
 * Stand-in for PictureSelector's settings of one selection (com.luck.picture.lib; see
 * basic/PictureSelector). The app sets no language: language and defaultLanguage stay unset (-1).
 */
public final class SelectorConfig {

    public int language = -1;
    public int defaultLanguage = -1;
    public int chooseMode;
    public int selectionMode = SelectModeConfig.MULTIPLE;
    public int maxSelectNum = 9;
    public int maxVideoSelectNum = 1;
    public int filterVideoMaxSecond;
    public boolean isEmptyResultReturn;
    public boolean isFragmentBack;
    public List<LocalMedia> selectedList;
    public UriToFileTransformEngine sandboxFileEngine;
    public CompressFileEngine compressFileEngine;
    public OnVideoThumbnailEventListener videoThumbnailListener;
    public OnResultCallbackListener<LocalMedia> resultCallListener;
}

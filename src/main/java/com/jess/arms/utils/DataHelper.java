package com.jess.arms.utils;

import android.content.Context;

import java.io.File;

/**
 * ================================================
 * 处理数据或本地文件的工具类: paths in the app's own storage (its external files folder, or its internal
 * one when there is none).
 * ================================================
 */
public class DataHelper {
    /** {@link #getCustomizeFile}: the folder itself */
    private static final int TYPE_FOLDER = 1;
    /** {@link #getCustomizeFile}: a file in the folder */
    private static final int TYPE_FILE = 2;

    private DataHelper() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * A path in the app's storage: with {@link #TYPE_FOLDER} the folder {@code dirName} (made if need
     * be); with {@link #TYPE_FILE} the file {@code fileName} in it (named by the time when null).
     */
    public static String getCustomizeFile(Context context, String dirName, String fileName, int type) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, dirName);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IllegalStateException("Can't make " + dir);
        }
        if (type == TYPE_FOLDER) {
            return dir.getAbsolutePath() + File.separator;
        }
        String name = DataTool.isEmpty(fileName) ? String.valueOf(System.currentTimeMillis()) : fileName;
        return new File(dir, name).getAbsolutePath();
    }
}

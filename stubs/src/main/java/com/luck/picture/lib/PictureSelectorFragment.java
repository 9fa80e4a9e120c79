/*
 * Replaces the library's album page with a fragment that shows nothing of its own. The media is
 * chosen in the system's picker and turned into items on a background thread, so the library's
 * grid, preview and camera pages never appear.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.Consumer;

/**
 * Stand-in for PictureSelector's selector page (com.luck.picture.lib; see basic/PictureSelector):
 * opens the system's picker for the kind of media asked, then, off the main thread, copies each
 * picked item into the app's files, measures it, runs the app's compression (images) or video hook
 * (videos), and hands the items already selected (when several may be picked) followed by the
 * new ones, within the limits, to the result listener.
 */
public class PictureSelectorFragment extends Fragment {

    public static final String TAG = "PictureSelectorFragment";
    private static final String LAUNCHED = "launched";

    private final ActivityResultLauncher<Intent> launcher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPicked);
    private boolean launched;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launched = savedInstanceState != null && savedInstanceState.getBoolean(LAUNCHED);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!launched) {
            launched = true;
            launcher.launch(pickIntent(SelectorProviders.getInstance().getSelectorConfig()));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(LAUNCHED, launched);
    }

    private Intent pickIntent(SelectorConfig config) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
        if (config.chooseMode == SelectMimeType.ofImage()) {
            intent.setType("image/*");
        } else if (config.chooseMode == SelectMimeType.ofVideo()) {
            intent.setType("video/*");
        } else {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        return intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.selectionMode == SelectModeConfig.MULTIPLE);
    }

    private void onPicked(ActivityResult result) {
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        List<Uri> uris = new ArrayList<>();
        Intent data = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    uris.add(clipData.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        if (uris.isEmpty() && !(result.getResultCode() == Activity.RESULT_OK && config.isEmptyResultReturn)) {
            close(config);
            config.resultCallListener.onCancel();
            return;
        }
        Context context = requireActivity();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ArrayList<LocalMedia> medias = load(context, config, uris);
            main.post(() -> {
                close(config);
                config.resultCallListener.onResult(medias);
            });
        }).start();
    }

    private void close(SelectorConfig config) {
        if (getId() == 0 || config.isFragmentBack) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    private static ArrayList<LocalMedia> load(Context context, SelectorConfig config, List<Uri> uris) {
        ArrayList<LocalMedia> medias = new ArrayList<>();
        if (config.selectionMode == SelectModeConfig.MULTIPLE && config.selectedList != null) {
            medias.addAll(config.selectedList);
        }
        int images = 0;
        int videos = 0;
        List<String> selected = new ArrayList<>();
        for (LocalMedia media : medias) {
            selected.add(media.getPath());
            if (isVideo(media.getMimeType())) {
                videos++;
            } else {
                images++;
            }
        }
        for (Uri uri : uris) {
            String mimeType = context.getContentResolver().getType(uri);
            if (mimeType == null) {
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
            }
            boolean video = isVideo(mimeType);
            // Items that are already selected or over the limits are skipped silently here, where
            // the library's album refuses such a tap with a prompt; minimum counts are not checked
            // at all.
            if (selected.contains(uri.toString()) || (video ? videos >= config.maxVideoSelectNum : images >= config.maxSelectNum)) {
                continue;
            }
            LocalMedia media = new LocalMedia();
            media.setPath(uri.toString());
            media.setMimeType(mimeType);
            media.setFileName(fileName(context, uri));
            if (config.sandboxFileEngine != null) {
                String type = mimeType;
                media.setRealPath(await(call -> config.sandboxFileEngine.onUriToFileAsyncTransform(context, media.getPath(), type, call))[2]);
            } else if ("file".equals(uri.getScheme())) {
                media.setRealPath(uri.getPath());
            }
            String file = media.getRealPath();
            if (video && file != null) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(file);
                media.setWidth(parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)));
                media.setHeight(parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
                long duration = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                // Overlong videos are dropped only after they are picked, whereas the library
                // leaves them out of its album list so they are never offered.
                if (config.filterVideoMaxSecond > 0 && duration > config.filterVideoMaxSecond * 1000L) {
                    continue;
                }
                // The hook re-encodes the video and takes its cover from its frames: with no media
                // decoder (none on this host) the video has no size, and it goes on as it is.
                if (config.videoThumbnailListener != null && media.getWidth() > 0) {
                    String[] out = await(call -> config.videoThumbnailListener.onVideoThumbnail(context, media, file, call));
                    media.setVideoCompressionPath(out[1]);
                    media.setVideoThumbnailPath(out[2]);
                }
            } else if (file != null) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file, options);
                media.setWidth(options.outWidth);
                media.setHeight(options.outHeight);
                if (config.compressFileEngine != null) {
                    ArrayList<Uri> source = new ArrayList<>();
                    source.add(Uri.fromFile(new File(file)));
                    media.setCompressPath(await(call -> config.compressFileEngine.onStartCompress(context, source, call))[2]);
                }
            }
            if (video) {
                videos++;
            } else {
                images++;
            }
            medias.add(media);
            if (config.selectionMode == SelectModeConfig.SINGLE) {
                break;
            }
        }
        return medias;
    }

    /**
     * Runs one of the app's hooks and waits for its answer: source, result, other.
     */
    private static String[] await(Consumer<OnKeyValueResultCallbackListener> hook) {
        String[] out = new String[3];
        CountDownLatch latch = new CountDownLatch(1);
        hook.accept((srcPath, resultPath, otherPath) -> {
            out[0] = srcPath;
            out[1] = resultPath;
            out[2] = otherPath;
            latch.countDown();
        });
        try {
            latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return out;
    }

    private static String fileName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return uri.getLastPathSegment();
    }

    private static boolean isVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }

    private static int parse(String value) {
        return value == null ? 0 : Integer.parseInt(value);
    }
}

/*
 * Shows picked media as a grid of rounded tiles, with one trailing add tile while fewer than
 * selectMax items are held. getItemCount and isShowAddItem together place that add tile at
 * position list.size(), and onBindViewHolder branches on the view type. The add tile shows a
 * counter or a plus icon and passes taps to onAddPicClickListener. Media tiles pick an image
 * source, load it through the app's image loader, and pass taps on the item and on the delete area
 * to the two position listeners. The type, selectMax and isShowX fields are set by constructors or
 * setters and steer both branches. Static helpers read a video's length, format millisecond
 * durations and place a compound drawable on a TextView.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixbetix.yzapp.R;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 图片图库
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * The add tile is reported with view type TYPE_CAMERA (1) and media tiles with TYPE_PICTURE
     * (2). TYPE_IMAGE and TYPE_VIDEO share those values, and the type field is compared against
     * TYPE_IMAGE and TYPE_PICTURE to choose how the add tile looks.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_PICTURE = 2;
    public static final int TYPE_VIDEO = 2;
    private final Context context;
    private final LayoutInflater mInflater;
    /**
     * setList stores the caller's list reference itself, so getList hands back that same object.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Upper bound on media items; while the list holds fewer, getItemCount adds one trailing add
     * tile.
     */
    private int selectMax = 6;
    /**
     * setShowX does not notify, so a change shows only on rows bound afterwards.
     */
    private boolean isShowX = true;
    /**
     * 0 by default, which gives the plain plus-icon add tile; 1 and 2 switch to labelled counter
     * tiles, and 2 also relabels the video badge.
     */
    private int type = 0;
    private onAddPicClickListener mOnAddPicClickListener;
    protected OnItemClickListener mItemClickListener;
    protected OnItemDelClickListener itemDelClickListener;
    private String numberTotal;
    /**
     * Fixed tile size, applied only when newHeight is positive; both stay 0 except with the
     * width/height constructor.
     */
    private int newWidth, newHeight;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public void setShowX(boolean is) {
        isShowX = is;
    }

    public int getSelectMax() {
        return selectMax;
    }

    /**
     * A maximum of 0 also hides the delete areas, and getItemCount then never adds the add tile
     * because list.size() < 0 is false.
     */
    public void setSelectMax(int selectMax) {
        if (selectMax == 0) {
            setShowX(false);
        }
        this.selectMax = selectMax;
    }

    public List<LocalMedia> getList() {
        return list;
    }

    /**
     * Rebinds every row, which also refreshes the n/max counter on the add tile.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public GridImageAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public GridImageAdapter(Context context, String numberTotal) {
        this.context = context;
        this.numberTotal = numberTotal;
        mInflater = LayoutInflater.from(context);
    }

    public GridImageAdapter(Context context, int newWidth, int newHeight) {
        this.context = context;
        this.newWidth = newWidth;
        this.newHeight = newHeight;
        mInflater = LayoutInflater.from(context);
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener, boolean isShowX) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        this.isShowX = isShowX;
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener, int type, boolean isShowX, int selectMax) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        this.type = type;
        this.selectMax = selectMax;
        this.isShowX = isShowX;
    }

    @Override
    public GridImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.gv_filter_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        // The width is applied only together with a positive height, and requestLayout makes the
        // new size take effect on this bind.
        if (newHeight > 0) {
            viewHolder.rv_gv_image.getLayoutParams().width = newWidth;
            viewHolder.rv_gv_image.getLayoutParams().height = newHeight;
            viewHolder.rv_gv_image.requestLayout();
        }
        int viewType = getItemViewType(position);
        // The add tile sits at position list.size(): 2 items with selectMax 6 give 3 rows, and
        // position 2 binds here showing 添加图片2/6.
        if (viewType == TYPE_CAMERA) {
            if (type == TYPE_IMAGE) {
                viewHolder.txt_image_camera.setText(MessageFormat.format("添加图片{0}/{1}", list.size(), selectMax));
                viewHolder.mImg.setImageResource(R.drawable.shape_solid_colorf6f6_radius8);
                viewHolder.txt_image_camera.setVisibility(View.VISIBLE);
            } else if (type == TYPE_PICTURE) {
                // The icon is looked up by name at runtime; getIdentifier returns 0 when no such
                // mipmap exists.
                int id = context.getResources().getIdentifier("icon_grid_image_camera2", "mipmap", context.getPackageName());
                viewHolder.txt_image_camera.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, id), null, null);
                viewHolder.txt_image_camera.setText(MessageFormat.format("租赁合同截图{0}/{1}", list.size(), selectMax));
                viewHolder.mImg.setImageResource(R.drawable.shape_solid_colorf6f6_radius8);
                viewHolder.txt_image_camera.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mImg.setImageResource(R.mipmap.ic_add);
            }
            // The add action is bound to the image rather than the item view, and with no listener
            // registered the tap does nothing.
            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddPicClickListener != null) {
                        mOnAddPicClickListener.onAddPicClick();
                    }
                }
            });
            // INVISIBLE rather than GONE keeps the delete area's space on the add tile.
            viewHolder.ll_del.setVisibility(View.INVISIBLE);
        } else {
            if (isShowX) {
                viewHolder.ll_del.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ll_del.setVisibility(View.GONE);
            }
            // Only the last media item carries the total; other rows hide and clear tv_num because
            // a recycled holder may still show it from an earlier bind.
            if (position == list.size() - 1 && DataTool.isNotEmpty(numberTotal)) {
                viewHolder.tv_num.setText(MessageFormat.format("  共{0}张", numberTotal));
                viewHolder.tv_num.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tv_num.setVisibility(View.GONE);
                viewHolder.tv_num.setText("");
            }
            viewHolder.ll_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than taken from the bind-time
                    // position, so it follows items moved or removed after binding.
                    int index = viewHolder.getAdapterPosition();
                    // 这里有时会返回-1造成数据下标越界,具体可参考getAdapterPosition()源码
                    if (DataTool.isNotEmpty(itemDelClickListener)) {
                        itemDelClickListener.onItemClick(index, view);
                    }
                }
            });
            LocalMedia media = list.get(position);
            String pictureType;
            // Source order is the compressed path if present, else the original path; an mp4 that
            // has a thumbnail path shows the thumbnail instead.
            String path = media.getCompressPath();
            if (DataTool.isEmpty(path))
                path = media.getPath();
            pictureType = media.getMimeType();
            if ("video/mp4".equals(media.getMimeType())) {
                if (DataTool.isNotEmpty(media.getVideoThumbnailPath())) {
                    path = media.getVideoThumbnailPath();
                    pictureType = media.getMimeType();
                }
            } else {
                // For non-mp4 items the type is first guessed from the file, but a non-empty MIME
                // type on the media entry overrides it.
                pictureType = DataTool.fileToType(new File(path));
                if (DataTool.isNotEmpty(media.getMimeType())) {
                    pictureType = media.getMimeType();
                }
            }
            // In TYPE_PICTURE mode the video badge is restyled as a cover-choice label; the next
            // line still shows it only for mp4 items.
            if (type == TYPE_PICTURE) {
                viewHolder.tv_duration.setBackgroundResource(R.mipmap.icon_coupons_result_equity);
                viewHolder.tv_duration.setText("选择封面");
            }
            viewHolder.tv_duration.setVisibility("video/mp4".equals(pictureType) ? View.VISIBLE : View.GONE);
            // Loads with an 8 radius and a placeholder; isCoil is passed false only for mp4 items.
            ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context, ImageConfigImpl.builder()
                    .placeholder(R.mipmap.icon_app_null)
                    .url(path)
                    .isCoil(!"video/mp4".equals(pictureType))
                    .imageRadius(8)
                    .imageView(viewHolder.mImg)
                    .build());

            //itemView 的点击事件
            if (mItemClickListener != null) {
                // Item clicks are wired only if a listener is already registered when the row
                // binds, so setOnItemClickListener must come before rows are bound.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int adapterPosition = viewHolder.getAdapterPosition();
                        mItemClickListener.onItemClick(adapterPosition, v);
                    }
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Both view types inflate the same layout in onCreateViewHolder; only binding decides what
        // the tile shows.
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    /**
     * 创建ViewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ShapeableImageView mImg;
        LinearLayout ll_del;
        TextView tv_duration, tv_num, txt_image_camera;
        View rv_gv_image;


        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            tv_num = view.findViewById(R.id.tv_num);
            txt_image_camera = view.findViewById(R.id.txt_image_camera);
            ll_del = view.findViewById(R.id.ll_del);
            tv_duration = view.findViewById(R.id.tv_duration);
            rv_gv_image = view.findViewById(R.id.rv_gv_image);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty grid; otherwise 3 items with selectMax 6 give 4 rows, while 6
        // of 6 give exactly 6 with no add tile.
        if (list == null) {
            return 0;
        } else {
            if (list.size() < selectMax) {
                return list.size() + 1;
            } else {
                return list.size();
            }
        }
    }

    /**
     * 如果显示的是最后一个，并且没有达到最大选择数，
     * 则显示加号图标，监听绑定在加号图标上. 其实就是在达到最大选择数之前，都会显示加号图标的。
     */
    private boolean isShowAddItem(int position) {
        // Once the list reaches selectMax, getItemCount stops at list.size(), so no bound position
        // matches and no add tile appears.
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public void setOnItemDelClickListener(OnItemDelClickListener itemDelClickListener) {
        this.itemDelClickListener = itemDelClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public interface OnItemDelClickListener {
        void onItemClick(int position, View v);
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }


    public static int getLocalVideoDuration(String videoPath) {
        int duration;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            // Paths containing http are opened as network sources with an empty header map;
            // anything else is opened as a local path.
            if (videoPath.contains("http")) {
                mmr.setDataSource(videoPath, new HashMap<>());
            } else {
                mmr.setDataSource(videoPath);
            }
            // The duration metadata is in milliseconds; a missing value makes parseInt throw, and
            // the catch turns that, like any unreadable source, into 0.
            duration = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            e.printStackTrace();
            duration = 0;
        } finally {
            try {
                // Released in finally so the retriever is freed whether or not reading succeeded.
                mmr.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return duration;
    }


    /**
     * long类型时间格式化 只有分 秒
     */
    public static String timeParseMinute(long duration) {
        String time = "0:01";
        try {
            // Minutes are not wrapped at an hour: 125000 ms gives 02:05 and 3700000 ms gives
            // 61:40. The 0:01 default survives only if formatting throws.
            time = String.format(Locale.US, "%02d:%02d", duration / 60000, duration / 1000 % 60);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * long类型时间格式化
     */
    public static String timeParse(long duration) {
        String time = "";
        // Above one second the minute:second formatter is used. At or below it, minute is 0 and
        // second rounds to 0 or 1, so 600 ms gives 00:01 and 400 ms gives 00:00.
        if (duration > 1000) {
            time = timeParseMinute(duration);
        } else {
            long minute = duration / 60000;
            long seconds = duration % 60000;
            long second = Math.round((float) seconds / 1000);
            if (minute < 10) {
                time += "0";
            }
            time += minute + ":";
            if (second < 10) {
                time += "0";
            }
            time += second;
        }
        return time;
    }

    public static void modifyTextViewDrawable(TextView textView, Drawable drawable, int orientation) {
        // setCompoundDrawables draws with the drawable's current bounds, so they are set to its
        // minimum size first; with unset bounds it would take no space.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        /**
         * orientation  0--左    1--上    2--右   3--下
         */
        if (orientation == 0) {
            textView.setCompoundDrawables(drawable, null, null, null);
        } else if (orientation == 1) {
            textView.setCompoundDrawables(null, drawable, null, null);
        } else if (orientation == 2) {
            textView.setCompoundDrawables(null, null, drawable, null);
        } else {
            // Any orientation other than 0, 1 or 2 lands at the bottom.
            textView.setCompoundDrawables(null, null, null, drawable);
        }
    }
}

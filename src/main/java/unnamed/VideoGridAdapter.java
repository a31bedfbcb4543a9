/*
 * Binds a list of VideoItem entries to grid cells, one per position. It reuses recycled cells and
 * fills each with the file name and a mini thumbnail decoded from the video.
 */
package unnamed;

import android.content.Context;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.tool.present.video.videopenamelikhe.R;

import java.util.ArrayList;

/**
 * Grid cells for saved videos, in the order of the list: each shows a thumbnail and the name.
 */
public class VideoGridAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<VideoItem> items;

    public VideoGridAdapter(Context context, ArrayList<VideoItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order rather than the file.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is refilled rather than inflated again. parent is passed with
        // attachToRoot false, so layout params come from the grid without the view being added
        // twice.
        View cell = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_video, parent, false);
        // The thumbnail is decoded from item.path on every call, on the calling thread; a null
        // bitmap, as for an unreadable file, leaves the image empty.
        VideoItem item = items.get(position);
        ((TextView) cell.findViewById(R.id.txtVideoName)).setText(item.name);
        ((ImageView) cell.findViewById(R.id.imgThumb)).setImageBitmap(
                ThumbnailUtils.createVideoThumbnail(item.path, MediaStore.Video.Thumbnails.MINI_KIND));
        return cell;
    }
}

/*
 * Shows media files as thumbnails, with null entries shown as a progress row of type 1. Binding
 * branches on getType. Type 3 shows the video icon and the frame at 6 s. Type 4 loads the URI as a
 * plain bitmap. Type 5 shows the GIF label and the frame at 3 s. Any other type only hides both
 * markers. A tap on the row sends action 0 and a tap on the share button sends action 1, each with
 * an empty string, to the listener set through setOnItemClickListener.
 */
package adapter.AllOther;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dradario.app.R;

import java.util.ArrayList;

import model.allOther.MediaFilesModelVidFly;

public class MediaFilesAdapterVideoDisplayJayce extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public final Context context;
    /**
     * The constructor replaces this empty list with the caller's list, which is held by reference.
     */
    public ArrayList<MediaFilesModelVidFly> files = new ArrayList<>();
    public OnItemClickListener itemClickListener;

    public MediaFilesAdapterVideoDisplayJayce(Context context, ArrayList<MediaFilesModelVidFly> files)
    {
        this.context = context;
        this.files = files;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Type 0 inflates a media row and type 1 the progress row; getItemViewType returns only
        // these two types.
        switch (viewType)
        {
            case 0:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_media_item_viewer_native_ayden, parent, false);
                return new MediaViewHolder(view);
            case 1:
                View loaderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_progbar_gif_for_gif_for_gif_ugust, parent, false);
                return new LoaderViewHolder(loaderView);
            default:
                return null;
        }
    }

    @Override
    public int getItemCount()
    {
        return files.size();
    }

    @Override
    public long getItemId(int position)
    {
        // The id is the position, so an item's id changes whenever it moves.
        return position;
    }

    @Override
    public int getItemViewType(int position)
    {
        // A null entry is the progress row's marker, and onBindViewHolder skips it.
        if (files.get(position) != null)
        {
            return 0;
        }
        else
        {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        if (holder instanceof MediaViewHolder)
        {
            final MediaViewHolder viewHolder = (MediaViewHolder) holder;
            MediaFilesModelVidFly file = files.get(viewHolder.getAdapterPosition());
            if (file.getType() == 3)
            {
                // Every branch sets both marker views, because a recycled holder may still be
                // showing the markers of its previous file.
                viewHolder.videoIcon.setVisibility(View.VISIBLE);
                viewHolder.gifText.setVisibility(View.GONE);

                // thumbnail taken from the video frame at 6 s (time in microseconds)
                Glide.with(context)
                        .asBitmap()
                        .load(file.getUri())
                        .apply(new RequestOptions().dontAnimate().dontTransform().fitCenter())
                        .apply(new RequestOptions().frame(6000000L))
                        .into(viewHolder.fileImage);
            }
            else if (file.getType() == 4)
            {
                // With no frame option, Glide decodes the URI directly as a still bitmap.
                viewHolder.videoIcon.setVisibility(View.GONE);
                viewHolder.gifText.setVisibility(View.GONE);
                Glide.with(context)
                        .asBitmap()
                        .load(file.getUri())
                        .apply(new RequestOptions().dontAnimate().dontTransform().fitCenter())
                        .into(viewHolder.fileImage);
            }
            else if (file.getType() == 5)
            {
                // Type 5 shows the GIF label in place of the video icon.
                viewHolder.videoIcon.setVisibility(View.GONE);
                viewHolder.gifText.setVisibility(View.VISIBLE);

                // frame takes microseconds, so 3000000 µs divided by 1000000 gives the frame at 3
                // s.
                Glide.with(context)
                        .asBitmap()
                        .load(file.getUri())
                        .apply(new RequestOptions().dontAnimate().dontTransform().fitCenter())
                        .apply(new RequestOptions().frame(3000000L))
                        .into(viewHolder.fileImage);
            }
            else
            {
                // For any other type, no Glide request is made and only the two markers are
                // hidden.
                viewHolder.videoIcon.setVisibility(View.GONE);
                viewHolder.gifText.setVisibility(View.GONE);
            }
            // Both handlers read getAdapterPosition at tap time, so they report the row's current
            // index rather than the index it had when bound.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (itemClickListener != null)
                        itemClickListener.onItemClick(viewHolder.getAdapterPosition(), 0, "");
                }
            });
            viewHolder.shareButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (itemClickListener != null)
                        itemClickListener.onItemClick(viewHolder.getAdapterPosition(), 1, "");
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener)
    {
        this.itemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener
    {
        /**
         * Both callers in this adapter pass an empty string for viewvideo.
         */
        void onItemClick(int position, int action, String viewvideo);
    }

    public class LoaderViewHolder extends RecyclerView.ViewHolder
    {
        public LoaderViewHolder(View itemView)
        {
            super(itemView);
        }
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder
    {
        public final ImageView fileImage;
        public final TextView gifText;
        public final ImageView shareButton;
        public final ImageView videoIcon;

        public MediaViewHolder(View itemView)
        {
            super(itemView);
            this.fileImage = itemView.findViewById(R.id.imgFile);
            this.videoIcon = itemView.findViewById(R.id.imgVideo);
            this.shareButton = itemView.findViewById(R.id.imgShare);
            this.gifText = itemView.findViewById(R.id.txtGif);
        }
    }
}

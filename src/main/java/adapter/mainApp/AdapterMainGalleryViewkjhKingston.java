/*
 * Fills a RecyclerView with dashboard posts in a gallery layout. It uses one row layout for every
 * non-null post and a loader row for each null entry. onBindViewHolder switches views on and off
 * by post type. Type 3 shows the image with the video icon, type 4 the image alone, type 5 the
 * image with the GIF label and progress bar, type 6 a coloured text panel, and any other type
 * shows none of them. Tap handling goes to GalleryPositionClickListener, GalleryMoreClickListener
 * and GalleryDefaultClickListener. For type 5, Glide load events go to GalleryImageLoadListener.
 * Each of these classes is given this adapter and the holder.
 */
package adapter.mainApp;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.clicklisteners.GalleryDefaultClickListener;
import app.clicklisteners.GalleryImageLoadListener;
import app.clicklisteners.GalleryPositionClickListener;
import app.clicklisteners.GalleryMoreClickListener;

import com.bumptech.glide.Glide;
import com.dradario.app.R;

import java.util.ArrayList;
import java.util.List;

import model.appDashboard.DadaDashboardCategoryMixFlyImage;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import util.DetectHtmlNewData;

public class AdapterMainGalleryViewkjhKingston extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for every Glide request in binding.
     */
    public final Context context;
    /**
     * Replaced by the caller's list in the constructor; a null entry becomes a loading row of view
     * type 999.
     */
    public List<DadaDashboardCategoryMixFlyImage.DashboardList> items = new ArrayList<>();

    /**
     * Stores only the context and the list; items must not be null, because getItemCount calls
     * size on it.
     */
    public AdapterMainGalleryViewkjhKingston(Context context, List<DadaDashboardCategoryMixFlyImage.DashboardList> items,
                                             String fragmentName, final int type) {
        this.context = context;
        this.items = items;
    }


    @Override
    public long getItemId(int position) {
        // The position is the id, so ids shift when entries are inserted or removed ahead of an
        // item.
        return position;
    }

    @Override
    public int getItemCount() {
        // Null loading entries count as rows too.
        return items.size();
    }

    /**
     * Stored by setOnItemClickListener; none of this class's own methods call it.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, int flag, String url);
    }

    public OnItemClickListener itemClickListener;

    /**
     * Casts without a check, so it must only receive a GalleryViewHolder. It runs on every bind,
     * so each rebind replaces the three listeners with new ones tied to this holder.
     */
    public final void setClickListeners(RecyclerView.ViewHolder holder) {
        GalleryViewHolder galleryHolder = (GalleryViewHolder) holder;
        galleryHolder.itemView.setOnClickListener(new GalleryPositionClickListener(this, holder));
        galleryHolder.moreButton.setOnClickListener(new GalleryMoreClickListener(this, holder));
        galleryHolder.textView.setOnClickListener(new GalleryDefaultClickListener(this, holder));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // Reads the item at the bound position. For a loading row the item is null and is never
        // used.
        final DadaDashboardCategoryMixFlyImage.DashboardList post = items.get(position);
        // Loading rows are ProgressViewHolder instances and match neither branch, so they get no
        // binding.
        if (holder instanceof GalleryViewHolder) {
            GalleryViewHolder galleryHolder = (GalleryViewHolder) holder;


            // Any other post type hides the media and the text, so a recycled holder does not
            // keep what the previous row showed.
            if (post.getPostTypeId() == 3) {

                // Every visibility is set in each branch, because a recycled holder may come from
                // a row of another type.
                galleryHolder.mainImage.setVisibility(View.VISIBLE);
                galleryHolder.videoIcon.setVisibility(View.VISIBLE);
                galleryHolder.gifLabel.setVisibility(View.GONE);
                galleryHolder.gifProgress.setVisibility(View.GONE);
                galleryHolder.textLayout.setVisibility(View.GONE);

                // With an empty URL the gray default is loaded, so the image view does not keep a
                // recycled row's picture.
                if (!post.getImage().trim().equalsIgnoreCase("")) {

                    // Placeholder, error and fallback all use the same gray drawable, so a failed
                    // load looks like an empty URL.
                    Glide.with(context)
                            .load(post.getImage().trim())
                            .placeholder(R.drawable.default_gray_image_behaviour_image_large_arter)
                            .error(R.drawable.default_gray_image_behaviour_image_large_arter)
                            .fallback(R.drawable.default_gray_image_behaviour_image_large_arter)
                            .into(galleryHolder.mainImage);


                } else {
                    // The drawable resource is loaded through Glide, which also replaces any
                    // request still pending on this view.
                    Glide.with(context).load(R.drawable.default_gray_image_behaviour_image_large_arter).into(galleryHolder.mainImage);
                }


            } else if (post.getPostTypeId() == 4) {

                // Same as type 3, except that the video icon stays hidden.
                galleryHolder.mainImage.setVisibility(View.VISIBLE);
                galleryHolder.videoIcon.setVisibility(View.GONE);
                galleryHolder.gifLabel.setVisibility(View.GONE);
                galleryHolder.gifProgress.setVisibility(View.GONE);
                galleryHolder.textLayout.setVisibility(View.GONE);

                if (!post.getImage().trim().equalsIgnoreCase("")) {

                    Glide.with(context)
                            .load(post.getImage().trim())
                            .placeholder(R.drawable.default_gray_image_behaviour_image_large_arter)
                            .error(R.drawable.default_gray_image_behaviour_image_large_arter)
                            .fallback(R.drawable.default_gray_image_behaviour_image_large_arter)
                            .into(galleryHolder.mainImage);


                } else {
                    Glide.with(context).load(R.drawable.default_gray_image_behaviour_image_large_arter).into(galleryHolder.mainImage);
                }


            } else if (post.getPostTypeId() == 5) {

                // The GIF label and progress bar are turned on before the load starts.
                galleryHolder.mainImage.setVisibility(View.VISIBLE);
                galleryHolder.gifLabel.setVisibility(View.VISIBLE);
                galleryHolder.gifProgress.setVisibility(View.VISIBLE);
                galleryHolder.videoIcon.setVisibility(View.GONE);
                galleryHolder.textLayout.setVisibility(View.GONE);


                if (!post.getImage().trim().equalsIgnoreCase("")) {

                    galleryHolder.mainImage.setVisibility(View.VISIBLE);
                    galleryHolder.gifProgress.setVisibility(View.VISIBLE);
                    galleryHolder.gifLabel.setVisibility(View.VISIBLE);



                    // The load result goes to GalleryImageLoadListener together with this holder;
                    // unlike the other image branches, no fallback drawable is set here.
                    Glide.with(context)
                            .load(post.getImage().trim())
                            .placeholder(R.drawable.default_gray_image_behaviour_image_large_arter)
                            .error(R.drawable.default_gray_image_behaviour_image_large_arter)
                            .listener(new GalleryImageLoadListener(this, galleryHolder))
                            .into(galleryHolder.mainImage);
                } else {
                    Glide.with(context).load(R.drawable.default_gray_image_behaviour_image_large_arter).into(galleryHolder.mainImage);
                }


            } else if (post.getPostTypeId() == 6) {
                // Only the text panel is shown; the image, video icon and GIF views are all
                // hidden.
                galleryHolder.textLayout.setVisibility(View.VISIBLE);
                galleryHolder.mainImage.setVisibility(View.GONE);
                galleryHolder.gifLabel.setVisibility(View.GONE);
                galleryHolder.gifProgress.setVisibility(View.GONE);
                galleryHolder.videoIcon.setVisibility(View.GONE);

                // An empty trimmed text hides the text view, and a non-empty one shows it again on
                // a recycled holder.
                if (!post.getTextOne().trim().equalsIgnoreCase("")) {
                    galleryHolder.textView.setVisibility(View.VISIBLE);
                    // The check runs on the trimmed text, but the untrimmed text is what gets
                    // displayed, so surrounding spaces stay in the view.
                    if (DetectHtmlNewData.isHtml(post.getTextOne().trim())) {
                        galleryHolder.textView.setHtml(post.getTextOne());
                    } else {
                        galleryHolder.textView.setText(post.getTextOne());
                    }
                } else {
                    galleryHolder.textView.setVisibility(View.GONE);
                }

                // getTitle is used as a colour only when it contains "#" and Color.parseColor
                // takes it; a malformed value such as "#zz", or no "#", keeps the layout's
                // colorPrimary, also on a recycled holder.
                galleryHolder.textLayout.setBackgroundResource(R.color.colorPrimary);
                // getTitle must not be null, because equalsIgnoreCase is called on it.
                if (!post.getTitle().equalsIgnoreCase("")) {
                    if(post.getTitle().contains("#")) {
                        try {
                            galleryHolder.textLayout.setBackgroundColor(Color.parseColor(post.getTitle()));
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }
                }


            } else {
                galleryHolder.mainImage.setVisibility(View.GONE);
                galleryHolder.videoIcon.setVisibility(View.GONE);
                galleryHolder.gifLabel.setVisibility(View.GONE);
                galleryHolder.gifProgress.setVisibility(View.GONE);
                galleryHolder.textLayout.setVisibility(View.GONE);
            }

            // Runs only for gallery rows, after the content is set.
            setClickListeners(holder);

        }else if(holder instanceof EmptyViewHolder){
            // Both layouts are made visible each time this kind of holder is bound.
            EmptyViewHolder empty = (EmptyViewHolder)holder;
            empty.containerLayout.setVisibility(View.VISIBLE);
            empty.frameLayout.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Example: a null entry at position 4 gives 999 (loader); any post, of whatever post type,
     * gives 3, since type decisions are made in binding.
     */
    @Override
    public int getItemViewType(int position) {

        if (items.get(position) == null) {
            return 999;
        } else {
            return 3;
        }
    }

    /**
     * getItemViewType returns only 3 or 999 here, so the default case, which returns null, is not
     * reached from it.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder vh;
        switch (viewType) {
            case 3:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_main_gallery_ean, parent, false);
                vh = new GalleryViewHolder(view);
                break;
            case 999:
                View progressView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dashboard_feed_progress_loader_gif_native_ayden, parent, false);
                vh = new ProgressViewHolder(progressView);
                break;
            default:
                vh = null;
                break;
        }
        return vh;
    }

    /**
     * Replaces any earlier listener; null clears it.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Inner class holding a gallery row's views; the ids must be present in the gallery row
     * layout.
     */
    public class GalleryViewHolder extends RecyclerView.ViewHolder {

        public final ImageView mainImage, videoIcon, moreButton;
        public final TextView gifLabel;
        public final ProgressBar gifProgress;
        public final RelativeLayout textLayout;
        public final HtmlTextView textView;
        public final RelativeLayout contentLayout;

        public GalleryViewHolder(View itemView) {
            super(itemView);

            contentLayout = itemView.findViewById(R.id.relativeContent);
            mainImage = itemView.findViewById(R.id.imgMainImage);
            videoIcon = itemView.findViewById(R.id.imgVideo);
            moreButton = itemView.findViewById(R.id.imgMore);
            gifLabel = itemView.findViewById(R.id.txtGif);
            gifProgress = itemView.findViewById(R.id.progressGif);
            textLayout = itemView.findViewById(R.id.relativeText);
            textView = itemView.findViewById(R.id.txtText);
        }

    }

    /**
     * Holds the loader layout; it gets no binding.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds two layouts that onBindViewHolder makes visible; the fields are not final and are not
     * assigned in this constructor.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout containerLayout;
        public FrameLayout frameLayout;
        protected EmptyViewHolder() {
            super(null);
        }
    }

}

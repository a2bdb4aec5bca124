/*
 * Shows a mixed feed from one list of Objects: UnifiedNativeAd entries become native ad cards,
 * other non-null entries become image post cards, and null entries become a progress loader row.
 * getItemViewType maps each entry to 75, 1 or 999, onCreateViewHolder inflates the matching layout
 * and holder, and onBindViewHolder fills it. Each post card gets a random height ratio between 1
 * and 1.5, cached by position in a static SparseArray so a card keeps its height on rebind. Clicks
 * go to OnItemClickListener with the position and a code: 0 for the card, 375 for the category
 * row, 9981 for the user image.
 */
package adapter.mainApp;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.clicklisteners.VideoEndCallback;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.AdChoicesView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.dradario.app.R;

import customclass.LinkModelFly;
import customclass.ResizableImageViewModule;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import model.appDashboard.DadaDashboardCategoryMixFlyImage;

import util.UtilsData;

public class AdapterMainDashBoardImageStragedGeorgeRyker extends
        RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Set through setOnItemClickListener; while it is null, every click handler below does
     * nothing.
     */
    public OnItemClickListener itemClickListener;
    public final Context context;

    /**
     * The constructor replaces this with the caller's list reference, so changes the caller makes
     * are seen here once the matching notify call runs.
     */
    public List<Object>
            items = new ArrayList<>();


    public final SparseArray<LinkModelFly> mURLPreviews;

    public final Random random;

    /**
     * Static, so all adapter instances share it. It is keyed by adapter position, not by item, so
     * after the list changes a position keeps the ratio it was first given.
     */
    public static final SparseArray<Double> heightRatios = new SparseArray<>();


    /**
     * Stores the given list as is and creates the Random used for height ratios.
     */
    public AdapterMainDashBoardImageStragedGeorgeRyker(Context context, List<Object> items, String
            flag)
    {
        this.mURLPreviews =
                new SparseArray<LinkModelFly>();

        this.context = context;
        this.items = items;

        random = new Random();
    }


    /**
     * Only calls clear when there is something to remove.
     */
    public void clearUrlPreviews()
    {
        if (mURLPreviews != null && mURLPreviews.size() > 0)
        {
            mURLPreviews.clear();
        }
    }


    @Override
    public int getItemCount()
    {
        return items.size();
    }


    @Override
    public int getItemViewType(int position)
    {
        // A null entry is valid here and means the loader row; a position past the end makes get
        // throw.
        Object recyclerViewItem = items.get(position);

        // Google NativeAd
        if (recyclerViewItem instanceof UnifiedNativeAd)
        {
            return 75;
        }
        else if (recyclerViewItem != null)
        {
            return 1;
        }

        // null item marks the progress loader
        return 999;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        // The item is read at the holder's current adapter position, and the holder is cast to
        // NativeAdHolder, which holds because type 75 creates that holder.
        if (items.get(holder.getAdapterPosition()) instanceof UnifiedNativeAd)
        {


            final UnifiedNativeAd nativeAd = (UnifiedNativeAd) items.get(holder.getAdapterPosition());


            final UnifiedNativeAdView adView = ((NativeAdHolder) holder).adView;
            final FrameLayout frameLayout = ((NativeAdHolder) holder).dummyFrame;

            // The dummy frame is shown while the ad is filled in and hidden again at the end of
            // this branch.
            frameLayout.setVisibility(View.VISIBLE);

            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

            NativeAd.Image icon = nativeAd.getIcon();

            // A new AdChoicesView is created on every bind of an ad card.
            adView.setAdChoicesView(new AdChoicesView(context));


            // INVISIBLE keeps the icon's space in the layout, so ads without an icon keep the same
            // layout.
            if (icon == null)
            {
                adView.getIconView().setVisibility(View.INVISIBLE);
            }
            else
            {
                ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }


            // Called after the asset views hold their text and image, so the SDK gets the filled
            // view.
            adView.setNativeAd(nativeAd);


            // Apps can check the VideoController's hasVideoContent method to determine if the
            // ad contains video assets.
            VideoController vc = nativeAd.getVideoController();

            if (vc.hasVideoContent())
            {
                // The callback gets this adapter, which lets video end events reach it.
                vc.setVideoLifecycleCallbacks(new VideoEndCallback(this));
            }
            frameLayout.setVisibility(View.GONE);

        }
        else if (holder instanceof ImageSnapHolder)
        {
            final ImageSnapHolder mainHolder = (ImageSnapHolder) holder;

            // Non-ad items are assumed to be DashboardList posts; any other type would fail this
            // cast.
            final DadaDashboardCategoryMixFlyImage.DashboardList post =
                    (DadaDashboardCategoryMixFlyImage.DashboardList) items.get(position);


            // An empty or whitespace-only image URL hides the main image instead of loading it.
            if (!post.getImage().trim().equalsIgnoreCase(""))
            {
                // A stored ratio of 0.0 means none is cached yet. For example, nextDouble of 0.4
                // gives 1.0 + 0.2 = 1.2, which is stored, so later binds of this position reuse
                // 1.2 and the card height stays the same while scrolling.
                double ratio = heightRatios.get(position, 0.0);
                if (ratio == 0)
                {
                    // set a ratio between 1 and 1.5
                    ratio = 1.0 + random.nextDouble() / 2;
                    heightRatios.append(position, ratio);
                }
                mainHolder.mainImage.setHeightRatio(ratio);
                mainHolder.mainImage.setVisibility(View.VISIBLE);

                Glide.with(context).load(post.getImage().trim())
                        .dontAnimate()
                        .placeholder(R.drawable.default_gray_image_behaviour_image_large_arter)
                        .error(R.drawable.default_gray_image_behaviour_image_large_arter)
                        .fallback(R.drawable.default_gray_image_behaviour_image_large_arter)
                        .into(mainHolder.mainImage);

            }
            else
            {
                mainHolder.mainImage.setVisibility(View.GONE);
            }


            mainHolder.catName.setText(post.getCatName().trim());

            Glide.with(context).load(post.getCatImage().trim())
                    .placeholder(R.drawable.default_gray_image_behaviour_image_large_arter).error(R.drawable.default_gray_image_behaviour_image_large_arter)
                    .fallback(R.drawable.default_gray_image_behaviour_image_large_arter)
                    .into(mainHolder.catIcon);


            // A new placeholder is chosen on each bind, so a recycled card may show a different
            // placeholder.
            int placeholder = UtilsData.getRandomProfilePlaceholder();

            Glide.with(context).load(post.getUserProfileImg().trim())
                    .placeholder(placeholder).error(placeholder)
                    .fallback(placeholder)
                    .into(mainHolder.userImage);


            // The visit count is turned into a string and parsed as a long before formatting, e.g.
            // 1500 becomes "1500" and then 1500L. A value that is not numeric throws
            // NumberFormatException.
            mainHolder.viewCount.setText(UtilsData.format(Long.parseLong("" + post.getVisitCount())));


            // The listeners capture the position passed at bind time, not the holder's current
            // position. The link argument is always empty here.
            mainHolder.mainParent.setOnClickListener(new View.OnClickListener()
            {

                @Override
                public void onClick(View v)
                {
                    if (itemClickListener != null)
                    {
                        itemClickListener.onItemClick(position, 0, "");
                    }
                }
            });

            mainHolder.catNameLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (itemClickListener != null)
                    {
                        itemClickListener.onItemClick(position, 375, "");
                    }
                }
            });

            mainHolder.userImage.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (itemClickListener != null)
                    {
                        itemClickListener.onItemClick(position, 9981, "");
                    }
                }
            });

        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Each view type from getItemViewType maps to one layout and holder class.
        switch (viewType)
        {

            case 1: {
                final View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_image_snap_ean, parent, false);
                return new ImageSnapHolder(itemView);
            }

            case 75:
                final View adView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.native_image_view_ayden, parent, false);
                return new NativeAdHolder(adView);
            case 999:
                final View progressView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_dashboard_feed_progress_loader_gif_native_ayden,
                                parent, false);
                return new ProgressLoaderHolder(progressView);
        }
        // Reached only for a view type outside 1, 75 and 999.
        return null;
    }


    public void setOnItemClickListener(final OnItemClickListener itemClickListener)
    {
        this.itemClickListener = itemClickListener;
    }

    /**
     * IDs follow position, so an item's ID changes when it moves in the list.
     */
    @Override
    public long getItemId(int position)
    {
        return position;
    }

    /**
     * Holds the views of one post card, looked up once when the holder is created.
     */
    public class ImageSnapHolder extends RecyclerView.ViewHolder
    {
        public final ImageView userImage;
        public final ResizableImageViewModule mainImage;
        public final RelativeLayout catNameLayout;
        public final ImageView catIcon;
        public final TextView catName;

        public final TextView viewCount;
        public final RelativeLayout mainParent;

        public ImageSnapHolder(View itemView)
        {
            super(itemView);

            userImage = itemView.findViewById(R.id.imgUser);
            mainImage = itemView.findViewById(R.id.imgMainImage);
            catNameLayout = itemView.findViewById(R.id.relativeCatName);
            catIcon = itemView.findViewById(R.id.imgCatIcon);
            catName = itemView.findViewById(R.id.txtCatName);
            viewCount = itemView.findViewById(R.id.txtViewd);
            mainParent = itemView.findViewById(R.id.realtiveMainParent);
            // The category row starts hidden, and binding never changes its visibility, so its
            // click listener only fires if it is shown elsewhere.
            catNameLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The {@link RecyclerView.ViewHolder} used to display the
     * progress loader bottom.
     */
    public static class ProgressLoaderHolder extends RecyclerView.ViewHolder
    {
        /**
         * Has no views to bind, so onBindViewHolder leaves loader rows unchanged.
         */
        public ProgressLoaderHolder(View itemView)
        {
            super(itemView);


        }
    }

    public interface OnItemClickListener
    {
        /**
         * flag tells which part was tapped: 0 card, 375 category row, 9981 user image.
         */
        void onItemClick(int position, int flag, String link);
    }

    public class NativeAdHolder extends RecyclerView.ViewHolder
    {
        public final UnifiedNativeAdView adView;
        public final FrameLayout dummyFrame;

        public NativeAdHolder(View itemView)
        {
            super(itemView);
            // Both views are looked up once per holder and reused on every bind.
            adView = itemView.findViewById(R.id.ad_view);
            dummyFrame = itemView.findViewById(R.id.dumFrame);
            // Associate the NativeAdView view
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            // Binding casts the body view to TextView, the call to action view to Button and the
            // icon view to ImageView, so the layout views must have those types.
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_icon));
            adView.setMediaView(adView.findViewById(R.id.ad_media));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        }
    }

}

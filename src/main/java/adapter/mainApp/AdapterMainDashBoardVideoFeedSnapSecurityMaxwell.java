/*
 * Fills a RecyclerView with dashboard feed rows of three kinds: content rows, loading rows for
 * null entries and, while a static flag on the dashboard fragment is set, native ad rows from the
 * com.facebook.ads library at every seventh position after 0. getItemViewType chooses the kind
 * from the position and the entry, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder fills it. Content rows get their images from Glide and report taps through one
 * OnItemClickListener, with a flag telling which part was tapped. Ad rows take ads from the
 * NativeAdsManager and cache them in nativeAds, so a slot that scrolls back into view can show its
 * earlier ad.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdsManager;
import com.dradario.app.R;

import customclass.LinkModelFly;

import fragment.appMain.FragmentAppMainDashBoardVideoStraggedDataSufiWaylon;

import java.util.ArrayList;
import java.util.List;

import model.appDashboard.DadaDashboardCategoryMixFlyImage;

import util.UtilsData;

public class AdapterMainDashBoardVideoFeedSnapSecurityMaxwell extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Link previews keyed by position; this adapter only ever clears it, through
     * clearUrlPreviews.
     */
    public final SparseArray<LinkModelFly> urlPreviews = new SparseArray();
    /**
     * Used for every Glide request and as the context of each AdOptionsView.
     */
    public final Context context;

    /**
     * The constructor replaces this empty list with the caller's list. getItemCount is its size,
     * so ad slots also take up an entry, which is never read while ads are on. A null entry is
     * shown as a loading row.
     */
    public List<DadaDashboardCategoryMixFlyImage.DashboardList> dashboardItems = new ArrayList<>();

    /**
     * Ads already shown, indexed by position / 7 - 1, so a rebound ad slot gets back the ad it had
     * before instead of pulling a new one.
     */
    public List<NativeAd> nativeAds = null;
    /**
     * When null, every ad row is bound with both its card and its placeholder frame set to GONE.
     */
    public NativeAdsManager nativeAdsManager = null;

    /**
     * items must not be null, because getItemCount calls size on it. The ad cache starts empty for
     * each new adapter.
     */
    public AdapterMainDashBoardVideoFeedSnapSecurityMaxwell(Context context, List<DadaDashboardCategoryMixFlyImage.DashboardList> items,
                                                            String fragmentName, NativeAdsManager nativeAdsManager) {
        this.context = context;
        this.dashboardItems = items;

        this.nativeAdsManager = nativeAdsManager;
        nativeAds = new ArrayList<>();
    }

    /**
     * Empties urlPreviews; on an already empty map it does nothing.
     */
    public void clearUrlPreviews() {

        if (urlPreviews != null) {
            if (urlPreviews.size() > 0) {
                urlPreviews.clear();
            }
        }

    }

    @Override
    public int getItemCount() {
        // Counts content entries, null loading entries and ad-slot entries alike.
        return dashboardItems.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so an item's id changes whenever entries before it are inserted
        // or removed.
        return position;
    }


    /**
     * flag tells callers which part was tapped: 0 for the row, 375 for the category area, 9981
     * for the user image.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, int flag, String url);
    }

    public OnItemClickListener itemClickListener;

    /**
     * Only content rows and ad rows are filled; a ProgressViewHolder matches neither branch and is
     * left as inflated.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof VideoFeedViewHolder) {
            // Read only for content rows, so the entry at an ad position is never looked at here.
            final DadaDashboardCategoryMixFlyImage.DashboardList listItem = dashboardItems.get(position);
            final VideoFeedViewHolder videoFeedViewHolder = (VideoFeedViewHolder) holder;

            //Glide
            if (!listItem.getImage().trim().equalsIgnoreCase("")) {
                // Reached only for a non-empty trimmed URL; an empty URL hides the main image
                // instead. getImage must not return null, because trim is called on it.
                videoFeedViewHolder.mainImage.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(listItem.getImage().trim())
                        .dontAnimate()
                        .placeholder(R.drawable.default_gray_image_behaviour_image_large_arter)
                        .error(R.drawable.default_gray_image_behaviour_image_large_arter)
                        .fallback(R.drawable.default_gray_image_behaviour_image_large_arter)
                        .into(videoFeedViewHolder.mainImage);
            }else{
                videoFeedViewHolder.mainImage.setVisibility(View.GONE);
            }

            // The trimmed category name; getCatName must not be null.
            videoFeedViewHolder.categoryName.setText(listItem.getCatName().trim());

            // Loaded without the empty check used for the main image; placeholder, error and
            // fallback all use the same gray drawable.
            Glide.with(context)
                    .load(listItem.getCatImage().trim())
                    .placeholder(R.drawable.default_gray_image_behaviour_image_large_arter)
                    .error(R.drawable.default_gray_image_behaviour_image_large_arter)
                    .fallback(R.drawable.default_gray_image_behaviour_image_large_arter)
                    .into(videoFeedViewHolder.categoryIcon);

            // A fresh random placeholder is picked on each bind, so the same row can show a
            // different placeholder after rebinding.
            int placeholder = UtilsData.getRandomProfilePlaceholder();
            Glide.with(context)
                    .load(listItem.getUserProfileImg().trim())
                    .placeholder(placeholder)
                    .error(placeholder)
                    .fallback(placeholder)
                    .into(videoFeedViewHolder.userImage);

            // The visit count is turned into a string and parsed as a long, e.g. 1500 becomes
            // "1500" and then 1500L before formatting. A non-numeric value throws
            // NumberFormatException here.
            videoFeedViewHolder.viewCount.setText(UtilsData.format(Long.parseLong("" + listItem.getVisitCount())));


            //click listener
            videoFeedViewHolder.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The position is read when the tap happens, not when the row is bound, so
                        // it follows moves; a holder no longer in the adapter reports
                        // RecyclerView.NO_POSITION (-1). The url argument is always "".
                        itemClickListener.onItemClick(holder.getAdapterPosition(), 0, "");
                    }
                }
            });

            // Same pattern as the row listener, with flag 375; the listener is replaced on every
            // bind.
            videoFeedViewHolder.categoryLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(holder.getAdapterPosition(), 375, "");
                    }
                }
            });

            // Flag 9981 for a tap on the user image.
            videoFeedViewHolder.userImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(holder.getAdapterPosition(), 9981, "");
                    }
                }
            });


        } else if (holder instanceof AdNativeViewHolder) {
            AdNativeViewHolder nativeAdHolder = (AdNativeViewHolder) holder;

            // Both the card and the placeholder frame are visible while the ad is looked up; each
            // outcome below then sets its own final visibility.
            nativeAdHolder.cardLayout.setVisibility(View.VISIBLE);
            nativeAdHolder.dummyFrame.setVisibility(View.VISIBLE);

            // Without a manager no ad can be fetched, so the row is hidden in the else branch
            // below.
            if (nativeAdsManager != null) {

                NativeAd ad = null;
                // Slot index example: position 7 maps to ads[0], 14 to ads[1]. A new ad is taken
                // from the manager only when that index is not stored yet. An ad that is
                // invalidated is shown once but not cached, so the next bind asks again.
                if (nativeAds.size() > position / 7 - 1) {
                    ad = nativeAds.get(position / 7 - 1);
                } else {
                    // Returns null when the manager has no ad to give, which takes the hidden-row
                    // path below.
                    ad = nativeAdsManager.nextNativeAd();
                    if (ad != null && !ad.isAdInvalidated()) {
                        nativeAds.add(ad);
                    }
                }


                // Clear the AdChoices container

                nativeAdHolder.adChoicesContainer.removeAllViews();
                // With no ad, both views are set to GONE, so the ad slot takes no space.
                if (ad != null) {
                    // Set the Text
                    nativeAdHolder.titleText.setText(ad.getAdvertiserName());
                    // Text fields are overwritten on every bind, so a recycled holder does not
                    // keep another ad's text.
                    nativeAdHolder.bodyText.setText(ad.getAdBodyText());
                    // A fixed label, not taken from the ad.
                    nativeAdHolder.sponsoredLabel.setText("Sponsored");
                    nativeAdHolder.callToActionButton.setText(ad.getAdCallToAction());
                    // INVISIBLE instead of GONE keeps the button's space in the layout when the ad
                    // has no call to action.
                    nativeAdHolder.callToActionButton.setVisibility(
                            ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

                    // Create a AdOptionsView
                    AdOptionsView adOptionsView = new AdOptionsView(this.context, ad, nativeAdHolder.adLayout);
                    // Added at index 0 after the removeAllViews above, so the container holds only
                    // this ad's options view.
                    nativeAdHolder.adChoicesContainer.addView(adOptionsView, 0);

                    // Register the Title and CTA button to listen for clicks.
                    // Create the clickable views
                    List<View> clickables = new ArrayList<>();
                    // Only the icon, the media view and the call-to-action button go into the
                    // clickable list; the title and body text views are not added.
                    clickables.add(nativeAdHolder.iconView);
                    clickables.add(nativeAdHolder.mediaView);
                    clickables.add(nativeAdHolder.callToActionButton);

                    // Ties the ad to this holder's layout, media view and icon view, with clicks
                    // on the listed views.
                    ad.registerViewForInteraction(
                            nativeAdHolder.adLayout,                // Native Ad Layout
                            nativeAdHolder.mediaView,               // MediaView for Image/Video
                            nativeAdHolder.iconView,                // MediaView for Icon
                            clickables                              // List of clickable views
                    );

                    // With ad content set, the card is shown and the placeholder frame is hidden.
                    nativeAdHolder.cardLayout.setVisibility(View.VISIBLE);
                    nativeAdHolder.dummyFrame.setVisibility(View.GONE);

                } else {

                    nativeAdHolder.dummyFrame.setVisibility(View.GONE);
                    nativeAdHolder.cardLayout.setVisibility(View.GONE);

                }

            } else {
                nativeAdHolder.dummyFrame.setVisibility(View.GONE);
                nativeAdHolder.cardLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * With the flag on: position 0 gives 1 or 999, position 7 gives 915, position 8 gives 1 or 999
     * from its entry. With the flag off, no position is an ad, so position 7 is also decided by
     * dashboardItems.get(7).
     */
    @Override
    public int getItemViewType(int position) {

        if (FragmentAppMainDashBoardVideoStraggedDataSufiWaylon.isNativeAdLoaded) {
            if (position != 0 && (position % 7) == 0) {
                return 915;
            } else {
                if (dashboardItems.get(position) == null) {
                    return 999;
                } else {
                    return 1;
                }
            }
        } else {
            if (dashboardItems.get(position) == null) {
                return 999;
            } else {
                return 1;
            }
        }
    }

    /**
     * getItemViewType returns only 1, 915 or 999, so the default case, which returns null, is
     * never reached from it. The ad layout's root is cast to NativeAdLayout, so that layout must
     * have one at its root.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder vh;
        switch (viewType) {
            case 1:
                View videoView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video_snap_list_pager_data_for_text_esse, parent, false);
                vh = new VideoFeedViewHolder(videoView);
                break;
            case 915:
                NativeAdLayout nativeAdLayout = (NativeAdLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.fb_stragged_native_ad, parent, false);
                vh = new AdNativeViewHolder(nativeAdLayout);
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
     * Replaces any earlier listener; null turns tap reporting off, because each click checks for
     * null.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Inner class holding the views of a content row; the ids must exist in the row layout, or the
     * fields are null and binding fails.
     */
    public class VideoFeedViewHolder extends RecyclerView.ViewHolder {
        public final ImageView userImage, mainImage, categoryIcon;
        public final TextView viewCount, categoryName;
        public final RelativeLayout categoryLayout;
        public final RelativeLayout parentLayout;

        public VideoFeedViewHolder(View itemView) {
            super(itemView);

            userImage = itemView.findViewById(R.id.imgUser);
            mainImage = itemView.findViewById(R.id.imgMainImage);
            categoryLayout = itemView.findViewById(R.id.relativeCatName);
            categoryIcon = itemView.findViewById(R.id.imgCatIcon);
            categoryName = itemView.findViewById(R.id.txtCatName);
            viewCount = itemView.findViewById(R.id.txtViewd);
            parentLayout = itemView.findViewById(R.id.realtiveMainParent);
        }

    }

    /**
     * Holds the loader layout; onBindViewHolder never changes it.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The inflated NativeAdLayout is both the holder's itemView and adLayout, which is what
     * registerViewForInteraction and AdOptionsView receive.
     */
    public static class AdNativeViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleText;
        public final Button callToActionButton;
        public final LinearLayout adChoicesContainer;
        public final TextView bodyText;
        public final TextView sponsoredLabel;
        public final MediaView iconView;
        public final MediaView mediaView;
        public final NativeAdLayout adLayout;
        public final RelativeLayout cardLayout;
        public final FrameLayout dummyFrame;

        public AdNativeViewHolder(NativeAdLayout itemView) {
            super(itemView);

            adLayout = itemView;
            this.mediaView = itemView.findViewById(R.id.native_ad_media);
            this.titleText = itemView.findViewById(R.id.native_ad_title);
            this.bodyText = itemView.findViewById(R.id.native_ad_body);
            this.sponsoredLabel = itemView.findViewById(R.id.native_ad_sponsored_label);
            this.callToActionButton = itemView.findViewById(R.id.native_ad_call_to_action);
            this.iconView = itemView.findViewById(R.id.native_ad_icon);
            this.adChoicesContainer = itemView.findViewById(R.id.ad_choices_container);
            this.cardLayout = itemView.findViewById(R.id.cardLin);
            // The placeholder frame shown only while an ad is being looked up.
            this.dummyFrame = itemView.findViewById(R.id.dummyframe);

        }
    }


}

/*
 * Adapts one shared list into a dashboard feed that mixes user posts, loader rows, a
 * trending-category chip row, Google unified native ads and Facebook native ads placed at fixed
 * positions. getItemViewType turns each position into an integer code. onCreateViewHolder inflates
 * one layout per code, and onBindViewHolder fills the holder by its class, or by the item's class
 * for Google ads. Whether Facebook ad slots exist is fixed in the constructor: nativeAds is
 * created only when an ads manager is passed, and a non-null nativeAds switches getItemViewType to
 * the ad-slot branch. Click listeners get this adapter and the holder, and trending clicks are
 * passed on through itemClickListener.
 */
package adapter.mainApp;

import adapter.AllOther.AdapterTrendingCategorySecurityRyker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.clicklisteners.TextFeedMoreClickListener;
import app.clicklisteners.TextFeedUserNameClickListener;
import app.clicklisteners.TextFeedUserImageClickListener;
import app.clicklisteners.TextFeedDefaultClickListener;
import app.clicklisteners.PlainItemClickListener;
import app.clicklisteners.TextFeedCategoryClickListener;
import app.clicklisteners.TextFeedVideoEndCallback;
import app.clicklisteners.ImageLoadListener;
import app.clicklisteners.TextFeedLikeClickListener;
import app.clicklisteners.TextFeedLikeCountClickListener;
import app.clicklisteners.TextFeedCommentClickListener;
import app.clicklisteners.TextFeedFollowClickListener;
import app.clicklisteners.TextFeedWhatsAppClickListener;
import app.clicklisteners.TextFeedDownloadClickListener;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;
import com.bumptech.glide.Glide;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdsManager;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.AdChoicesView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.dradario.app.R;

import common.ui.view.inflate.ViewInflater;

import java.util.ArrayList;
import java.util.List;

import model.allOther.DataTrendingCategory;
import model.appDashboard.DadaDashboardCategoryMixFlyImage;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import util.DetectHtmlNewData;
import util.UtilsData;

public class AdapterMainDashBoardTextFeedHashDataEmmettCarlos extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for every Glide load, for the ad option views built during binding, for the child
     * trending adapter and for the chips layout manager in TrendingViewHolder.
     */
    public final Context context;

    /**
     * The constructor stores the caller's list itself, so positions here and in the caller's list
     * are the same. Entries are DashboardList posts, UnifiedNativeAd objects or null for a loader
     * row.
     */
    public List<Object> items = new ArrayList<>();
    /**
     * Compared case-insensitively with each post's user id so that the follow control is hidden on
     * the viewer's own posts.
     */
    public String currentUserId = "";
    /**
     * Its emptiness decides whether a 125856 post becomes the trending row (2001) or a 102 row.
     * The same list is handed to every child trending adapter.
     */
    public ArrayList<DataTrendingCategory> trendingCategories = new ArrayList<>();
    /**
     * Null means there are no Facebook ad slots. When not null it caches fetched ads by slot
     * index, and entries are only ever appended.
     */
    public List<NativeAd> nativeAds = null;
    public NativeAdsManager adsManager = null;
    /**
     * When it equals 36589201, the follow control is hidden on every post.
     */
    public int specialUserId=0;

    /**
     * Only a non-null adsManager creates nativeAds. Passing null therefore turns off the
     * every-seventh-position ad slots for the adapter's whole life.
     */
    public AdapterMainDashBoardTextFeedHashDataEmmettCarlos(Context context,
                                                            List<Object> items,
                                                            String currentUserId,
                                                            ArrayList<DataTrendingCategory> trendingCategories,
                                                            int specialUserId,
                                                            NativeAdsManager adsManager) {
        this.context = context;
        this.items = items;
        this.currentUserId = currentUserId;
        this.trendingCategories = trendingCategories;
        if (adsManager != null) {
            this.adsManager = adsManager;
            nativeAds = new ArrayList<>();
        }
        this.specialUserId=specialUserId;
    }

    @Override
    public int getItemCount() {
        // Ad slots are not added on top of the items. The count is the list size, and a slot
        // replaces whatever item sits at its position.
        return items.size();
    }

    /**
     * Example without Facebook ads: a null entry returns 999, and a post of type 359685 returns
     * 21. A post of type 125856 returns 2001 when trendingCategories has entries and 102 when it
     * is empty. Any other post type returns 3.
     */
    @Override
    public int getItemViewType(int position) {

        Object obj = items.get(position);
        if (nativeAds == null) {
            if (obj instanceof UnifiedNativeAd) {
                return 70;
            } else if (items.get(position) == null) {
                return 999;
            } else {
                // Every non-null entry that is not a UnifiedNativeAd is cast to DashboardList
                // here, so the list may hold no other kinds of objects.
                if (((DadaDashboardCategoryMixFlyImage.DashboardList) items.get(position)).getPostTypeId() == 125856) {
                    if (trendingCategories.size() > 0) {
                        return 2001;
                    } else {
                        return 102;
                    }
                } else if (((DadaDashboardCategoryMixFlyImage.DashboardList) items.get(position)).getPostTypeId() == 359685) {
                    return 21;
                } else {
                    return 3;
                }
            }
        } else {
            // every seventh position after the first is a Facebook ad slot
            if (((position != 0) && (position % 7) == 0)) {
                // Positions 7, 14, 21 and so on return this code whatever the list holds there,
                // and the item at that index is never read. Position 0 never qualifies.
                return 915;
            } else if (items.get(position) == null) {
                return 999;
            } else {
                // With Facebook ads on, only 915, 999, 2001, 102 and 3 come back, so 359685 posts
                // use code 3 here.
                if (((DadaDashboardCategoryMixFlyImage.DashboardList) items.get(position)).getPostTypeId() == 125856)
                {
                    if (trendingCategories.size() > 0) {
                        return 2001;
                    } else {
                        return 102;
                    }
                } else {
                    return 3;
                }
            }
        }

    }

    /**
     * Holders of FeedViewHolder and LoaderViewHolder match no branch, so rows with codes 102 and
     * 999 show their layouts as inflated.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // This test looks at the item rather than the holder, so a UnifiedNativeAd entry is always
        // bound as a Google ad.
        if (items.get(position) instanceof UnifiedNativeAd) {
            UnifiedNativeAd nativeAd = (UnifiedNativeAd) items.get(position);
            UnifiedAdViewHolder adHolder = (UnifiedAdViewHolder) holder;
            UnifiedNativeAdView adView = adHolder.adView;
            FrameLayout frameLayout = adHolder.frame;
            // The frame is visible while the ad is filled in and set to GONE at the end of this
            // branch.
            frameLayout.setVisibility(View.VISIBLE);

            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

            com.google.android.gms.ads.formats.NativeAd.Image icon = nativeAd.getIcon();

            // A fresh AdChoicesView is attached on every bind, replacing the one from an earlier
            // bind of this holder.
            AdChoicesView adChoicesView = new AdChoicesView(context);
            adView.setAdChoicesView(adChoicesView);

            if (icon == null) {
                // INVISIBLE rather than GONE keeps the icon's space, so the ad layout does not
                // shift when an ad has no icon.
                adView.getIconView().setVisibility(View.INVISIBLE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }


            // Called after the headline, body, button and icon are filled in, which ties the
            // filled asset views to this ad.
            adView.setNativeAd(nativeAd);
            VideoController vc = nativeAd.getVideoController();

            if (vc.hasVideoContent()) {
                // A lifecycle callback is set only for ads that carry video. The callback is given
                // the adapter.
                vc.setVideoLifecycleCallbacks(new TextFeedVideoEndCallback(this));
            }

            frameLayout.setVisibility(View.GONE);

        }
        else if (holder instanceof VideoFeedViewHolder) {

            // Holders of this class are created only for codes 3 and 21, and both codes come from
            // DashboardList entries.
            DadaDashboardCategoryMixFlyImage.DashboardList post = (DadaDashboardCategoryMixFlyImage.DashboardList) items.get(position);
            VideoFeedViewHolder viewHolder = (VideoFeedViewHolder) holder;
            // Post types 3, 4 and 5 are media posts and type 6 is a text post. Each branch sets
            // every visibility flag itself because holders are reused between types. Any other
            // type hides the media and the text.
            if (post.getPostTypeId() == 3) {
                viewHolder.mainImageView.setVisibility(View.VISIBLE);
                viewHolder.videoIconView.setVisibility(View.VISIBLE);
                viewHolder.gifView.setVisibility(View.GONE);
                viewHolder.gifProgress.setVisibility(View.GONE);
                viewHolder.textLayout.setVisibility(View.GONE);

                // An empty or blank image URL loads the gray default instead, so a recycled view
                // does not keep the image it had before.
                if (!post.getImage().trim().equalsIgnoreCase("")) {
                    Glide.with(context).load(post.getImage().trim())
                            .placeholder(R.drawable.default_gray_image_behaviour_image_large_arter)
                            .error(R.drawable.default_gray_image_behaviour_image_large_arter)
                            .fallback(R.drawable.default_gray_image_behaviour_image_large_arter)
                            .into(viewHolder.mainImageView);
                } else {
                    Glide.with(context).load(R.drawable.default_gray_image_behaviour_image_large_arter).into(viewHolder.mainImageView);
                }
            } else if (post.getPostTypeId() == 4) {
                viewHolder.mainImageView.setVisibility(View.VISIBLE);
                // Same as type 3 except that the video icon is hidden.
                viewHolder.videoIconView.setVisibility(View.GONE);
                viewHolder.gifView.setVisibility(View.GONE);
                viewHolder.gifProgress.setVisibility(View.GONE);
                viewHolder.textLayout.setVisibility(View.GONE);

                if (!post.getImage().trim().equalsIgnoreCase("")) {
                    Glide.with(context).load(post.getImage().trim())
                            .placeholder(R.drawable.default_gray_image_behaviour_image_large_arter)
                            .error(R.drawable.default_gray_image_behaviour_image_large_arter)
                            .fallback(R.drawable.default_gray_image_behaviour_image_large_arter)
                            .into(viewHolder.mainImageView);
                } else {
                    Glide.with(context).load(R.drawable.default_gray_image_behaviour_image_large_arter).into(viewHolder.mainImageView);
                }
            } else if (post.getPostTypeId() == 5) {
                viewHolder.mainImageView.setVisibility(View.VISIBLE);
                viewHolder.gifView.setVisibility(View.VISIBLE);
                viewHolder.gifProgress.setVisibility(View.VISIBLE);
                viewHolder.videoIconView.setVisibility(View.GONE);
                viewHolder.textLayout.setVisibility(View.GONE);

                if (!post.getImage().trim().equalsIgnoreCase("")) {
                    viewHolder.mainImageView.setVisibility(View.VISIBLE);
                    viewHolder.gifProgress.setVisibility(View.VISIBLE);
                    viewHolder.gifView.setVisibility(View.VISIBLE);
                    // Only type 5 attaches an ImageLoadListener, which is given the adapter and
                    // the holder. It also sets no fallback drawable, unlike types 3 and 4.
                    Glide.with(context).load(post.getImage().trim())
                            .placeholder(R.drawable.default_gray_image_behaviour_image_large_arter)
                            .error(R.drawable.default_gray_image_behaviour_image_large_arter)
                            .listener(new ImageLoadListener(this, viewHolder))
                            .into(viewHolder.mainImageView);
                } else {
                    Glide.with(context).load(R.drawable.default_gray_image_behaviour_image_large_arter).into(viewHolder.mainImageView);
                }
            } else if (post.getPostTypeId() == 6) {
                viewHolder.textLayout.setVisibility(View.VISIBLE);
                viewHolder.mainImageView.setVisibility(View.GONE);
                viewHolder.gifView.setVisibility(View.GONE);
                viewHolder.gifProgress.setVisibility(View.GONE);
                viewHolder.videoIconView.setVisibility(View.GONE);

                // The text is trimmed for the emptiness test and the HTML check, but it is
                // displayed untrimmed.
                if (!post.getTextOne().trim().equalsIgnoreCase("")) {
                    viewHolder.textView.setVisibility(View.VISIBLE);
                    // HTML content goes through setHtml so that its markup is rendered. Plain text
                    // goes through setText and is shown as is.
                    if (DetectHtmlNewData.isHtml(post.getTextOne().trim())) {
                        viewHolder.textView.setHtml(post.getTextOne());
                    } else {
                        viewHolder.textView.setText(post.getTextOne());
                    }
                } else {
                    viewHolder.textView.setVisibility(View.GONE);
                }

                // For text posts the title is used as a background color, not as text. A title
                // that is no color string Color.parseColor accepts, such as "#FF5722", leaves the
                // layout's colorPrimary, also on a recycled holder.
                viewHolder.textLayout.setBackgroundResource(R.color.colorPrimary);
                if (!post.getTitle().equalsIgnoreCase("") && post.getTitle().contains("#")) {
                    try {
                        viewHolder.textLayout.setBackgroundColor(Color.parseColor(post.getTitle()));
                    } catch (IllegalArgumentException e) {
                        // The exception is only printed, so binding goes on with the colorPrimary
                        // background set just before.
                        e.printStackTrace();
                    }
                }
            } else {
                viewHolder.mainImageView.setVisibility(View.GONE);
                viewHolder.videoIconView.setVisibility(View.GONE);
                viewHolder.gifView.setVisibility(View.GONE);
                viewHolder.gifProgress.setVisibility(View.GONE);
                viewHolder.textLayout.setVisibility(View.GONE);
            }

            // Text posts use the title as their background color, so the title line is hidden for
            // them even when a title exists.
            if (!post.getTitle().equalsIgnoreCase("") && post.getPostTypeId() != 6) {
                viewHolder.titleView.setVisibility(View.VISIBLE);
                viewHolder.titleView.setText(post.getTitle());
            } else {
                viewHolder.titleView.setVisibility(View.GONE);
            }

            viewHolder.userNameView.setText(post.getUniqueUserName().trim());
            viewHolder.fullNameView.setText(post.getUserName().trim());
            viewHolder.catNameView.setText(post.getCatName().trim());

            // The category icon is loaded even though its layout is hidden from construction
            // onwards.
            Glide.with(context).load(post.getCatImage().trim())
                    .placeholder(R.drawable.default_gray_image_behaviour_image_large_arter)
                    .error(R.drawable.default_gray_image_behaviour_image_large_arter)
                    .fallback(R.drawable.default_gray_image_behaviour_image_large_arter)
                    .into((viewHolder.catIconView));

            // One value is used as placeholder, error and fallback within a single bind. A later
            // bind may pick a different one.
            int placeholder = UtilsData.getRandomProfilePlaceholder();
            Glide.with(context).load(post.getUserProfileImg().trim())
                    .placeholder(placeholder)
                    .error(placeholder)
                    .fallback(placeholder)
                    .into(viewHolder.userImageView);


            // Example: is_following 1, the viewer's own post, or specialUserId 36589201 hides the
            // follow area. Otherwise 0 shows Follow, 2 shows Following, and any other value such
            // as 3 hides the area again.
            if (post.getIs_following() == 1 || currentUserId.equalsIgnoreCase(post.getUserId()) || specialUserId==36589201) {
                viewHolder.followLayout.setVisibility(View.GONE);
            } else {
                viewHolder.followLayout.setVisibility(View.VISIBLE);
                if (post.getIs_following() == 0) {
                    viewHolder.followView.setVisibility(View.VISIBLE);
                    viewHolder.followingView.setVisibility(View.GONE);
                    viewHolder.loadingProgress.setVisibility(View.GONE);
                } else if (post.getIs_following() == 2) {
                    viewHolder.followingView.setVisibility(View.VISIBLE);
                    viewHolder.followView.setVisibility(View.GONE);
                    viewHolder.loadingProgress.setVisibility(View.GONE);
                } else {
                    viewHolder.followLayout.setVisibility(View.GONE);
                }
            }

            // The count is turned into a String first because TextView.setText(int) would treat
            // the number as a string resource id.
            viewHolder.viewCountView.setText("" + post.getVisitCount());
            // This WhatsApp label shows the post's download count.
            viewHolder.whatsAppView.setText("" + post.getDownloadCount());

            // Both branches show the same like count and differ only in the icon, which shows
            // whether the viewer has liked the post.
            if (post.getIsYouLiked() == 1) {
                viewHolder.likeCountView.setText("" + post.getLikeCount());
                viewHolder.likeIcon.setImageResource(R.drawable.img_feed_like_selected_female_user_profilke_raham);
            } else {
                viewHolder.likeCountView.setText("" + post.getLikeCount());
                viewHolder.likeIcon.setImageResource(R.drawable.img_feed_like_normal_hack_male_security_img_teven);
            }
            viewHolder.commentCountView.setText("" + post.getCommentCount());

            if (post.getIsYouCommented() == 1) {
                viewHolder.commentIcon.setImageResource(R.drawable.img_feed_comment_selected_new_boys_for_access_aleb);
            } else {
                viewHolder.commentIcon.setImageResource(R.drawable.img_feed_comment_normal_female_user_profilke_raham);
            }

            // Listeners are replaced on every bind so that a recycled holder does not keep
            // handlers from its earlier row. Each gets this adapter and the holder.
            viewHolder.likeIcon.setOnClickListener(new TextFeedLikeClickListener(this, viewHolder, holder));
            viewHolder.likeCountView.setOnClickListener(new TextFeedLikeCountClickListener(this, holder));
            viewHolder.commentLayout.setOnClickListener(new TextFeedCommentClickListener(this, viewHolder, holder));
            // Only the follow listener also receives the post object as it was at bind time.
            viewHolder.followLayout.setOnClickListener(new TextFeedFollowClickListener(this, post, viewHolder, holder));
            viewHolder.whatsAppLayout.setOnClickListener(new TextFeedWhatsAppClickListener(this, viewHolder, holder));
            viewHolder.downloadLayout.setOnClickListener(new TextFeedDownloadClickListener(this, viewHolder, holder));
            viewHolder.moreView.setOnClickListener(new TextFeedMoreClickListener(this, holder));
            viewHolder.userNameView.setOnClickListener(new TextFeedUserNameClickListener(this, holder));
            viewHolder.userImageView.setOnClickListener(new TextFeedUserImageClickListener(this, holder));
            viewHolder.itemView.setOnClickListener(new TextFeedDefaultClickListener(this, holder));
            viewHolder.textView.setOnClickListener(new PlainItemClickListener(this, holder));
            viewHolder.catNameLayout.setOnClickListener(new TextFeedCategoryClickListener(this, holder));
        }
        else if (holder instanceof TrendingViewHolder) {
            final TrendingViewHolder viewHolder = (TrendingViewHolder) holder;
            // A new child adapter is built on every bind over the shared trendingCategories list.
            AdapterTrendingCategorySecurityRyker categoryAdapter = new AdapterTrendingCategorySecurityRyker(context, trendingCategories);

            viewHolder.recyclerView.setAdapter(categoryAdapter);
            categoryAdapter.setOnItemClickListener(new AdapterTrendingCategorySecurityRyker.OnItemClickListener() {
                @Override
                public void onItemClick(int position, int action, String urlToLoad) {
                    // Clicks are forwarded only when the position is valid, a listener is set, the
                    // action is 23589 and the tag is "dash_trend_sub". The forwarded position is
                    // the chip's position in the child list, not this row's feed position.
                    if (position != RecyclerView.NO_POSITION && itemClickListener != null && action == 23589 && urlToLoad.equalsIgnoreCase("dash_trend_sub")) {
                        itemClickListener.onItemClick(position, 23523, "dash_trend_main");
                    }
                }
            });
        }
        else if (holder instanceof AdViewHolder) {

            AdViewHolder adHolder = (AdViewHolder) holder;

            // Both views start visible on every bind. Each branch below decides whether the card
            // stays and then hides the dummy frame.
            adHolder.cardLayout.setVisibility(View.VISIBLE);
            adHolder.dummyFrame.setVisibility(View.VISIBLE);
            if (adsManager != null) {

                NativeAd nativeAd = null;
                // Ads are cached by position / 7 - 1, so slot 7 uses index 0 and slot 14 uses
                // index 1. A new ad is taken from the manager only when the cache has no entry at
                // that index. The cache only grows by appending, so an index matches its slot only
                // when slots are first bound in order.
                if (nativeAds.size() > (position / 7 - 1)) {
                    nativeAd = nativeAds.get(position / 7 - 1);
                } else {
                    // Example: slot 7 with an empty cache fetches an ad here. If that ad is
                    // invalidated, it is still bound this time but is not cached, so the next bind
                    // of slot 7 fetches again.
                    nativeAd = adsManager.nextNativeAd();
                    if (nativeAd != null) {
                        if (!nativeAd.isAdInvalidated()) {
                            nativeAds.add(nativeAd);
                        }
                    }
                }

                // Clear any existing views
                adHolder.choicesContainer.removeAllViews();

                // Bind the ad data to the corresponding view elements
                if (nativeAd != null) {
                    // The sponsored label is fixed text, and only the three ad strings below come
                    // from the ad.
                    adHolder.titleView.setText(nativeAd.getAdvertiserName());
                    adHolder.bodyView.setText(nativeAd.getAdBodyText());
                    adHolder.sponsoredView.setText("Sponsored");
                    adHolder.callToActionView.setText(nativeAd.getAdCallToAction());
                    // INVISIBLE keeps the button's space when the ad has no call to action.
                    adHolder.callToActionView.setVisibility(
                            nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

                    // Create an AdOptionsView and add it to the choices container
                    AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, adHolder.adLayout);
                    // It is put at index 0 after the container was emptied above, so a recycled
                    // holder shows a single options view.
                    adHolder.choicesContainer.addView(adOptionsView, 0);

                    // Create a list of clickable views
                    List<View> clickableViews = new ArrayList<>();
                    // Only these three views respond to clicks. The title and body are left out of
                    // this list.
                    clickableViews.add(adHolder.iconView);
                    clickableViews.add(adHolder.mediaView);
                    clickableViews.add(adHolder.callToActionView);

                    // Register the icon, media and call-to-action views for clicks.
                    nativeAd.registerViewForInteraction(
                            adHolder.adLayout,
                            adHolder.mediaView,
                            adHolder.iconView,
                            clickableViews);

                    adHolder.cardLayout.setVisibility(View.VISIBLE);
                    // The dummy frame is hidden once the ad is bound, leaving only the filled
                    // card.
                    adHolder.dummyFrame.setVisibility(View.GONE);
                } else {
                    // With no ad available, the whole slot collapses instead of showing an empty
                    // card.
                    adHolder.dummyFrame.setVisibility(View.GONE);
                    adHolder.cardLayout.setVisibility(View.GONE);
                }
            } else {
                // Without a manager the slot collapses, just as it does when no ad is available.
                adHolder.dummyFrame.setVisibility(View.GONE);
                adHolder.cardLayout.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        // Every code getItemViewType returns has a case here. Codes 21 and 3 share the post layout
        // and holder.
        switch (viewType) {
            case 21:
            case 3:
                view = ViewInflater.inflate(parent, R.layout.row_main_dashboard_feed_video_sub_data_for_video_esse, parent, false);
                return new VideoFeedViewHolder(view);
            case 2001:
                view = ViewInflater.inflate(parent, R.layout.row_main_dashboard_trending_item_first_for_image_atteo, parent, false);
                return new TrendingViewHolder(view);
            case 102:
                view = ViewInflater.inflate(parent, R.layout.row_main_dashboard_feed_screen_view_102_viewer_for_image_reston, parent, false);
                return new FeedViewHolder(view);
            case 999:
                view = ViewInflater.inflate(parent, R.layout.row_dashboard_feed_progress_loader_gif_native_ayden, parent, false);
                return new LoaderViewHolder(view);
            case 70:
                view = ViewInflater.inflate(parent, R.layout.native_dash_view_atteo, parent, false);
                return new UnifiedAdViewHolder(view);
            case 915:
                NativeAdLayout adLayout =
                        (NativeAdLayout) ViewInflater.inflate(parent, R.layout.fb_native_ad_layout_ugust, parent, false);
                // The root of this layout is cast to NativeAdLayout because AdViewHolder and the
                // ad options view both need the ad layout itself.
                return new AdViewHolder(adLayout);
            default:
                // Null is reached only for a code that getItemViewType never returns.
                return null;
        }
    }

    // View lookup cache
    public class VideoFeedViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once in the constructor and reused on every bind of this holder.
         */
        public final TextView catNameView;
        public final ImageView catIconView;
        public final RelativeLayout catNameLayout;

        public final ImageView userImageView;
        public final TextView fullNameView;
        public final TextView userNameView;
        public final TextView viewCountView;
        public final ImageView moreView;

        public final LinearLayout whatsAppLayout;
        public final TextView whatsAppView;
        public final ImageView whatsAppIcon;

        public final LinearLayout likeLayout;
        public final TextView likeCountView;
        public final ImageView likeIcon;

        public final LinearLayout commentLayout;
        public final TextView commentCountView;
        public final ImageView commentIcon;

        public final LinearLayout downloadLayout;
        public final ImageView downloadIcon;

        public final TextView titleView;
        public final ImageView mainImageView;
        public final ImageView videoIconView;

        public final TextView gifView;
        public final ProgressBar gifProgress;

        public final RelativeLayout contentLayout;

        public final RelativeLayout textLayout;
        public final HtmlTextView textView;

        public final RelativeLayout followLayout;
        public final TextView followView;
        public final TextView followingView;
        public final ProgressBar loadingProgress;

        public VideoFeedViewHolder(View itemView) {
            super(itemView);
            catNameLayout = itemView.findViewById(R.id.relativeCatName);
            catIconView = itemView.findViewById(R.id.imgCatIcon);
            catNameView = itemView.findViewById(R.id.txtCatName);

            userImageView = itemView.findViewById(R.id.imgUser);
            moreView = itemView.findViewById(R.id.imgMore);
            fullNameView = itemView.findViewById(R.id.txtUserFullName);
            userNameView = itemView.findViewById(R.id.txtUserName);
            viewCountView = itemView.findViewById(R.id.txtViewd);

            whatsAppLayout = itemView.findViewById(R.id.linearWhatsApp);
            likeLayout = itemView.findViewById(R.id.linearLike);
            commentLayout = itemView.findViewById(R.id.linearComment);
            downloadLayout = itemView.findViewById(R.id.linearDownload);

            whatsAppView = itemView.findViewById(R.id.txtWhatsApp);
            likeCountView = itemView.findViewById(R.id.txtLike);
            commentCountView = itemView.findViewById(R.id.txtComment);

            whatsAppIcon = itemView.findViewById(R.id.imgWhatsApp);
            likeIcon = itemView.findViewById(R.id.imgLike);
            commentIcon = itemView.findViewById(R.id.imgComment);
            downloadIcon = itemView.findViewById(R.id.imgViewDownload);

            contentLayout = itemView.findViewById(R.id.relativeContent);
            titleView = itemView.findViewById(R.id.txtTitle);
            mainImageView = itemView.findViewById(R.id.imgMainImage);
            videoIconView = itemView.findViewById(R.id.imgVideo);

            gifView = itemView.findViewById(R.id.txtGif);
            gifProgress = itemView.findViewById(R.id.progressGif);

            textLayout = itemView.findViewById(R.id.relativeText);
            textView = itemView.findViewById(R.id.txtText);

            // Binding never changes this visibility, so the category row stays hidden on every
            // post holder.
            catNameLayout.setVisibility(View.GONE);

            // The follow views are looked up after the hide above, but that order does not affect
            // them.
            followLayout = itemView.findViewById(R.id.realtiveFollowView);
            followView = itemView.findViewById(R.id.txtFollow);
            followingView = itemView.findViewById(R.id.txtFollowing);
            loadingProgress = itemView.findViewById(R.id.progressBarLoading);
        }
    }

    // View lookup cache
    public class TrendingViewHolder extends RecyclerView.ViewHolder {

        /**
         * An inner, non-static class because its constructor reads the adapter's context.
         */
        public final RelativeLayout trendingLayout;
        public final TextView titleView;
        public final RecyclerView recyclerView;

        public TrendingViewHolder(View itemView) {
            super(itemView);
            trendingLayout = itemView.findViewById(R.id.relativeTrending);
            titleView = itemView.findViewById(R.id.txtTrendingText);
            recyclerView = itemView.findViewById(R.id.recycleTrending);

            // The heading is fixed text, and binding never changes it.
            titleView.setText("Trending category");

            // Up to four chips fit in a row, and every chip uses START gravity through the
            // resolver below.
            ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(context)
                    .setChildGravity(1)
                    .setScrollingEnabled(true)
                    .setMaxViewsInRow(4)
                    .setGravityResolver(new IChildGravityResolver() {
                        @Override
                        @SuppressLint("WrongConstant")
                        public int getItemGravity(int position) {
                            return Gravity.START;
                        }
                    })
                    .setOrientation(1)
                    .setRowStrategy(1)
                    .withLastRow(true)
                    .build();

            // The layout manager and animator are set once per holder. Binding only swaps in a new
            // adapter.
            recyclerView.setLayoutManager(chipsLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
        }
    }

    // View lookup cache
    public class FeedViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looks up no views, and binding has no branch for it, so 102 rows show their layout
         * unchanged.
         */
        public FeedViewHolder(View itemView) {
            super(itemView);

        }
    }

    // View lookup cache
    public static class LoaderViewHolder extends RecyclerView.ViewHolder {

        /**
         * Static and without fields. Code 999 rows, made for null entries, are shown as inflated.
         */
        public LoaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    // View lookup cache
    public class UnifiedAdViewHolder extends RecyclerView.ViewHolder {
        /**
         * The frame is shown and hidden around each bind of a Google ad.
         */
        public final UnifiedNativeAdView adView;
        public final FrameLayout frame;

        public UnifiedAdViewHolder(View itemView) {
            super(itemView);
            adView = itemView.findViewById(R.id.ad_view);
            frame = itemView.findViewById(R.id.dumFrame);

            // The media view is registered along with the other asset views so the native ad view
            // can show media in it.
            adView.setMediaView(adView.findViewById(R.id.ad_media));

            // Register the view used for each individual asset.
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_icon));
            // The advertiser view is registered, but binding never sets advertiser text.
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        }
    }

    // ViewHolder for Ad
    public static class AdViewHolder extends RecyclerView.ViewHolder {
        /**
         * Static, and every view is looked up from the ad layout passed to the constructor.
         */
        public final NativeAdLayout adLayout;
        public final MediaView mediaView;
        public final TextView titleView;
        public final TextView bodyView;
        public final TextView sponsoredView;
        public final Button callToActionView;
        public final MediaView iconView;
        public final LinearLayout choicesContainer;
        public final RelativeLayout cardLayout;
        public final FrameLayout dummyFrame;


        /**
         * Takes a NativeAdLayout because onCreateViewHolder casts the inflated root to it.
         */
        public AdViewHolder(final NativeAdLayout itemView) {
            super(itemView);

            adLayout = itemView;
            mediaView = itemView.findViewById(R.id.native_ad_media);
            titleView = itemView.findViewById(R.id.native_ad_title);
            bodyView = itemView.findViewById(R.id.native_ad_body);
            sponsoredView = itemView.findViewById(R.id.native_ad_sponsored_label);
            callToActionView = itemView.findViewById(R.id.native_ad_call_to_action);
            iconView = itemView.findViewById(R.id.native_ad_icon);
            choicesContainer = itemView.findViewById(R.id.ad_choices_container);
            cardLayout = itemView.findViewById(R.id.cardLin);
            dummyFrame = itemView.findViewById(R.id.dummyframe);

        }

    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so an item that moves to another position gets a new id.
        return position;
    }

    // Store a member variable for the listener
    public OnItemClickListener itemClickListener;

    // Define the listener interface
    public interface OnItemClickListener {
        /**
         * Carries a position, an action code and a string tag, as passed on from the trending row.
         */
        void onItemClick(int position, int action, String urlToLoad);
    }

    // Allows clicks events to be caught
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        // The field is read at click time, so the listener can be set or replaced after rows are
        // bound. Passing null stops the forwarding.
        this.itemClickListener = itemClickListener;
    }

}

/*
 * Binds a full-screen feed of posts to RecyclerView rows: each non-null item is a dashboard entry
 * drawn with its image, title (as HTML when detected), author, counters, like and follow state,
 * and a null item is drawn as a loader row. The constructor sets up an ExoPlayer, opens the app's
 * shared preferences and asks the shared app instance to preload a full-screen ad. On every bind a
 * banner is requested into the row's ad container from Facebook or AdMob according to a stored
 * preference, and each loader can fall back once to the other network. Button taps are handed to
 * separate listener classes that receive this adapter and the holder.
 */
package adapter.mainApp;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.clicklisteners.FullItemDownloadClickListener;
import app.clicklisteners.FullItemCommentClickListener;
import app.clicklisteners.FullItemWhatsAppClickListener;
import app.clicklisteners.FollowClickListener;
import app.clicklisteners.FullItemLikeCountClickListener;
import app.clicklisteners.FullItemUserNameClickListener;
import app.clicklisteners.FullItemBackClickListener;
import app.clicklisteners.FullItemReportClickListener;
import app.clicklisteners.FullItemUserImageClickListener;
import app.clicklisteners.LikeClickListener;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.dradario.app.R;
import com.dradario.app.allother.ZoneVidAppDataShareKing;

import java.util.ArrayList;
import java.util.List;

import model.appDashboard.DadaDashboardCategoryMixFlyImage;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import util.DetectHtmlNewData;
import util.UtilsData;

public class AdapterFullItemVideoPlayerHomeRyder extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Created in the constructor with repeat mode off and exposed as a public final field.
     */
    public final SimpleExoPlayer player;
    /**
     * Holds DashboardList entries and null placeholders; onBindViewHolder casts every non-null
     * entry to DashboardList, so any other type throws ClassCastException.
     */
    public List<Object> items = new ArrayList<>();
    /**
     * Not final because onBindViewHolder reopens the preferences if this is null.
     */
    public SharedPreferences prefs;

    public final SharedPreferences adPrefs;
    /**
     * Compared case-insensitively with each post's user id to hide the follow view on the user's
     * own posts; a null value here would make that compare throw.
     */
    public String currentUserId = "";

    public interface OnItemClickListener {
        /**
         * Takes a button id, a position and a type string; this class only stores the listener in
         * itemClickListener and never calls it.
         */
        void onItemClick(int button_id, int position, String type);
    }

    public OnItemClickListener itemClickListener;

    /**
     * context must be an AppCompatActivity, since it is cast for the full ad preload here and
     * again in both banner load callbacks.
     */
    public AdapterFullItemVideoPlayerHomeRyder(Context context, List<Object> dashboardResult, String currentUserId) {
        this.context = context;
        this.items = dashboardResult;
        this.currentUserId = currentUserId;
        player = ExoPlayerFactory.newSimpleInstance(this.context, new DefaultTrackSelector());
        // With repeat off, playback stops at the end of the media instead of looping.
        player.setRepeatMode(Player.REPEAT_MODE_OFF);
        // Both preference fields open the same private file, so they read the same stored values.
        prefs = this.context.getSharedPreferences("dradario_pref", Context.MODE_PRIVATE);
        adPrefs = context.getSharedPreferences("dradario_pref", Context.MODE_PRIVATE);
        // preload the full screen ad
        ZoneVidAppDataShareKing.getAppInstance().loadFullAd((AppCompatActivity) context);
    }

    public void clearUrlPreviews() {
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Non-null items use view type 1 and null items 999; these codes must match the cases in
        // onCreateViewHolder.
        return items.get(position) != null ? 1 : 999;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Loader rows have nothing to bind.
        if (holder instanceof FeedViewHolder) {
            final FeedViewHolder feedViewHolder = (FeedViewHolder) holder;
            // Reads the item at the holder's current adapter position rather than the position
            // argument.
            final DadaDashboardCategoryMixFlyImage.DashboardList dashboard
                    = (DadaDashboardCategoryMixFlyImage.DashboardList) items.get(feedViewHolder.getAdapterPosition());
            if (prefs == null) {
                prefs = context.getSharedPreferences("dradario_pref", Context.MODE_PRIVATE);
            }
            // The stored priority picks the banner network: "fb" (also the default when missing or
            // null) tries Facebook first, "admob" tries AdMob first, and any other value picks one
            // at random. Each first attempt passes true, so its failure tries the other network
            // once.
            String adPriority = prefs.getString("extra_ad_p", "fb");
            if (adPriority == null) {
                adPriority = "fb";
            }

            if (adPriority.equalsIgnoreCase("fb")) {
                // load fb or admob ad
                loadFacebookBanner(holder, true);
            } else if (adPriority.equalsIgnoreCase("admob")) {
                loadAdmobBanner(holder, true);
            } else {
                // try admob first if it fail try fb or try fb first
                boolean isAdmob = Math.random() < 0.5;
                // Math.random() returns a value in [0, 1), so AdMob is picked about half the time.
                if (isAdmob) {
                    loadAdmobBanner(holder, true);
                } else {
                    loadFacebookBanner(holder, true);
                }
            }
            // An empty or whitespace-only image URL hides the image view; the URL is trimmed
            // first, so it must not be null.
            if (!dashboard.getImage().trim().equalsIgnoreCase("")) {
                feedViewHolder.mainImage.setVisibility(View.VISIBLE);

                Glide.with(context).load(dashboard.getImage().trim())
                        .placeholder(R.drawable.default_gray_image_behaviour_image_large_arter)
                        .error(R.drawable.default_gray_image_behaviour_image_large_arter)
                        .fallback(R.drawable.default_gray_image_behaviour_image_large_arter)
                        .into(feedViewHolder.mainImage);
            } else {
                feedViewHolder.mainImage.setVisibility(View.GONE);
            }

            if (!dashboard.getTitle().trim().equalsIgnoreCase("")) {
                feedViewHolder.contentText.setVisibility(View.VISIBLE);
                // HTML is detected on the trimmed title, but the untrimmed title is what is shown.
                if (DetectHtmlNewData.isHtml(dashboard.getTitle().trim())) {
                    feedViewHolder.contentText.setHtml(dashboard.getTitle());
                } else {
                    feedViewHolder.contentText.setText(dashboard.getTitle());
                }
            } else {
                feedViewHolder.contentText.setVisibility(View.GONE);
            }

            feedViewHolder.userName.setText(dashboard.getUserName().trim());

            // The same placeholder drawable serves as the loading, error and null-URL image for
            // the author picture.
            int placeholder = UtilsData.getRandomProfilePlaceholder();
            Glide.with(context).load(dashboard.getUserProfileImg().trim())
                    .placeholder(placeholder)
                    .error(placeholder)
                    .fallback(placeholder).into(feedViewHolder.userImage);
            // Each counter is turned into a string and parsed as a long before formatting, e.g. a
            // count of 1500 becomes "1500" and then 1500L; a value that is not a whole number
            // throws NumberFormatException.
            feedViewHolder.viewCount.setText(UtilsData.format(Long.parseLong(dashboard.getVisitCount() + "")));
            feedViewHolder.whatsAppCount.setText(UtilsData.format(Long.parseLong(dashboard.getDownloadCount() + "")));
            feedViewHolder.likeCount.setText(UtilsData.format(Long.parseLong(dashboard.getLikeCount() + "")));
            feedViewHolder.commentCount.setText(UtilsData.format(Long.parseLong(dashboard.getCommentCount() + "")));
            // A new listener is set on every bind, replacing the one left from the holder's
            // previous item.
            feedViewHolder.followView.setOnClickListener(
                    new FollowClickListener(this, dashboard, feedViewHolder, holder));
            // A value of 1 shows the filled heart; any other value shows the unselected drawable.
            if (dashboard.getIsYouLiked() == 1) {
                feedViewHolder.likeIcon.setImageResource(R.drawable.heart);
            } else {
                feedViewHolder.likeIcon.setImageResource(R.drawable.img_feed_like_efef_selected_hash_changed_very);
            }
            // The follow view is hidden when already following (1) or on the current user's own
            // post; otherwise 0 shows Follow, 2 shows Following, and any other value hides the
            // whole view. The progress bar is hidden in both visible cases.
            if (dashboard.getIs_following() == 1 || currentUserId.equalsIgnoreCase(dashboard.getUserId())) {
                feedViewHolder.followView.setVisibility(View.GONE);
            } else {
                feedViewHolder.followView.setVisibility(View.VISIBLE);
                if (dashboard.getIs_following() == 0) {
                    feedViewHolder.followText.setVisibility(View.VISIBLE);
                    feedViewHolder.followingText.setVisibility(View.GONE);
                    feedViewHolder.loadingBar.setVisibility(View.GONE);
                } else if (dashboard.getIs_following() == 2) {
                    feedViewHolder.followingText.setVisibility(View.VISIBLE);
                    feedViewHolder.followText.setVisibility(View.GONE);
                    feedViewHolder.loadingBar.setVisibility(View.GONE);
                } else {
                    feedViewHolder.followView.setVisibility(View.GONE);
                }
            }
            // Like, like count, comment, share, back, download, name, picture and report taps each
            // get a separate listener object built from this adapter and the holder.
            feedViewHolder.likeIcon.setOnClickListener(
                    new LikeClickListener(this, feedViewHolder, holder));
            feedViewHolder.likeCount.setOnClickListener(
                    new FullItemLikeCountClickListener(this, holder));
            feedViewHolder.commentButton.setOnClickListener(
                    new FullItemCommentClickListener(this, feedViewHolder, holder));
            feedViewHolder.whatsAppButton.setOnClickListener(
                    new FullItemWhatsAppClickListener(this, feedViewHolder, holder));
            feedViewHolder.backButton.setOnClickListener(
                    new FullItemBackClickListener(this, holder));
            feedViewHolder.downloadButton.setOnClickListener(
                    new FullItemDownloadClickListener(this, feedViewHolder, holder));

            feedViewHolder.userName.setOnClickListener(
                    new FullItemUserNameClickListener(this, holder));
            feedViewHolder.userImage.setOnClickListener(
                    new FullItemUserImageClickListener(this, holder));
            feedViewHolder.reportButton.setOnClickListener(
                    new FullItemReportClickListener(this, holder));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 inflates the feed row and type 999 the loader row.
        switch (viewType) {
            case 1: {
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_main_dashboard_feed_video_full_player_like_for_gif_ugust,
                                parent, false);
                return new FeedViewHolder(itemView);
            }

            case 999: {
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_dashboard_feed_progress_loader_gif_native_ayden,
                                parent, false);
                return new LoaderViewHolder(itemView);
            }
        }
        // Reached only for a view type other than 1 or 999, which getItemViewType never returns.
        return null;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so an item's id changes when items before it are inserted or
        // removed.
        return position;
    }

    /**
     * The loader layout has no views to look up, so the holder only wraps the row.
     */
    public static class LoaderViewHolder extends RecyclerView.ViewHolder {
        public LoaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class FeedViewHolder extends RecyclerView.ViewHolder {
        public final ImageView videoImage;
        public final ImageView userImage;
        public final TextView userName;
        public RelativeLayout followView;
        public TextView followText;
        public TextView followingText;
        public ProgressBar loadingBar;
        public final TextView viewCount;
        public final TextView whatsAppCount;
        public final TextView likeCount;
        public final TextView commentCount;
        public final LinearLayout whatsAppButton;
        public final LinearLayout likeButton;
        public final LinearLayout commentButton;
        public final LinearLayout downloadButton;
        public final LinearLayout reportButton;
        public final ImageView whatsAppIcon;
        public final ImageView likeIcon;
        public final ImageView commentIcon;
        public final ImageView downloadIcon;
        public final ImageView backButton;
        public final HtmlTextView contentText;
        public final TextView placeText;
        public final ImageView mainImage;
        public final RelativeLayout adContainer;

        public FeedViewHolder(View itemView) {
            super(itemView);
            // The banner loaders place ads in adContainer and hide placeText once an ad is shown.
            followView = itemView.findViewById(R.id.realtiveFollowView);
            followText = itemView.findViewById(R.id.txtFollow);
            followingText = itemView.findViewById(R.id.txtFollowing);
            loadingBar = itemView.findViewById(R.id.progressBarLoading);
            placeText = itemView.findViewById(R.id.txtPlace);
            adContainer = itemView.findViewById(R.id.smartad);
            videoImage = itemView.findViewById(R.id.imgVideo);
            userImage = itemView.findViewById(R.id.imgUser);
            userName = itemView.findViewById(R.id.txtUserFullName);
            viewCount = itemView.findViewById(R.id.txtViewd);
            whatsAppButton = itemView.findViewById(R.id.linearWhatsApp);
            likeButton = itemView.findViewById(R.id.linearLike);
            commentButton = itemView.findViewById(R.id.linearComment);
            downloadButton = itemView.findViewById(R.id.linearDownload);
            reportButton = itemView.findViewById(R.id.linearReport);
            whatsAppCount = itemView.findViewById(R.id.txtWhatsApp);
            likeCount = itemView.findViewById(R.id.txtLike);
            commentCount = itemView.findViewById(R.id.txtComment);
            whatsAppIcon = itemView.findViewById(R.id.imgWhatsApp);
            likeIcon = itemView.findViewById(R.id.imgLike);
            commentIcon = itemView.findViewById(R.id.imgComment);
            downloadIcon = itemView.findViewById(R.id.imgViewDownload);
            backButton = itemView.findViewById(R.id.imgBack);
            contentText = itemView.findViewById(R.id.txtText);
            mainImage = itemView.findViewById(R.id.imgMainImage);
        }
    }

    // Loads an AdMob banner; on failure falls back to the Facebook banner once when fallbackOnFail is set.
    public final void loadAdmobBanner(RecyclerView.ViewHolder holder, boolean state) {
        // The fallback call passes false, so the chain stops after one switch, e.g. AdMob fails,
        // Facebook is tried with false, and if that also fails nothing more is requested.
        final boolean fallbackOnFail = state;
        final FeedViewHolder feedViewHolder = (FeedViewHolder) holder;
        // A new AdView is built on each call, so every bind requests a fresh smart banner.
        final AdView adView = new AdView(AdapterFullItemVideoPlayerHomeRyder.this.context);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(AdapterFullItemVideoPlayerHomeRyder.this.context.getString(R.string.adm_bnner_id));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                if (fallbackOnFail) {
                    loadFacebookBanner(feedViewHolder, false);
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Skips attaching the ad while the activity is finishing; this cast also needs
                // context to be an AppCompatActivity.
                if (((AppCompatActivity) context).isFinishing()) {
                    return;
                }
                feedViewHolder.placeText.setVisibility(View.GONE);
                // Clearing first keeps only the newest banner in a container reused by a recycled
                // holder.
                feedViewHolder.adContainer.removeAllViews();
                feedViewHolder.adContainer.addView(adView);
            }
        });
        // The request registers the device id from the string resource as a test device.
        AdRequest adRequest = new AdRequest.Builder().
                addTestDevice(AdapterFullItemVideoPlayerHomeRyder.this.context.getString(R.string.admb_test_device_id)).
                build();
        adView.loadAd(adRequest);
    }

    // Loads a Facebook banner; on failure falls back to the AdMob banner once when fallbackOnFail is set.
    public final void loadFacebookBanner(RecyclerView.ViewHolder holder, boolean state) {
        final boolean fallbackOnFail = state;
        // The holder must be a FeedViewHolder or this cast throws ClassCastException.
        final FeedViewHolder feedViewHolder = (FeedViewHolder) holder;
        final com.facebook.ads.AdView adView =
                new com.facebook.ads.AdView(
                        AdapterFullItemVideoPlayerHomeRyder.this.context,
                        AdapterFullItemVideoPlayerHomeRyder.this.context.getString(R.string.fan_bnner_id),
                        com.facebook.ads.AdSize.BANNER_HEIGHT_50);

        adView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Mirrors the AdMob loader: only a first attempt falls back, and it passes false
                // so the chain ends there.
                if (fallbackOnFail) {
                    loadAdmobBanner(feedViewHolder, false);
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (((AppCompatActivity) context).isFinishing()) {
                    return;
                }
                // An invalidated ad is not shown; AdMob is tried with fallback off, even when this
                // call was itself a fallback, so an AdMob failure after that stops there.
                if (!adView.isAdInvalidated()) {
                    feedViewHolder.placeText.setVisibility(View.GONE);
                    feedViewHolder.adContainer.removeAllViews();
                    feedViewHolder.adContainer.addView(adView);
                } else {
                    loadAdmobBanner(feedViewHolder, false);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        // Each call starts a new Facebook banner request for this holder.
        adView.loadAd();
    }
}

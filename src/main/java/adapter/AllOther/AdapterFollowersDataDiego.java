/*
 * Feeds a RecyclerView from a list of follower records. Each non-null entry becomes a row showing
 * a name, a unique name and a profile picture, and each null entry becomes a loader row.
 * getItemViewType picks the row kind, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills only the data rows. A row tap reaches the listener set through
 * setOnItemClickListener as the row's current adapter position with id 0. The list is kept by
 * reference, so the caller changes it and must notify the adapter itself.
 */
package adapter.AllOther;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dradario.app.R;

import java.util.List;

import model.allOther.DataFollowersFly;

import util.UtilsData;

public class AdapterFollowersDataDiego extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final List<DataFollowersFly.UserFollowers> followers;

    public AdapterFollowersDataDiego(Activity activity, List<DataFollowersFly.UserFollowers> followers, String type) {
        // The base context of the activity is kept only for the Glide image loads in
        // onBindViewHolder.
        this.context = activity.getBaseContext();
        this.followers = followers;

    }

    @Override
    public int getItemCount() {
        return followers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a data row and 1 is a loader row; for the list [a, b, null] the types are 0,
        // 0, 1.
        return (followers.get(position) != null ? 0 : 1);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // Loader holders are skipped here because their list entry is null and has no fields to
        // read.
        if (holder instanceof FollowersViewHolder) {

            final DataFollowersFly.UserFollowers follower = followers.get(position);

            final FollowersViewHolder followerHolder = (FollowersViewHolder) holder;
            followerHolder.nameText.setText(follower.getFollower_name());

            followerHolder.uniqueNameText.setText(follower.getFollower_user_name());
            // A placeholder is picked on each bind and reused for the loading, error and null-URL
            // cases, so a recycled row shows it instead of the previous row's picture while the
            // new one loads.
            int placeholder = UtilsData.getRandomProfilePlaceholder();
            Glide.with(context)
                    .load(follower.getFollower_profile_img().trim())
                    .placeholder(placeholder).error(placeholder).fallback(placeholder)
                    .into(followerHolder.profileImage);

            // The position is read when the tap happens rather than captured at bind time, so it
            // reflects later inserts or removals. The listener field is also read at tap time, so
            // a listener set after binding still gets taps.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(holder.getAdapterPosition(), 0);
                    }
                }
            });


        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;

        // View types follow getItemViewType: 0 inflates the follower row and 1 inflates the loader
        // row.
        if (viewType == 0) {
            View dataView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.row_followers_pager_data_for_video_reston, parent, false);
            viewHolder = new FollowersViewHolder(dataView);
        } else if (viewType == 1) {
            View loaderView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.row_comment_pagination_loader_take_alert_for_gif_esse, parent, false);
            viewHolder = new LoaderViewHolder(loaderView);
        }

        return viewHolder;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, int id);
    }

    /**
     * Stays null until setOnItemClickListener is called, and taps are ignored while it is null.
     */
    public OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public class FollowersViewHolder extends RecyclerView.ViewHolder {
        public final ImageView profileImage;
        public final TextView nameText;
        public final TextView uniqueNameText;

        /**
         * Looks up the three views once per holder, so binding reuses them instead of searching
         * the layout again.
         */
        public FollowersViewHolder(View v) {
            super(v);

            profileImage = v.findViewById(R.id.imgUser);
            nameText = v.findViewById(R.id.txtUserName);
            uniqueNameText = v.findViewById(R.id.txtUniqueName);

        }
    }

    /**
     * Holds only the loader layout and has no views to bind.
     */
    public class LoaderViewHolder extends RecyclerView.ViewHolder {
        public LoaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}

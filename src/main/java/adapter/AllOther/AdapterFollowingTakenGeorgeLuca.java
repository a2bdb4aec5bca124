/*
 * Feeds a RecyclerView from a list of followed-user records. Each non-null entry becomes a row
 * with a name, a unique name, a profile picture and an unfollow control, and each null entry
 * becomes a loader row. getItemViewType picks the row kind, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills only the data rows. Each row has two tap targets
 * that report to the same listener: the whole row sends id 0 and the unfollow view sends id 1,
 * both with the row's current adapter position. The list is kept by reference, so the caller
 * changes it and notifies the adapter.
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

import model.allOther.DataFollowingVidFly;

import util.UtilsData;

public class AdapterFollowingTakenGeorgeLuca extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final List<DataFollowingVidFly.UserFollowing> followings;

    public AdapterFollowingTakenGeorgeLuca(Activity activity, List<DataFollowingVidFly.UserFollowing> followingList, String type) {
        // The base context of the activity is kept only for the Glide image loads in
        // onBindViewHolder.
        this.context = activity.getBaseContext();
        this.followings = followingList;

    }

    @Override
    public int getItemCount() {
        return followings.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a data row and 1 is a loader row; for the list [a, null] the types are 0, 1.
        return (followings.get(position) != null ? 0 : 1);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // Loader holders are skipped because their list entry is null and has no fields to read.
        if (holder instanceof FollowingViewHolder) {

            final DataFollowingVidFly.UserFollowing followedUser = followings.get(position);

            final FollowingViewHolder followingHolder = (FollowingViewHolder) holder;
            followingHolder.nameText.setText(followedUser.getFollowing_name());

            followingHolder.uniqueNameText.setText(followedUser.getFollowing_user_name());
            // A placeholder is picked on each bind and reused for the loading, error and null-URL
            // cases, so a recycled row never keeps the previous user's picture while loading.
            int placeholder = UtilsData.getRandomProfilePlaceholder();
            Glide.with(context)
                    .load(followedUser.getFollowing_profile_img().trim())
                    .placeholder(placeholder).error(placeholder).fallback(placeholder)
                    .into(followingHolder.profileImage);

            // The position is read when the tap happens, so it reflects later inserts or removals,
            // and a listener set after binding still gets taps.
            followingHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(holder.getAdapterPosition(), 0);
                    }
                }
            });

            // The unfollow view reports id 1 so the listener can tell it apart from a plain row
            // tap, which reports 0. For a tap on the unfollow view of the third row, the listener
            // gets (2, 1).
            followingHolder.unfollowText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(holder.getAdapterPosition(), 1);
                    }
                }
            });

        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;

        // View types follow getItemViewType: 0 inflates the following row and 1 inflates the
        // loader row.
        if (viewType == 0) {
            View dataView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.row_following_profile_sub_data_for_text_ugust, parent, false);
            viewHolder = new FollowingViewHolder(dataView);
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
     * Stays null until setOnItemClickListener is called, and both tap targets are ignored while it
     * is null.
     */
    public OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public class FollowingViewHolder extends RecyclerView.ViewHolder {
        public final ImageView profileImage;
        public final TextView nameText;
        public final TextView uniqueNameText;

        /**
         * Gets its own click handler in onBindViewHolder, separate from the row's handler.
         */
        public final TextView unfollowText;

        /**
         * Looks up the four views once per holder, so binding reuses them instead of searching the
         * layout again.
         */
        public FollowingViewHolder(View v) {
            super(v);

            profileImage = v.findViewById(R.id.imgUser);
            nameText = v.findViewById(R.id.txtUserName);
            uniqueNameText = v.findViewById(R.id.txtUniqueName);
            unfollowText = v.findViewById(R.id.txtUnFollow);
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

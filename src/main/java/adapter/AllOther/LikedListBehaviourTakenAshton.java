/*
 * Lists users who liked something, with null entries shown as a pagination loader row of type 1.
 * Each non-null entry shows the display name, the unique name and an avatar. A tap on a row sends
 * action 0, with the adapter position read at tap time, to the listener set through
 * setOnItemClickListener. The list is held by reference, so the owner adds or removes entries in
 * it and then notifies the adapter.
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

import model.allOther.DataLikedFlyStatus;

import util.UtilsData;

public class LikedListBehaviourTakenAshton extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public final Context context;
    public final List<DataLikedFlyStatus.UserListLike> likes;
    public OnItemClickListener itemClickListener;

    public LikedListBehaviourTakenAshton(Activity context, List<DataLikedFlyStatus.UserListLike> likeList, String currentUserId)
    {
        // Stores the Activity's base context rather than the Activity itself, and every bind
        // passes this context to Glide.with.
        this.context = context.getBaseContext();
        this.likes = likeList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Type 0 inflates a liked-user row and type 1 the shared pagination loader row.
        if (viewType == 0)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_liked_list_viewer_pager_ayden, parent, false);
            return new LikedViewHolder(view);
        }
        else if (viewType == 1)
        {
            View loaderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_comment_pagination_loader_for_request_native_ugust, parent, false);
            return new LoaderViewHolder(loaderView);
        }
        return null;
    }

    @Override
    public int getItemCount()
    {
        return likes.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // A null entry in the list marks the loader row.
        if (likes.get(position) != null)
        {
            return 0;
        }
        else
        {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position)
    {
        // Loader holders fail this check, so null entries are never read here.
        if (holder instanceof LikedViewHolder)
        {
            DataLikedFlyStatus.UserListLike likedUser = likes.get(position);
            LikedViewHolder viewHolder = (LikedViewHolder) holder;
            viewHolder.userNameText.setText(likedUser.getUserName());
            viewHolder.uniqueNameText.setText(likedUser.getUnique_user_name());

            // A new random placeholder is chosen on every bind and used both while loading and on
            // error.
            int defaultProfileRandom = UtilsData.getRandomProfilePlaceholder();
            // The URL is trimmed first, so getUserProfileImg must not be null for any non-null
            // entry.
            Glide.with(context)
                    .load(likedUser.getUserProfileImg().trim())
                    .placeholder(defaultProfileRandom)
                    .error(defaultProfileRandom)
                    .fallback(defaultProfileRandom)
                    .into(viewHolder.userImage);

            // The position is read at tap time, so the index stays correct if entries were
            // inserted or removed after binding.
            holder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (itemClickListener != null)
                        itemClickListener.onItemClick(holder.getAdapterPosition(), 0);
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
         * Action is always 0 from this adapter, because only the row itself is clickable.
         */
        void onItemClick(int position, int action);
    }

    public class LikedViewHolder extends RecyclerView.ViewHolder
    {
        public final ImageView userImage;
        public final TextView uniqueNameText;
        public final TextView userNameText;

        public LikedViewHolder(View itemView)
        {
            super(itemView);
            this.userImage = itemView.findViewById(R.id.imgUser);
            this.userNameText = itemView.findViewById(R.id.txtUserName);
            this.uniqueNameText = itemView.findViewById(R.id.txtUniqueName);
        }
    }

    public class LoaderViewHolder extends RecyclerView.ViewHolder
    {
        public LoaderViewHolder(View itemView)
        {
            super(itemView);
        }
    }
}

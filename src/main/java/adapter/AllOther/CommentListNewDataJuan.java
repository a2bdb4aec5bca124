/*
 * Lists post comments, with null entries shown as a pagination loader row of type 1. Each comment
 * row shows the user name, the message and an avatar. A case-insensitive comparison of the
 * comment's user id with currentUserId chooses between the own-comment background and the
 * other-user background. The delete button appears only on the current user's comments whose
 * getIsSended is true. Row taps send action 0 and delete taps send action 1 to the listener set
 * through setOnItemClickListener, each with the position read at tap time.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dradario.app.R;

import java.util.List;

import model.allOther.PostCommentedUsersModelFlyVideo;

import util.UtilsData;

public class CommentListNewDataJuan extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public final Context context;
    public final List<PostCommentedUsersModelFlyVideo.UserListComment> comments;
    public OnItemClickListener itemClickListener;

    /**
     * The constructor replaces this initial value. It must not be null, because every bind calls
     * equalsIgnoreCase on it.
     */
    public String currentUserId = "";

    public CommentListNewDataJuan(Activity context, List<PostCommentedUsersModelFlyVideo.UserListComment> commentList, String currentUserId, int postPosition)
    {
        // Glide is given the Activity, so its requests stop with the Activity.
        this.context = context;
        this.comments = commentList;
        this.currentUserId = currentUserId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Type 0 inflates a comment row and type 1 a loader row; these are the only two types
        // getItemViewType returns.
        if (viewType == 0)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_comment_common_pager_reston, parent, false);
            return new CommentViewHolder(view);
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
        return comments.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // A null entry in the list marks the loader row.
        if (comments.get(position) != null)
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
        // Loader holders fall through this check, so nothing is bound for null entries.
        if (holder instanceof CommentViewHolder)
        {
            PostCommentedUsersModelFlyVideo.UserListComment commentedUser = comments.get(position);
            CommentViewHolder viewHolder = (CommentViewHolder) holder;
            viewHolder.userNameText.setText(commentedUser.getUserName());
            viewHolder.messageText.setText(commentedUser.getText());
            // The comparison ignores case, so the ids "AB12" and "ab12" count as the same user.
            if (currentUserId.equalsIgnoreCase(commentedUser.getUserId()))
            {
                viewHolder.mainLayout.setBackgroundResource(R.drawable.drawable_comment_own_large_shadow_iguel);
            }
            else
            {
                viewHolder.mainLayout.setBackgroundResource(R.drawable.drawable_comment_other_user_short_bg_ichard);
            }
            // A new random placeholder is chosen on each bind, so the same row can show a
            // different default avatar after it is rebound. The same value is used while loading
            // and on error.
            int defaultProfileRandom = UtilsData.getRandomProfilePlaceholder();
            Glide.with(context)
                    .load(commentedUser.getUserProfileImg().trim())
                    .placeholder(defaultProfileRandom)
                    .error(defaultProfileRandom)
                    .fallback(defaultProfileRandom)
                    .into(viewHolder.userImage);

            // Both branches set the visibility, because a recycled holder may still have the
            // delete button visible from an earlier comment.
            if (currentUserId.equalsIgnoreCase(commentedUser.getUserId()) && commentedUser.getIsSended())
            {
                viewHolder.deleteButton.setVisibility(View.VISIBLE);
            }
            else
            {
                viewHolder.deleteButton.setVisibility(View.GONE);
            }

            // Both click handlers read getAdapterPosition when tapped, so the reported index
            // follows any insertions or removals made since the row was bound.
            holder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (itemClickListener != null)
                        itemClickListener.onItemClick(holder.getAdapterPosition(), 0);
                }
            });
            viewHolder.deleteButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (itemClickListener != null)
                        itemClickListener.onItemClick(holder.getAdapterPosition(), 1);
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
         * The action is 0 for a tap on the row and 1 for a tap on the delete button.
         */
        void onItemClick(int position, int action);
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder
    {
        public final ImageView deleteButton;
        public final RelativeLayout mainLayout;
        public final TextView messageText;
        public final ImageView userImage;
        public final TextView userNameText;

        public CommentViewHolder(View itemView)
        {
            super(itemView);
            this.userImage = itemView.findViewById(R.id.imgUser);
            this.deleteButton = itemView.findViewById(R.id.imgDelete);
            this.userNameText = itemView.findViewById(R.id.txtUserName);
            this.messageText = itemView.findViewById(R.id.txtMessage);
            this.mainLayout = itemView.findViewById(R.id.relativeMain);
        }
    }

    public class LoaderViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * Only holds the inflated loader layout. onBindViewHolder binds nothing to it.
         */
        public LoaderViewHolder(View itemView)
        {
            super(itemView);
        }
    }
}

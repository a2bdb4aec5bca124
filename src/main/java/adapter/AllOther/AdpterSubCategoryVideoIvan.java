/*
 * Shows video categories as rows, binding each non-null item's name and image and switching
 * between two text views according to its selected flag. The constructor keeps the caller's list
 * by reference, so the owner changes that list and then calls a notify method to refresh the rows.
 * A tap on a row sends the tapped view, its current adapter position and the fixed code 6000 to
 * the single listener set through setOnItemClickListener. With no listener set, taps do nothing.
 */
package adapter.AllOther;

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

import java.util.ArrayList;
import java.util.List;

import model.allOther.DataVideoCategoey;

/**
 * Adapter for a horizontal row of video categories; null list entries are typed as 1 and get an
 * empty view.
 */
public class AdpterSubCategoryVideoIvan extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public final Context context;
    /**
     * Starts as an empty list, but the constructor replaces it with the caller's list, which
     * getItemCount and onBindViewHolder then read directly.
     */
    public List<DataVideoCategoey> items = new ArrayList<>();
    public OnItemClickListener itemClickListener;

    public AdpterSubCategoryVideoIvan(Context context, List<DataVideoCategoey> items)
    {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Only type 0 (non-null item) is inflated; type 1 gets an empty view.
        if (viewType == 0)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rowhori_dash_category_video_user_esse, parent, false);
            return new SubCategoryViewHolder(view);
        }
        // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract, and the
        // blank View needs no layout inflation.
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    @Override
    public long getItemId(int position)
    {
        // The id is the position itself, so an item's id changes whenever the item moves to
        // another index.
        return position;
    }

    @Override
    public int getItemViewType(int position)
    {
        // The view type depends only on whether the entry is null. onCreateViewHolder and the
        // instanceof check in onBindViewHolder both rely on this split.
        if (items.get(position) != null)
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
        if (holder instanceof SubCategoryViewHolder)
        {
            final SubCategoryViewHolder viewHolder = (SubCategoryViewHolder) holder;
            DataVideoCategoey category = items.get(position);
            viewHolder.catNameText.setText(category.getVideo_cat_name());
            viewHolder.centerText.setText(category.getVideo_cat_name());
            // The image URL is trimmed before loading, so getVideo_cat_image must not return null
            // here. The short app logo is shown while the image loads and when loading fails.
            Glide.with(context)
                    .load(category.getVideo_cat_image().trim())
                    .dontAnimate()
                    .placeholder(R.drawable.app_logo_short_short_iguel)
                    .error(R.drawable.app_logo_short_short_iguel)
                    .fallback(R.drawable.app_logo_short_short_iguel)
                    .into(viewHolder.catImage);
            // A flag of 0 shows the name in catNameText and hides centerText. Any other value, for
            // example 1, does the reverse, so only one copy of the name is visible.
            if (category.getVideo_is_selected().intValue() == 0)
            {
                viewHolder.centerText.setVisibility(View.GONE);
                viewHolder.catNameText.setVisibility(View.VISIBLE);
            }
            else
            {
                viewHolder.centerText.setVisibility(View.VISIBLE);
                viewHolder.catNameText.setVisibility(View.GONE);
            }
            // The position is read with getAdapterPosition when the tap happens, so the index
            // stays correct after later insertions or removals. It is -1 (NO_POSITION) if the row
            // has been removed.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (itemClickListener != null)
                        itemClickListener.onItemClick(v, viewHolder.getAdapterPosition(), 6000);
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener)
    {
        this.itemClickListener = onItemClickListener;
    }

    public class SubCategoryViewHolder extends RecyclerView.ViewHolder
    {
        public final ImageView catImage;
        public final TextView catNameText;
        public final TextView centerText;
        public final RelativeLayout parentLayout;

        public SubCategoryViewHolder(View itemView)
        {
            super(itemView);
            this.centerText = itemView.findViewById(R.id.txtCenter);
            this.catImage = itemView.findViewById(R.id.imgCatImage);
            this.catNameText = itemView.findViewById(R.id.txtCatName);
            this.parentLayout = itemView.findViewById(R.id.relativeParent);
        }
    }

    public interface OnItemClickListener
    {
        /**
         * The code is 6000 for every click that comes from this adapter.
         */
        void onItemClick(View view, int position, int code);
    }
}

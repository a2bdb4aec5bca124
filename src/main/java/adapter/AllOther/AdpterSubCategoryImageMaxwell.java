/*
 * Binds each image category entry to one row that shows its picture and shows its name in one of
 * two text views. Which text view is used depends on the entry's selected flag. Both text views
 * get the same name on every bind and only their visibility changes, so updating the flag and
 * rebinding the row is enough to move the label. Taps reach the listener set through
 * setOnItemClickListener with the clicked view, the current adapter position and the fixed code
 * 6000. Only view type 0 gets a layout, and item ids are equal to positions.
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

import model.allOther.DataImageCategoey;

public class AdpterSubCategoryImageMaxwell extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public List<DataImageCategoey> categories=new ArrayList<>();

    public AdpterSubCategoryImageMaxwell(Context context, List<DataImageCategoey> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is used for every non-null entry.
        return (categories.get(position) != null ? 0 : 1);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SubCategoryViewHolder) {

            final SubCategoryViewHolder categoryViewHolder = (SubCategoryViewHolder) holder;

            // The entry is looked up by the holder's adapter position rather than by the position
            // argument.
            final DataImageCategoey category = categories.get(holder.getAdapterPosition());

            // Both views get the name, so whichever one the selected flag reveals below already
            // shows the right text.
            categoryViewHolder.catNameText.setText(category.getimage_cat_name());
            categoryViewHolder.centerText.setText(category.getimage_cat_name());

            // dontAnimate makes the picture appear without a transition. The app logo covers
            // loading, failure and a null URL, so a recycled row does not keep another category's
            // picture.
            Glide.with(context)
                    .load(category.getimage_cat_image().trim())
                    .dontAnimate()
                    .placeholder(R.drawable.app_logo_short_short_iguel)
                    .error(R.drawable.app_logo_short_short_iguel)
                    .fallback(R.drawable.app_logo_short_short_iguel)
                    .into(categoryViewHolder.catImage);

            // A flag of 0 shows catNameText and hides centerText, and any other value, such as 1,
            // does the reverse. Both branches set both views because a recycled row may still
            // carry the other state.
            if (category.getimage_is_selected() == 0) {
                categoryViewHolder.centerText.setVisibility(View.GONE);
                categoryViewHolder.catNameText.setVisibility(View.VISIBLE);
            } else {
                categoryViewHolder.centerText.setVisibility(View.VISIBLE);
                categoryViewHolder.catNameText.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The code is the same for every row, and the position is read at tap
                        // time, so it reflects later inserts or removals.
                        itemClickListener.onItemClick(v, holder.getAdapterPosition(),6000);
                    }
                }
            });

        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;

        // Inflates the category row for type 0, the type getItemViewType gives each non-null
        // entry.
        if (viewType == 0) {

            View dataView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.rowhori_dash_category_video_user_esse, parent, false);
            viewHolder = new SubCategoryViewHolder(dataView);

        }

        return viewHolder;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, int code);
    }

    /**
     * Stays null until setOnItemClickListener is called, and taps are ignored while it is null.
     */
    public OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class SubCategoryViewHolder extends RecyclerView.ViewHolder {

        public final TextView centerText;
        public final ImageView catImage;
        public final TextView catNameText;
        public final RelativeLayout parentLayout;

        /**
         * Looks up the four views once per holder, so binding reuses them instead of searching the
         * layout again.
         */
        public SubCategoryViewHolder(View v) {
            super(v);

            this.centerText = v.findViewById(R.id.txtCenter);
            this.catImage = v.findViewById(R.id.imgCatImage);
            this.catNameText = v.findViewById(R.id.txtCatName);
            this.parentLayout = v.findViewById(R.id.relativeParent);

        }
    }

}

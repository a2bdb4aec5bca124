/*
 * Feeds a RecyclerView of trending categories. Each non-null entry is bound to a row with its icon
 * and trimmed name, and each null entry gets a separate layout held by MainViewHolder, which
 * binding leaves untouched. getItemViewType picks the layout, onCreateViewHolder inflates it, and
 * onBindViewHolder fills only category rows. Row taps reach the listener as the current adapter
 * position plus a fixed flag and the type string "dash_trend_sub". Item ids are equal to
 * positions.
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

import model.allOther.DataTrendingCategory;

public class AdapterTrendingCategorySecurityRyker extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public List<DataTrendingCategory> categories = new ArrayList<>();

    public AdapterTrendingCategorySecurityRyker(Context context, List<DataTrendingCategory> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a category row and 1 is the MainViewHolder layout; for the list [a, null, b]
        // the types are 0, 1, 0.
        return (categories.get(position) != null ? 0 : 1);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {

        // MainViewHolder rows are skipped because their list entry is null.
        if(holder instanceof CategoryViewHolder)
        {
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;

            // The entry is looked up by the holder's adapter position rather than by the position
            // argument.
            final DataTrendingCategory category = categories.get(holder.getAdapterPosition());

            // The app logo covers the loading, failure and null-URL cases, so a recycled row does
            // not keep another category's icon. The URL is trimmed first, so surrounding
            // whitespace does not change what is loaded.
            Glide.with(context)
                    .load(category.getCat_image().trim())
                    .placeholder(R.drawable.app_logo_short_short_iguel)
                    .error(R.drawable.app_logo_short_short_iguel)
                    .fallback(R.drawable.app_logo_short_short_iguel)
                    .into(categoryViewHolder.catIcon);

            categoryViewHolder.catNameText.setText(category.getCat_name().trim());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The flag and the type string are the same for every row, so the listener
                        // tells rows apart only by the position, which is read at tap time.
                        itemClickListener.onItemClick(holder.getAdapterPosition(),23589,"dash_trend_sub");
                    }
                }
            });
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;

        // Type 0 inflates the category row; type 1, which comes from a null entry, inflates the
        // list-view layout with a MainViewHolder.
        if (viewType == 0) {
            View dataView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.row_dahsboard_trending_item_sub_data_for_text_ean, parent, false);
            viewHolder = new CategoryViewHolder(dataView);
        } else if (viewType == 1) {
            View loaderView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.row_dahsboard_trending_item_list_view_for_video_atteo, parent, false);
            viewHolder = new MainViewHolder(loaderView);
        }

        return viewHolder;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, int click_flag, String type);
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

    public class MainViewHolder extends RecyclerView.ViewHolder {

        public final RelativeLayout mainLayout;

        /**
         * Keeps a reference to the main layout of the type 1 row; onBindViewHolder never touches
         * it.
         */
        public MainViewHolder(View v) {
            super(v);

            this.mainLayout = v.findViewById(R.id.relativeMain);
        }
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        public final RelativeLayout catNameLayout;

        public final ImageView catIcon;
        public final TextView catNameText;

        /**
         * Looks up the three views once per holder, so binding reuses them instead of searching
         * the layout again.
         */
        public CategoryViewHolder(View v) {
            super(v);

            this.catNameLayout = v.findViewById(R.id.relativeCatName);
            this.catIcon = v.findViewById(R.id.imgCatIcon);
            this.catNameText = v.findViewById(R.id.txtCatName);

        }
    }
}

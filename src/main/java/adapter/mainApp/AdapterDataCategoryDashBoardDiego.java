/*
 * Shows categories in a RecyclerView, each row with its trimmed name and an image loaded by Glide,
 * using the app logo drawable as placeholder, error and fallback image. A null entry in the list
 * is drawn with the progress layout instead of a category. Taps on a category row go to the
 * listener set by setOnItemClickListener, with the row's current adapter position and type 0.
 */
package adapter.mainApp;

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

import java.util.ArrayList;

import model.allOther.DadaCatModuleServerFlyVideo;

public class AdapterDataCategoryDashBoardDiego extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public OnItemClickListener listener;
    /**
     * The constructor argument replaces this empty list, so a null argument makes getItemCount
     * throw NullPointerException.
     */
    public ArrayList<DadaCatModuleServerFlyVideo.DisplayCatList> categories = new ArrayList<>();

    public interface OnItemClickListener {
        /**
         * Receives the tapped row view, its adapter position and a type code; this adapter only
         * ever passes 0.
         */
        void onItemClick(View view, int position, int type);
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;
        public final View bottomLine;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.imgCatIcon);
            name = itemView.findViewById(R.id.txtCatName);
            bottomLine = itemView.findViewById(R.id.viewBottomLine);
        }
    }

    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(View itemView) {
            super(itemView);
        }
    }

    public AdapterDataCategoryDashBoardDiego(Context context,
                                             ArrayList<DadaCatModuleServerFlyVideo.DisplayCatList> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry selects the progress row (1) and any other entry a category row (0); these
        // codes must match the cases in onCreateViewHolder.
        return categories.get(position) != null ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Progress rows have no views to fill, so only category holders are bound.
        if (holder instanceof CategoryViewHolder) {
            final CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;

            // Reads the item at the holder's current adapter position rather than the position
            // argument.
            final DadaCatModuleServerFlyVideo.DisplayCatList category = categories.get(categoryHolder.getAdapterPosition());

            // Both the name and the image URL are trimmed, so neither may be null.
            categoryHolder.name.setText(category.getCatName().trim());

            Glide.with(context).load(category.getImage().trim())
                    .placeholder(R.drawable.app_logo_short_short_iguel)
                    .error(R.drawable.app_logo_short_short_iguel)
                    .fallback(R.drawable.app_logo_short_short_iguel).into(categoryHolder.icon);

            categoryHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read at tap time, so one set after binding still gets taps,
                    // and with none set taps are ignored; the position is also read at tap time,
                    // so it reflects moves since binding.
                    if (listener != null)
                        listener.onItemClick(view, categoryHolder.getAdapterPosition(), 0);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0: {
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_cat_module_item_list_view_for_video_ean, parent, false);
                return new CategoryViewHolder(itemView);
            }
            case 1: {
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_progbar_gif_for_gif_for_gif_ugust, parent, false);
                return new ProgressViewHolder(itemView);
            }
        }
        // Reached only for a view type other than 0 or 1, which getItemViewType never returns.
        return null;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so an item's id changes when items before it are inserted or
        // removed.
        return position;
    }
}

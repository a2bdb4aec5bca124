/*
 * Turns a list of tab categories into horizontal rows showing each category name, with the row
 * background and text color chosen by the category's selection flag. Null list elements get a
 * blank holder, which onBindViewHolder skips because it is not a TabViewHolder. Row taps go to the
 * listener set through setOnItemClickListener, with the row's position at tap time and a fixed
 * action code.
 */
package adapter.mainApp;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradario.app.R;

import java.util.ArrayList;
import java.util.List;

import model.allOther.DataTopTabCategoey;

public class AdapterTabCreationFlyStatusVideoAshton extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int VIEW_TYPE = 0;
    private final int VIEW_TYPE_NULL = 1;
    /**
     * Used while binding to look up text colors, so it must be non-null by the time rows are
     * bound.
     */
    public final Context context;
    /**
     * This is the same list object the caller passed in, so edits to it appear only after this
     * adapter is notified.
     */
    public List<DataTopTabCategoey> categories = new ArrayList<>();
    public OnItemClickListener itemClickListener;

    public AdapterTabCreationFlyStatusVideoAshton(Context context, List<DataTopTabCategoey> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public int getItemViewType(int position) {
        if (categories.get(position) != null){
            return VIEW_TYPE;
        }else {
            return VIEW_TYPE_NULL;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rowhori_dash_tab_creation_viewer_for_gif_atteo, parent, false);
            return new TabViewHolder(view);
        }else{
            // Reached only for null entries, which get an empty view.
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TabViewHolder){
            TabViewHolder tabViewHolder = (TabViewHolder) holder;
            DataTopTabCategoey category = categories.get(position);

            tabViewHolder.categoryText.setText(category.getTab_cat_name());

            // A value of 0 gets the black-text background, and every other value takes the
            // white-text branch. Both branches set background and color, so a reused row never
            // keeps the previous category's look.
            if (category.getTab_cat_is_selected() == 0){
                tabViewHolder.parentLayout.setBackgroundResource(R.drawable.drawable_tab_image_image_large_ael);
                tabViewHolder.categoryText.setTextColor(context.getResources().getColor(R.color.black));
            }else {
                tabViewHolder.parentLayout.setBackgroundResource(R.drawable.drawable_tab_app_color_large_for_likes_oel);
                tabViewHolder.categoryText.setTextColor(context.getResources().getColor(R.color.white));
            }

            // A new listener is set on each bind. getAdapterPosition is read on tap, so the index
            // follows any moves since binding, and it is NO_POSITION if the row is gone.
            tabViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null){
                        // Every row sends the same action code, so only the position tells rows
                        // apart.
                        itemClickListener.onItemClick(v, holder.getAdapterPosition(), 6000);
                    }
                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, int actionType);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class TabViewHolder extends RecyclerView.ViewHolder {
        public final TextView categoryText;
        public final RelativeLayout parentLayout;

        public TabViewHolder(View itemView) {
            super(itemView);

            categoryText = itemView.findViewById(R.id.txtCatName);
            parentLayout = itemView.findViewById(R.id.relativeParent);

        }
    }
}

/*
 * Turns a list of background entries into horizontal rows: each row's top label is tinted with the
 * entry's color code, and its bottom label shows only for the selected entry. A null list element
 * gets a blank slot, because getItemViewType tags it and onBindViewHolder then skips the plain
 * holder made for it. Row taps go to the single listener given to setOnItemClickListener, along
 * with the row's position at tap time.
 */
package adapter.mainApp;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradario.app.R;

import java.util.ArrayList;
import java.util.List;

import model.allOther.DadaCatModuleAndBackgroundVidFly;

public class AdapterSelectBackgroundUserDetailsMaddox extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int VIEW_TYPE = 0;
    private final int VIEW_TYPE_NULL = 1;
    /**
     * This is the caller's own list, not a copy, so changes to it appear only after this adapter
     * is notified. It must not be null, because getItemCount reads its size.
     */
    public List<DadaCatModuleAndBackgroundVidFly.BackgroundList> backgrounds = new ArrayList<>();
    public OnItemClickListener itemClickListener;

    public AdapterSelectBackgroundUserDetailsMaddox(Context context, List<DadaCatModuleAndBackgroundVidFly.BackgroundList> backgrounds) {
        this.backgrounds = backgrounds;
    }

    @Override
    public int getItemViewType(int position) {
        if (backgrounds.get(position) != null) {
            return VIEW_TYPE;
        } else {
            return VIEW_TYPE_NULL;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_hori_select_background_gif_native_atteo, parent, false);
            return new BackgroundViewHolder(view);
        } else {
            // Null entries in the list get an empty view as their slot.
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BackgroundViewHolder) {
            BackgroundViewHolder backgroundViewHolder = (BackgroundViewHolder) holder;
            DadaCatModuleAndBackgroundVidFly.BackgroundList dataBackground = backgrounds.get(position);

            // mutate() gives this row its own drawable state, so recoloring the shape does not
            // also recolor other rows that share the same background resource.
            LayerDrawable layerDrawable = (LayerDrawable) backgroundViewHolder.topText.getBackground().mutate();
            GradientDrawable shape =  (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.shape_id);
            // parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB". A code it cannot parse
            // throws, and the catch leaves the shape with the color it already had.
            try {
                shape.setColor(Color.parseColor(dataBackground.getColorCode()));
            }catch (Exception e){
                e.printStackTrace();
            }


            // Both branches set visibility because holders are reused, so a row bound after a
            // selected one must hide the label again. Any value other than 1 counts as unselected.
            if (dataBackground.getIsSelected() == 1) {
                backgroundViewHolder.bottomText.setVisibility(View.VISIBLE);
            } else {
                backgroundViewHolder.bottomText.setVisibility(View.GONE);
            }

            // A new listener replaces the old one on every bind. The position is read at tap time,
            // so it follows any moves since binding, and it is NO_POSITION if the row has been
            // removed.
            backgroundViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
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
        return backgrounds.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, int actionType);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class BackgroundViewHolder extends RecyclerView.ViewHolder {
        public final TextView bottomText;
        public final TextView topText;

        public BackgroundViewHolder(View itemView) {
            super(itemView);
            bottomText = itemView.findViewById(R.id.txtBackGrondBottom);
            topText = itemView.findViewById(R.id.txtBackGrondTop);

        }
    }
}

/*
 * Shows category chips as "#" plus the category name, and colours each chip from its selected flag
 * by editing one layer of the row's background drawable. A flag of 0 gives a ghost-white fill, a
 * 3-pixel subtext-coloured stroke and matching text. A flag of 1 gives a dark primary fill, a
 * 5-pixel white stroke and white text. A tap sends code 1 and the adapter position at tap time to
 * the listener set through setOnItemClickListener.
 */
package adapter.AllOther;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradario.app.R;

import java.util.ArrayList;

import model.allOther.DadaCatModuleAndBackgroundVidFly;

public class ChipModulePostKeyhashAdapterUserDetailsMaddox extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Held by reference, so each bind reads the isSelected flag as the caller last set it.
     */
    public final ArrayList<DadaCatModuleAndBackgroundVidFly.CatList> cats;
    public OnItemClickListener itemClickListener;

    public ChipModulePostKeyhashAdapterUserDetailsMaddox(Context context, ArrayList<DadaCatModuleAndBackgroundVidFly.CatList> cats) {
        this.cats = cats;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChipViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_chip_keyhash_my_view_for_image_ayden, parent, false));
    }

    @Override
    public int getItemCount() {
        return this.cats.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only ever reused for the same
        // position. onCreateViewHolder ignores the type and inflates the same chip layout for
        // every row.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        DadaCatModuleAndBackgroundVidFly.CatList catList = this.cats.get(position);
        ChipViewHolder chipViewHolder = (ChipViewHolder) holder;
        chipViewHolder.nameText.setText("#" + catList.getCatName());
        // mutate() gives this row's background its own drawable state, so recolouring one chip
        // does not change other chips built from the same drawable resource. The casts require the
        // background to be a LayerDrawable whose layer shape_keyhash_id is a GradientDrawable.
        GradientDrawable gradientDrawable = (GradientDrawable) ((LayerDrawable) chipViewHolder.mainLayout.getBackground().mutate()).findDrawableByLayerId(R.id.shape_keyhash_id);
        // The fill colour and the stroke/text colour come from two separate tests. A flag of 2,
        // for example, gets the dark fill but the 3-pixel subtext-coloured stroke and text.
        if (catList.getIsSelected().intValue() == 0) {
            gradientDrawable.setColor(ContextCompat.getColor(this.context, R.color.ghostWhite));
        } else {
            gradientDrawable.setColor(ContextCompat.getColor(this.context, R.color.colorPrimaryDark));
        }
        if (catList.getIsSelected().intValue() == 1) {
            chipViewHolder.nameText.setTextColor(ContextCompat.getColor(this.context, R.color.white));
            gradientDrawable.setStroke(5, ContextCompat.getColor(this.context, R.color.white));
        } else {
            chipViewHolder.nameText.setTextColor(ContextCompat.getColor(this.context, R.color.subTextColor));
            gradientDrawable.setStroke(3, ContextCompat.getColor(this.context, R.color.subTextColor));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ChipModulePostKeyhashAdapterUserDetailsMaddox.this.itemClickListener != null) {
                    // The position is read at tap time rather than captured at bind time, so it
                    // follows later changes to the list.
                    ChipModulePostKeyhashAdapterUserDetailsMaddox.this.itemClickListener.onItemClick(v, holder.getAdapterPosition(), 1);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, int code);
    }

    public class ChipViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final RelativeLayout mainLayout;

        public ChipViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.chipName);
            mainLayout = itemView.findViewById(R.id.mainrel);
        }
    }
}

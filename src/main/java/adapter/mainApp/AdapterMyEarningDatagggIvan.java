/*
 * Shows earning transactions in a RecyclerView. Each non-null entry becomes a row with its text, a
 * relative date worked out from its unix creation time, an avatar from Glide, and a view-post link
 * when it has a post id. Null entries become pagination loader rows. Taps go to one
 * OnItemClickListener with an action id: 0 for the row, 63 for the avatar, 64 for the view-post
 * link.
 */
package adapter.mainApp;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dradario.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import model.appDashboard.DataMyEarningTransaction;

import util.UtilsData;

public class AdapterMyEarningDatagggIvan extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;

    /**
     * items must not be null, because getItemCount calls size on it. The list passed in replaces
     * the empty default.
     */
    public AdapterMyEarningDatagggIvan(Context context, List<DataMyEarningTransaction.EarningHistory> items) {
        this.context = context;
        this.items = items;
    }

    // List
    public List<DataMyEarningTransaction.EarningHistory> items = new ArrayList<>();

    /**
     * actionId is 0 for a row tap, 63 for an avatar tap and 64 for a view-post tap.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, int actionId);
    }

    public OnItemClickListener itemClickListener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof EarningViewHolder) {
            final EarningViewHolder earningViewHolder = (EarningViewHolder) holder;
            // Read by the holder's adapter position instead of the position argument.
            final DataMyEarningTransaction.EarningHistory transaction = items.get(holder.getAdapterPosition());

            //Set Data
            earningViewHolder.titleText.setText(transaction.getText());
            // The creation date arrives as a string and is parsed as a long before being turned
            // into relative text; a non-numeric value throws NumberFormatException.
            long createUnixDate = Long.parseLong(transaction.getCreatedUnixDate());
            String relativeTime = UtilsData.fetchRelativeDateTime(createUnixDate);
            earningViewHolder.dateText.setText(relativeTime);
            // A post id of 0 means no linked post. Both cases set visibility, so a recycled holder
            // never keeps the link from another row.
            if (transaction.getPostId() != 0) {
                earningViewHolder.viewPostText.setVisibility(View.VISIBLE);
            } else {
                earningViewHolder.viewPostText.setVisibility(View.GONE);
            }

            //Glide
            Glide.with(context)
                    .load(transaction.getAction_user_profile())
                    .placeholder(R.drawable.app_logo_short_short_iguel)
                    .error(R.drawable.app_logo_short_short_iguel)
                    .fallback(R.drawable.app_logo_short_short_iguel)
                    .into(earningViewHolder.avatarImage);

            //Click Listener
            earningViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the tapped view and the position as it stands at tap time; a holder no
                    // longer in the adapter reports -1.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, holder.getAdapterPosition(), 0);
                    }
                }
            });

            earningViewHolder.avatarImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The avatar's own listener gets action id 63.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, holder.getAdapterPosition(), 63);
                    }
                }
            });

            earningViewHolder.viewPostText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The link's listener gets action id 64; it can only be tapped while visible,
                    // which means a non-zero post id.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, holder.getAdapterPosition(), 64);
                    }
                }
            });

        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 99 marks a null loader entry and 1 a transaction. onCreateViewHolder uses the same two
     * values.
     */
    @Override
    public int getItemViewType(int position) {

        if (items.get(position) == null) {
            return 99;
        } else {
            return 1;
        }
    }

    /**
     * Loader rows here use a different layout from the dashboard adapters' loader; any view type
     * other than 1 or 99 returns null.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;
        if (viewType == 1) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_my_earning_transaction_list_for_image_reston, parent, false);
            holder = new EarningViewHolder(itemView);
        } else if (viewType == 99) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_comment_pagination_loader_take_alert_for_gif_esse, parent, false);
            holder = new ProgressViewHolder(itemView);
        } else {
            holder = null;
        }

        return holder;
    }

    /**
     * Replaces any earlier listener; null turns tap reporting off.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Holds the avatar and the three text views of a transaction row; the ids must exist in the
     * transaction row layout.
     */
    public class EarningViewHolder extends RecyclerView.ViewHolder {

        public final CircleImageView avatarImage;
        public final TextView titleText, dateText, viewPostText;

        public EarningViewHolder(View itemView) {
            super(itemView);
            avatarImage = itemView.findViewById(R.id.imgImage);
            titleText = itemView.findViewById(R.id.txtTitle);
            dateText = itemView.findViewById(R.id.txtDate);
            viewPostText = itemView.findViewById(R.id.txtViewPost);
        }

    }

    /**
     * Inner class for loader rows, which get no binding.
     */
    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void PassHeaderdataToAdapter(DataMyEarningTransaction.EarningState myEarningState) {
    }

}

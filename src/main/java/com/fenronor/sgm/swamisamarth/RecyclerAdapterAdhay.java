/*
 * Shows the 21 Adhyay chapters as a list of title cards and opens a separate scrolling screen for
 * whichever card is tapped. RecyclerView calls onCreateViewHolder to inflate a card, and the
 * ViewHolder constructor attaches a click handler that picks the target activity from the row's
 * current position. onBindViewHolder then reads the chosen language from the "languageSharedPref"
 * preferences and fills the card's title from one of four parallel arrays. getItemCount takes the
 * row count from the titles array. So the four arrays, the click switch and that count must all
 * stay aligned index by index.
 */
package com.fenronor.sgm.swamisamarth;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import static android.content.Context.MODE_PRIVATE;

/**
 * Stateless apart from the four title arrays. The language is looked up again on every bind rather
 * than held here, so rows show a new language once they are rebound.
 */
class RecyclerAdapterAdhay extends RecyclerView.Adapter<RecyclerAdapterAdhay.ViewHolder>{


    /**
     * One holder per inflated card. RecyclerView recycles holders across positions, so nothing
     * position-specific is stored here.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{

        TextView itemTitle;
        ImageView itemImage;
        /**
         * Taken from the item view so that both the click handler and onBindViewHolder can start
         * activities and read preferences without a separate Context being passed in.
         */
        private Context context;

        ViewHolder(View itemView) {
            super(itemView);
            context=itemView.getContext();
            itemTitle=itemView.findViewById(R.id.category_item_title);
            // The listener is attached once per holder, not per bind. That is why it asks for the
            // position at click time instead of capturing the bound position, which would go stale
            // after recycling.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent;
                    // Position n opens the activity for chapter n+1; for example, tapping the
                    // tenth card (position 9) starts ScrollingAdhyay10, and position 0 starts
                    // ScrollingAdhyay. Cases 0 to 20 cover all 21 rows.
                    switch (getAdapterPosition()){
                        case 0:
                            intent=new Intent(context, ScrollingAdhyay.class);
                            context.startActivity(intent);
                            break;
                        case 1:
                            intent=new Intent(context, ScrollingAdhyay2.class);
                            context.startActivity(intent);
                            break;
                        case 2:
                            intent=new Intent(context, ScrollingAdhyay3.class);
                            context.startActivity(intent);
                            break;
                        case 3:
                            intent=new Intent(context, ScrollingAdhyay4.class);
                            context.startActivity(intent);
                            break;
                        case 4:
                            intent=new Intent(context, ScrollingAdhyay5.class);
                            context.startActivity(intent);
                            break;
                        case 5:
                            intent=new Intent(context, ScrollingAdhyay6.class);
                            context.startActivity(intent);
                            break;
                        case 6:
                            intent=new Intent(context, ScrollingAdhyay7.class);
                            context.startActivity(intent);
                            break;
                        case 7:
                            intent=new Intent(context, ScrollingAdhyay8.class);
                            context.startActivity(intent);
                            break;
                        case 8:
                            intent=new Intent(context, ScrollingAdhyay9.class);
                            context.startActivity(intent);
                            break;
                        case 9:
                            intent=new Intent(context, ScrollingAdhyay10.class);
                            context.startActivity(intent);
                            break;
                        case 10:
                            intent=new Intent(context, ScrollingAdhyay11.class);
                            context.startActivity(intent);
                            break;
                        case 11:
                            intent=new Intent(context, ScrollingAdhyay12.class);
                            context.startActivity(intent);
                            break;
                        case 12:
                            intent=new Intent(context, ScrollingAdhyay13.class);
                            context.startActivity(intent);
                            break;
                        case 13:
                            intent=new Intent(context, ScrollingAdhyay14.class);
                            context.startActivity(intent);
                            break;
                        case 14:
                            intent=new Intent(context, ScrollingAdhyay15.class);
                            context.startActivity(intent);
                            break;
                        case 15:
                            intent=new Intent(context, ScrollingAdhyay16.class);
                            context.startActivity(intent);
                            break;
                        case 16:
                            intent=new Intent(context, ScrollingAdhyay17.class);
                            context.startActivity(intent);
                            break;
                        case 17:
                            intent=new Intent(context, ScrollingAdhyay18.class);
                            context.startActivity(intent);
                            break;
                        case 18:
                            intent=new Intent(context, ScrollingAdhyay19.class);
                            context.startActivity(intent);
                            break;
                        case 19:
                            intent=new Intent(context, ScrollingAdhyay20.class);
                            context.startActivity(intent);
                            break;
                        case 20:
                            intent=new Intent(context, ScrollingAdhyay21.class);
                            context.startActivity(intent);
                            break;
                        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the
                        // holder is not bound or a layout update is pending, so a tap at that
                        // moment lands here and does nothing.
                        default:
                            break;
                    }
                }
            });
        }
    }

    /**
     * Used for the MARATHI setting and also the source of getItemCount. Its index order must match
     * the click switch, so entry k labels the row that opens chapter k+1.
     */
    private String[] titles = {"|| अध्याय १ ||",
            "|| अध्याय २ ||",
            "|| अध्याय ३ ||",
            "|| अध्याय ४ ||",
            "|| अध्याय ५ ||",
            "|| अध्याय ६ ||",
            "|| अध्याय ७ ||",
            "|| अध्याय ८ ||",
            "|| अध्याय ९ ||",
            "|| अध्याय १० ||",
            "|| अध्याय ११ ||",
            "|| अध्याय १२ ||",
            "|| अध्याय १३ ||",
            "|| अध्याय १४ ||",
            "|| अध्याय १५ ||",
            "|| अध्याय १६ ||",
            "|| अध्याय १७ ||",
            "|| अध्याय १८ ||",
            "|| अध्याय १९ ||",
            "|| अध्याय २० ||",
            "|| अध्याय २१ ||"};
    /**
     * Holds the same strings as titles. Kept as its own array so the HINDI case can be edited
     * independently; it must keep 21 entries in the same order.
     */
    private String[] hindi_titles = {"|| अध्याय १ ||",
            "|| अध्याय २ ||",
            "|| अध्याय ३ ||",
            "|| अध्याय ४ ||",
            "|| अध्याय ५ ||",
            "|| अध्याय ६ ||",
            "|| अध्याय ७ ||",
            "|| अध्याय ८ ||",
            "|| अध्याय ९ ||",
            "|| अध्याय १० ||",
            "|| अध्याय ११ ||",
            "|| अध्याय १२ ||",
            "|| अध्याय १३ ||",
            "|| अध्याय १४ ||",
            "|| अध्याय १५ ||",
            "|| अध्याय १६ ||",
            "|| अध्याय १७ ||",
            "|| अध्याय १८ ||",
            "|| अध्याय १९ ||",
            "|| अध्याय २० ||",
            "|| अध्याय २१ ||"
    };
    /**
     * English labels for the ENGLISH case, with one entry per chapter in the same order as titles.
     */
    private String[] english_titles = {"|| Adhyay 1 ||",
            "|| Adhyay 2 ||",
            "|| Adhyay 3 ||",
            "|| Adhyay 4 ||",
            "|| Adhyay 5 ||",
            "|| Adhyay 6 ||",
            "|| Adhyay 7 ||",
            "|| Adhyay 8 ||",
            "|| Adhyay 9 ||",
            "|| Adhyay 10 ||",
            "|| Adhyay 11 ||",
            "|| Adhyay 12 ||",
            "|| Adhyay 13 ||",
            "|| Adhyay 14 ||",
            "|| Adhyay 15 ||",
            "|| Adhyay 16 ||",
            "|| Adhyay 17 ||",
            "|| Adhyay 18 ||",
            "|| Adhyay 19 ||",
            "|| Adhyay 20 ||",
            "|| Adhyay 21 ||"
    };
    /**
     * Telugu labels for the TELUGU case, with the same length and order as titles.
     */
    private String[] telgu_titles = {"|| అధ్యాయము 1 ||",
            "|| అధ్యాయము 2 ||",
            "|| అధ్యాయము 3 ||",
            "|| అధ్యాయము 4 ||",
            "|| అధ్యాయము 5 ||",
            "|| అధ్యాయము 6 ||",
            "|| అధ్యాయము 7 ||",
            "|| అధ్యాయము 8 ||",
            "|| అధ్యాయము 9 ||",
            "|| అధ్యాయము 10 ||",
            "|| అధ్యాయము 11 ||",
            "|| అధ్యాయము 12 ||",
            "|| అధ్యాయము 13 ||",
            "|| అధ్యాయము 14 ||",
            "|| అధ్యాయము 15 ||",
            "|| అధ్యాయము 16 ||",
            "|| అధ్యాయము 17 ||",
            "|| అధ్యాయము 18 ||",
            "|| అధ్యాయము 19 ||",
            "|| అధ్యాయము 20 ||",
            "|| అధ్యాయము 21 ||"
    };


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to itself. Passing parent still
        // lets the card's layout params resolve against the list.
        View layout= LayoutInflater.from(parent.getContext()).inflate(R.layout.category_card_layout,parent,false);
        return new ViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Uses the holder's context to open the same private preferences file that the language
        // setting is saved to.
        Context context = holder.context;
        SharedPreferences shared = context.getSharedPreferences("languageSharedPref", MODE_PRIVATE);
        // Falls back to MARATHI when no language has been stored yet, so a first run shows the
        // titles array.
        String language = shared.getString(IAppConstant.LANGUAGE, IAppConstant.MARATHI);
        // Case labels in a string switch must be compile-time constants. A stored value that
        // matches none of the four leaves the TextView untouched, so a recycled card would keep
        // the text from its previous bind.
        switch (language){
            case IAppConstant.HINDI:
                holder.itemTitle.setText(hindi_titles[position]);
                break;
            case IAppConstant.MARATHI:
                holder.itemTitle.setText(titles[position]);
                break;
            case IAppConstant.TELUGU:
                holder.itemTitle.setText(telgu_titles[position]);
                break;
            case IAppConstant.ENGLISH:
                holder.itemTitle.setText(english_titles[position]);
        }

    }

    /**
     * Every other array is indexed by the same position, so each must have at least titles.length
     * (21) entries or onBindViewHolder throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public int getItemCount() {
        return titles.length;
    }
}

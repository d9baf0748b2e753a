/*
 * Lists eight prayer and hymn titles as cards and opens the matching scrolling screen when one is
 * tapped. It follows the same flow as the chapter list: inflate the card, attach a position-based
 * click switch in the ViewHolder, then fill the title at bind time from the array selected by the
 * language stored in "languageSharedPref". The four arrays and the eight switch cases share one
 * index order, and the row count comes from titles.
 */
package com.fenronor.sgm.swamisamarth;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import static android.content.Context.MODE_PRIVATE;

/**
 * Keeps no state besides the title arrays; the language is re-read on each bind.
 */
class RecyclerAdapterStrotra extends RecyclerView.Adapter<RecyclerAdapterStrotra.ViewHolder>{


    static class ViewHolder extends RecyclerView.ViewHolder{

        TextView itemTitle;
        private Context context;

        ViewHolder(View itemView) {
            super(itemView);
            context=itemView.getContext();
            itemTitle=itemView.findViewById(R.id.category_item_title);
            // Attached once when the holder is built. The current position is fetched on each tap
            // because the holder is reused for different rows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent;
                    // Each position maps to its own activity; for example, position 4 opens
                    // ScrollingAarti and position 5 opens ScrollingAarti1. Cases 0 to 7 match the
                    // eight titles.
                    switch (getAdapterPosition()){
                        case 0:
                            intent=new Intent(context, ScrollingTarakMantra.class);
                            context.startActivity(intent);
                            break;
                        case 1:
                            intent=new Intent(context, ScrollingStavan.class);
                            context.startActivity(intent);
                            break;
                        case 2:
                            intent=new Intent(context, ScrollingStotra.class);
                            context.startActivity(intent);
                            break;
                        case 3:
                            intent=new Intent(context, ScrollingAshtak.class);
                            context.startActivity(intent);
                            break;
                        case 4:
                            intent=new Intent(context, ScrollingAarti.class);
                            context.startActivity(intent);
                            break;
                        case 5:
                            intent=new Intent(context, ScrollingAarti1.class);
                            context.startActivity(intent);
                            break;
                        case 6:
                            intent=new Intent(context, ScrollingManasPooja.class);
                            context.startActivity(intent);
                            break;
                        case 7:
                            intent=new Intent(context, ScrollingMantraMala.class);
                            context.startActivity(intent);
                            break;
                        // Reached when getAdapterPosition returns NO_POSITION (-1) during an
                        // update, so the tap is ignored.
                        default:
                            break;
                    }
                }
            });
        }
    }

    /**
     * Drives getItemCount and serves the MARATHI case. Reordering it requires reordering the other
     * three arrays and the click cases to match.
     */
    private String[] titles = {"श्री स्वामी समर्थ तारक मंत्र",
            " श्री स्वामी समर्थ स्तवन ",
            "श्री अक्कलकोट स्वामी स्तोत्र",
            "श्री स्वामी समर्थाष्टक",
            "श्री स्वामी महाराजांची आरती १ ",
            "श्री स्वामी महाराजांची आरती २ ",
            "श्री स्वामी समर्थ मानस पूजा",
            "श्री स्वामी समर्थ मालामंत्र स्तोत्र"};
    /**
     * English labels, indexed by position in the same order as titles.
     */
    private String[] english_titles = {"Shri Swami Samarth Tarak Mantra",
            "Shri Swami Samarth Stavan",
            "Shri Akkalkot Swami Stotra",
            "Shri Swami Samarthashtak",
            "Shri Swami Maharaj Aarti 1",
            "Shri Swami Maharaj Aarti 2",
            "Shri Swami Samarth Manas Pooja",
            "Shri Swami Samarth Malamantra Stotra"};
    private String[] hindi_titles = {"श्री स्वामी समर्थ तारक मंत्र",
            "श्री स्वामी समर्थ स्तवन",
            "श्री अक्कलकोट स्वामी स्तोत्र",
            "श्री स्वामी समर्थाष्टक",
            "श्री स्वामी महाराज की आरती १",
            "श्री स्वामी महाराज की आरती २",
            "श्री स्वामी समर्थ मानस पूजा",
            "श्री स्वामी समर्थ मालामंत्र स्तोत्र"};
    private String[] telgu_titles =  {"శ్రీ స్వామి సమర్థ తారక మంత్రం",
            "శ్రీ స్వామి సమర్థ స్తవనం",
            "శ్రీ అక్కల్కోట్ స్వామి స్తోత్రం",
            "శ్రీ స్వామి సమర్థాష్టకం",
            "శ్రీ స్వామి మహారాజ్ ఆరతి 1",
            "శ్రీ స్వామి మహారాజ్ ఆరతి 2",
            "శ్రీ స్వామి సమర్థ మానస పూజ",
            "శ్రీ స్వామి సమర్థ మాలామంత్ర స్తోత్రం"};
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View layout= LayoutInflater.from(parent.getContext()).inflate(R.layout.category_card_layout,parent,false);
        return new ViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Reads the language on every bind, with MARATHI as the default when unset. A value
        // matching no case leaves the previous text on a recycled card.
        Context context = holder.context;
        SharedPreferences shared = context.getSharedPreferences("languageSharedPref", MODE_PRIVATE);
        String language = shared.getString(IAppConstant.LANGUAGE, IAppConstant.MARATHI);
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
     * Returns 8. Each localized array must have at least this many entries, or binding the last
     * rows throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public int getItemCount() {
        return titles.length;
    }
}

/*
 * Feeds a RecyclerView carousel from two parallel arrays of resource ids, with one item per entry
 * in the image array. onCreateViewHolder inflates the item layout and caches its three text views
 * in a CarouselViewHolder. onBindViewHolder casts the holder and hands it to bindItem, which sets
 * the background and tip text and wires the play button to report the item's position to the
 * supplied listener.
 */
package com.belvetro.home.page.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvetro.home.HomeLayoutIds;
import com.belvetro.home.HomeViewIds;

public class CarouselAdapter extends RecyclerView.Adapter {
    /**
     * Parallel to textResources. The item count comes from this array alone, so textResources
     * needs at least as many entries, or binding an index past its end throws.
     */
    private int[] imageResources;
    private int[] textResources;
    /**
     * May be null, in which case play-button clicks do nothing.
     */
    private OnCarouselClickListener listener;

    public interface OnCarouselClickListener {
        void onItemClick(int position);
    }

    public CarouselAdapter(int[] imageResources,int[] textResources, OnCarouselClickListener listener) {
        this.imageResources = imageResources;
        this.textResources = textResources;
        this.listener = listener;
    }


    static class CarouselViewHolder extends RecyclerView.ViewHolder {
        TextView backgroundView;
        TextView playButton;
        TextView tipsView;

        /**
         * Looks up the three views once per inflated item, so binding does not repeat the
         * findViewById calls.
         */
        CarouselViewHolder(View itemView) {
            super(itemView);
            backgroundView = itemView.findViewById(HomeViewIds.tv_bg);
            playButton = itemView.findViewById(HomeViewIds.tv_play);
            tipsView = itemView.findViewById(HomeViewIds.tv_tips_text);
        }
    }


    @NonNull
    @Override
    public CarouselViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(HomeLayoutIds.carousel_item, parent, false);
        return new CarouselViewHolder(view);
    }



    @Override
    public int getItemCount() {
        return imageResources.length;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((CarouselViewHolder) holder,position);
    }

    /**
     * The click handler captures the position passed at bind time, so the listener receives the
     * index the item had when it was last bound.
     */
    public void bindItem(CarouselViewHolder holder, int position) {
        holder.backgroundView.setBackgroundResource(imageResources[position]);
        holder.backgroundView.setBackgroundResource(imageResources[position]);
        holder.tipsView.setText(textResources[position]);
        holder.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }
}

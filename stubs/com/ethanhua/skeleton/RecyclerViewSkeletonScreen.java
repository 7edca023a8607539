// Stand-in for ethanhua Skeleton's RecyclerViewSkeletonScreen (and its Builder): show() puts a
// placeholder adapter with `count` rows of the `load` layout (inside a shimmering ShimmerLayout when
// shimmer is on) on the RecyclerView; hide() puts the real adapter back.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class RecyclerViewSkeletonScreen implements SkeletonScreen {
    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter<?> actualAdapter;
    private final RecyclerView.Adapter<?> skeletonAdapter;
    private final boolean frozen;

    private RecyclerViewSkeletonScreen(Builder builder) {
        recyclerView = builder.recyclerView;
        actualAdapter = builder.adapter;
        skeletonAdapter = new PlaceholderAdapter(builder);
        frozen = builder.frozen;
    }

    @Override
    public void show() {
        recyclerView.setAdapter(skeletonAdapter);
        recyclerView.suppressLayout(frozen);
    }

    @Override
    public void hide() {
        recyclerView.suppressLayout(false);
        recyclerView.setAdapter(actualAdapter);
    }

    public static class Builder {
        final RecyclerView recyclerView;
        RecyclerView.Adapter<?> adapter;
        int count = 10;
        int layoutRes;
        boolean shimmer = true;
        int duration = 1000;
        int angle = 20;
        /**
         * This stays 0 unless color() is called, so the shimmer keeps ShimmerLayout's own colour;
         * the Skeleton library's Builder starts from its own shimmer colour resource.
         */
        int color;
        boolean frozen = true;

        public Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public Builder adapter(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder count(int count) {
            this.count = count;
            return this;
        }

        public Builder load(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder angle(int angle) {
            this.angle = angle;
            return this;
        }

        /** Shimmer colour as a colour resource id. */
        public Builder color(int colorRes) {
            this.color = ContextCompat.getColor(recyclerView.getContext(), colorRes);
            return this;
        }

        public Builder frozen(boolean frozen) {
            this.frozen = frozen;
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }

    private static final class PlaceholderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final Builder b;

        PlaceholderAdapter(Builder builder) {
            b = builder;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View item;
            if (b.shimmer) {
                ShimmerLayout shimmer = new ShimmerLayout(parent.getContext());
                shimmer.setShimmerAnimationDuration(b.duration);
                shimmer.setShimmerAngle(b.angle);
                if (b.color != 0) shimmer.setShimmerColor(b.color);
                inflater.inflate(b.layoutRes, shimmer, true);
                shimmer.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                item = shimmer;
            } else {
                item = inflater.inflate(b.layoutRes, parent, false);
            }
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            if (holder.itemView instanceof ShimmerLayout) ((ShimmerLayout) holder.itemView).startShimmerAnimation();
        }

        @Override
        public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
            if (holder.itemView instanceof ShimmerLayout) ((ShimmerLayout) holder.itemView).stopShimmerAnimation();
        }

        @Override
        public int getItemCount() {
            return b.count;
        }
    }
}

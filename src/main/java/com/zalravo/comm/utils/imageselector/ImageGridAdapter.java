/*
 * Builds the cells for a picture grid, with subclasses supplying the pictures and the click action
 * of the add cell. The item count is the picture count plus one add cell when showAdd() is true.
 * Positions below imageCount() hold pictures and the last position holds the add cell.
 * onCreateViewHolder builds every cell in code as a square frame with three overlaid views. The
 * add cell is set up once, when it is created. Picture cells are filled on each bind through
 * bindImage, which the subclass implements.
 */
package com.zalravo.comm.utils.imageselector;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The cells of the picture grids: a square picture with an optional note over it and a delete
 * mark, or the "+" cell that adds pictures.
 */
abstract class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.Cell> {

    /**
     * Chosen by position alone: positions below imageCount() are TYPE_IMAGE and anything past them
     * is TYPE_ADD.
     */
    static final int TYPE_IMAGE = 0;
    static final int TYPE_ADD = 1;

    /** the "+" cell's picture; 0 shows a plus sign */
    int addImageRes;

    /**
     * Holds the three overlaid views, which are created once in onCreateViewHolder and reused on
     * every bind.
     */
    static class Cell extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView note;
        final TextView delete;

        Cell(FrameLayout root, ImageView image, TextView note, TextView delete) {
            super(root);
            this.image = image;
            this.note = note;
            this.delete = delete;
        }
    }

    /** how many pictures there are */
    abstract int imageCount();

    /** whether the "+" cell shows after the pictures */
    abstract boolean showAdd();

    /**
     * Called only for positions below imageCount(). The subclass must set the note, the delete
     * mark and the click listeners each time, because cells are recycled.
     */
    abstract void bindImage(Cell cell, int position);

    /**
     * Fired by the click listener that onCreateViewHolder attaches to the add cell.
     */
    abstract void onClickAdd();

    @Override
    public int getItemCount() {
        // With 3 pictures and showAdd() true this gives 4, and the add cell sits at position 3.
        return imageCount() + (showAdd() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < imageCount() ? TYPE_IMAGE : TYPE_ADD;
    }

    @NonNull
    @Override
    public Cell onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout root = new FrameLayout(parent.getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Passing the width spec as the height as well makes every cell as tall as it is
                // wide.
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            }
        };
        // Converts 4dp to pixels; at a density of 2 this is 8px.
        int pad = (int) (4 * parent.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView image = new ImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // This grey shows while a picture is loading or when none is loaded.
        image.setBackgroundColor(Color.parseColor("#E3E6EC"));
        root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView note = new TextView(parent.getContext());
        note.setGravity(Gravity.CENTER);
        note.setTextColor(Color.WHITE);
        root.addView(note, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView delete = new TextView(parent.getContext());
        delete.setText("×");
        delete.setTextColor(Color.WHITE);
        delete.setBackgroundColor(Color.parseColor("#99000000"));
        delete.setGravity(Gravity.CENTER);
        int size = (int) (20 * parent.getResources().getDisplayMetrics().density);
        // A 20dp square pinned to the top end corner, drawn above the picture and the note.
        root.addView(delete, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        Cell cell = new Cell(root, image, note, delete);
        // The view type of a holder never changes, so the add cell's plus text, its colour and its
        // click listener are set here only once. Picture cells get their listeners in bindImage
        // instead.
        if (viewType == TYPE_ADD) {
            note.setText("+");
            note.setTextColor(Color.parseColor("#999999"));
            note.setTextSize(28);
            delete.setVisibility(View.GONE);
            root.setOnClickListener(v -> onClickAdd());
        }
        return cell;
    }

    @Override
    public void onBindViewHolder(@NonNull Cell cell, int position) {
        // When addImageRes is 0 the add cell is left as created and keeps its plus sign.
        if (getItemViewType(position) == TYPE_IMAGE) {
            bindImage(cell, position);
        } else if (addImageRes != 0) {
            cell.image.setImageResource(addImageRes);
            // Clearing the note hides the plus sign so that only the resource picture shows.
            cell.note.setText("");
        }
    }
}

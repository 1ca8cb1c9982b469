/*
 * Highlights the pressed filter row while a finger is down and clears the highlight when the
 * gesture ends. On DOWN it stores the holder's adapter position as the adapter's selected position
 * and redraws the other rows; UP and CANCEL reset it to -1. Two FilterAdapter classes share this
 * listener, and the kind field picks which casts and branch onTouch uses.
 */
package app.shop.filter;

import android.view.MotionEvent;
import android.view.View;

public final class RecyclerTouchListener implements View.OnTouchListener {

    public final Object owner;
    public final Object holder;
    /**
     * Set by the constructor: 0 for the FilterAdapter in this package, 1 for
     * app.filter.FilterAdapter. onTouch casts owner and holder according to it, so the pair must
     * match.
     */
    public final int kind;

    public RecyclerTouchListener(FilterAdapter owner, FilterAdapter.FilterViewHolder holder) {
        this.kind = 0;
        this.owner = owner;
        this.holder = holder;
    }

    public RecyclerTouchListener(app.filter.FilterAdapter owner, app.filter.FilterAdapter.FilterViewHolder holder) {
        this.kind = 1;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 0:
                {
                    FilterAdapter adapter = (FilterAdapter) this.owner;
                    FilterAdapter.FilterViewHolder viewHolder = (FilterAdapter.FilterViewHolder) this.holder;
                    // selectedPosition is -1 when no item is pressed. UP and CANCEL both clear it
                    // and redraw every item, but only UP performs the click. MOVE and other
                    // actions change nothing.
                    int action = event.getAction();
                    if (action != MotionEvent.ACTION_DOWN) {
                        if (action != MotionEvent.ACTION_UP) {
                            if (action == MotionEvent.ACTION_CANCEL) {
                                adapter.setSelectedPosition(-1);
                                adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                            }
                        } else {
                            adapter.setSelectedPosition(-1);
                            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                            // The click is triggered here, after the highlight is cleared and all
                            // rows are redrawn, so listeners on the view see the click with no row
                            // selected.
                            view.performClick();
                        }
                    } else {
                        // Redraw every item except the pressed one.
                        int adapterPosition = viewHolder.getAdapterPosition();
                        adapter.setSelectedPosition(adapterPosition);
                        // With 5 items and a press at position 2, this call redraws positions 0
                        // and 1, and the next call starts at 3 with count 5 - 3 = 2, redrawing 3
                        // and 4.
                        adapter.notifyItemRangeChanged(0, adapterPosition);
                        int next = adapterPosition + 1;
                        adapter.notifyItemRangeChanged(next, adapter.getItemCount() - next);
                    }
                    // Returning false leaves the event unconsumed, so the view still gets its
                    // normal touch handling.
                    return false;
                }
            // Same steps as case 0 for the app.filter adapter and holder types, reached when kind
            // is 1.
            default:
                {
                    app.filter.FilterAdapter adapter = (app.filter.FilterAdapter) this.owner;
                    app.filter.FilterAdapter.FilterViewHolder viewHolder = (app.filter.FilterAdapter.FilterViewHolder) this.holder;
                    int action = event.getAction();
                    if (action != MotionEvent.ACTION_DOWN) {
                        if (action != MotionEvent.ACTION_UP) {
                            if (action == MotionEvent.ACTION_CANCEL) {
                                adapter.setSelectedPosition(-1);
                                adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                            }
                        } else {
                            adapter.setSelectedPosition(-1);
                            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                            view.performClick();
                        }
                    } else {
                        // Redraw every item except the pressed one.
                        int adapterPosition = viewHolder.getAdapterPosition();
                        adapter.setSelectedPosition(adapterPosition);
                        adapter.notifyItemRangeChanged(0, adapterPosition);
                        int next = adapterPosition + 1;
                        adapter.notifyItemRangeChanged(next, adapter.getItemCount() - next);
                    }
                    return false;
                }
        }
    }
}

/*
 * Declares a step-by-step guide overlay. Callers queue DataItems with setData, call showLead to
 * display the first one, and use onNextLead to advance; Builder returns the LeadDialog
 * implementation. Each DataItem pairs an anchor view with a layout to inflate and a listener that
 * positions that layout.
 */
package com.zalravo.cargo_owner.lead;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

public interface ILeadDialog {

    ILeadDialog setData(DataItem target);

    void dismissLead();

    void showLead();

    void onNextLead();


    /********************* 外部类 **************************/

    /**
     * 引导View
     */
    final class Builder {

        public static ILeadDialog build(Context context) {
            // Each call creates a new dialog with its own empty queue.
            return new LeadDialog(context);
        }
    }

    /**
     * 引导Item
     */
    class DataItem {
        public View target;
        public int layOutId;
        /**
         * Id of a view inside the inflated layout that advances to the next item when clicked. The
         * shorter constructor leaves it at 0, and LeadDialog then wires no click.
         */
        public int nextId;
        public EnumLocation location;
        public addViewListener listener;

        public DataItem(@LayoutRes int layOutId, @IdRes int nextId, EnumLocation location,
                        View target, addViewListener listener) {
            this.location = location;
            this.target = target;
            this.layOutId = layOutId;
            this.nextId = nextId;
            this.listener = listener;
        }

        public DataItem(int layOutId, EnumLocation location, View target, addViewListener listener) {
            this.location = location;
            this.target = target;
            this.layOutId = layOutId;
            this.listener = listener;
        }

    }

    /**
     * 布局监听
     */
    interface addViewListener {
        /**
         * Receives the anchor's visible rectangle and the freshly inflated layout, so the
         * implementer can position the layout, for example with EnumLocation.location.
         */
        void onLayoutView(ILeadDialog lead, DataItem item, Rect rect, View view);
    }

}

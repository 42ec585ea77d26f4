/*
 * Caches the child views of one list row, following the adapter convertView pattern. from inflates
 * a new row when none is recycled, and otherwise returns the holder stored in the recycled row's
 * tag. getView finds each child by id once and keeps it in a SparseArray for later calls.
 */
package ui;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewHolder {

    public View itemView;
    public SparseArray<View> views;

    public ViewHolder(Context context, ViewGroup parent, int resId){
        this.views = new SparseArray<>();
        // Inflates without attaching to parent so the adapter can return the row itself; the
        // holder is saved as the tag so from can recover it.
        itemView = LayoutInflater.from(context).inflate(resId, parent, false);
        itemView.setTag(this);
    }

    public static ViewHolder from(Context context, View convertView, ViewGroup parent, int resId){
        if (convertView == null){
            return new ViewHolder(context,parent,resId);
        }else {
            // Requires recycled rows to have been created by this class; a view tagged with
            // anything else fails this cast.
            return (ViewHolder) convertView.getTag();
        }
    }

    public <T extends View> T getView(int viewId){
        // Only found views are cached, so an id missing from the row is searched again on every
        // call and returns null.
        T view = (T) views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (view != null) {
                views.put(viewId, view);
            }
        }
        return view;
    }

    public View getItemView(){
        return itemView;
    }
}

/*
 * Three RecyclerView columns of equal width, each driven by a CityAdapter bound to one level. Taps
 * go to onClickCity, which updates the open path in path, then either fills the next column with
 * the tapped place's children or, at a leaf, toggles an ECityAddress in selectList. isMarked
 * recomputes each row's colour on every rebind, comparing the path by object and selectList by
 * area code. Nothing can be shown or tapped until setOriginalData has filled the first column.
 */
package com.zalravo.comm.widget.selectcityv2;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalravo.comm.data.entity.ECity;
import com.zalravo.comm.data.entity.ECityAddress;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses places along the path province -> city -> district, one column each. A place without
 * children ends the path and becomes a choice; with setMultiple(false) the first choice goes to
 * the listener at once, else choices gather until commit().
 */
public class SelectCityViewPath3Choose extends LinearLayout {

    public interface Listener {
        void onChooseComplete(List<ECityAddress> list);
    }

    private static final int COLOR_CHOSEN = Color.parseColor("#5086FC");
    /**
     * One adapter per level: 0 for provinces, 1 for cities, 2 for districts. They are created in
     * the constructor and never replaced.
     */
    private final CityAdapter[] columns = new CityAdapter[3];
    /**
     * The place last tapped at each level, held by reference. Levels deeper than the last tap are
     * null, so a choice that stops early has a null city or district.
     */
    private final ECity[] path = new ECity[3];
    /**
     * getSelectList returns this same list object, while commit hands the listener a copy.
     */
    private final List<ECityAddress> selectList = new ArrayList<>();
    private boolean multiple;
    /**
     * Starts true, so until a setter changes it only a place without children, or a district, is a
     * choice.
     */
    private boolean detailedAddress = true;
    private Listener listener;

    public SelectCityViewPath3Choose(Context context) {
        this(context, null);
    }

    public SelectCityViewPath3Choose(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < columns.length; i++) {
            RecyclerView rv = new RecyclerView(context);
            rv.setLayoutManager(new LinearLayoutManager(context));
            columns[i] = new CityAdapter(i);
            rv.setAdapter(columns[i]);
            // Zero width with weight 1 splits the width evenly among the three lists.
            addView(rv, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
    }

    public void setMultiple(boolean multiple) {
        this.multiple = multiple;
    }

    /**
     * true: only a district (a place without children) is a choice; false: tapping a province or
     * city that is already open chooses it as a whole.
     */
    public void setDetailedAddress(boolean detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** the places chosen before, marked in the columns */
    public void setSelectList(List<ECityAddress> list) {
        selectList.clear();
        if (list != null) {
            selectList.addAll(list);
        }
        // Every column is rebound so isMarked sees the new choices at all levels.
        for (CityAdapter column : columns) {
            column.notifyDataSetChanged();
        }
    }

    public List<ECityAddress> getSelectList() {
        return selectList;
    }

    /** the whole tree: the provinces with their children */
    public void setOriginalData(List<ECity> provinces) {
        // Clears the open path and empties the two deeper columns, so nothing from a previous tree
        // stays visible or marked by reference.
        path[0] = path[1] = path[2] = null;
        columns[0].setData(provinces);
        columns[1].setData(null);
        columns[2].setData(null);
    }

    /** hands the gathered choices to the listener */
    public void commit() {
        if (listener != null) {
            listener.onChooseComplete(new ArrayList<>(selectList));
        }
    }

    private void onClickCity(int level, ECity city) {
        // open is true when the same object was tapped at this level last time. That is what lets
        // a second tap choose a province or city as a whole when detailedAddress is false.
        boolean open = path[level] == city;
        path[level] = city;
        // Deeper levels are cleared so the path never mixes a new province with an old city.
        for (int i = level + 1; i < path.length; i++) {
            path[i] = null;
        }
        List<ECity> children = city.getChildList();
        // The third level is always a leaf, whatever its children.
        boolean leaf = children == null || children.isEmpty() || level == path.length - 1;
        // Example with detailedAddress false: a first tap on a province with cities opens column 1
        // because open is false. A second tap finds open true and falls through, choosing the
        // province with city and district null. With detailedAddress true, a place with children
        // only ever opens the next column.
        if (!leaf && !(open && !detailedAddress)) {
            columns[level + 1].setData(children);
            // Columns beyond the next one are emptied because their parent changed.
            for (int i = level + 2; i < columns.length; i++) {
                columns[i].setData(null);
            }
            // Rebinds this column so the newly tapped place takes the chosen colour and the one
            // before loses it.
            columns[level].notifyDataSetChanged();
            return;
        }
        ECityAddress address = new ECityAddress(path[0], path[1], path[2]);
        // Matching is by area codes, so a second tap on a chosen district (open, still a leaf)
        // finds it and removes it.
        ECityAddress existing = find(address);
        if (existing != null) {
            selectList.remove(existing);
        } else {
            // In single mode a new choice replaces every earlier one, including those given to
            // setSelectList.
            if (!multiple) {
                selectList.clear();
            }
            selectList.add(address);
        }
        // Rebinds all columns, since a choice marks a place at each of its levels.
        for (CityAdapter column : columns) {
            column.notifyDataSetChanged();
        }
        // Single mode reports after every tap on a leaf. When that tap removed the last choice,
        // the listener gets an empty list.
        if (!multiple) {
            commit();
        }
    }

    private static String code(ECity city) {
        // Reads the area code, with null meaning no place at that level.
        return city == null ? null : city.getAreaCode();
    }

    /**
     * Compares all three levels, and a null place matches only a null place. A whole-province
     * choice (city null) and a district in that province are therefore separate entries.
     */
    private ECityAddress find(ECityAddress address) {
        for (ECityAddress a : selectList) {
            if (eq(code(a.getPro()), code(address.getPro())) && eq(code(a.getCity()), code(address.getCity()))
                    && eq(code(a.getArea()), code(address.getArea()))) {
                return a;
            }
        }
        return null;
    }

    private static boolean eq(String a, String b) {
        // Null-tolerant equality in which two nulls count as equal.
        return a == null ? b == null : a.equals(b);
    }

    /** whether the place lies on the open path or in a choice */
    private boolean isMarked(int level, ECity city) {
        // The path is compared by object and choices by area code, so choices from an earlier tree
        // or from setSelectList stay marked. A district choice also marks its city and province,
        // while a whole-province choice marks only the province.
        if (path[level] == city) {
            return true;
        }
        for (ECityAddress a : selectList) {
            // Picks the part of the choice that belongs to this column's level.
            ECity at = level == 0 ? a.getPro() : level == 1 ? a.getCity() : a.getArea();
            if (at != null && eq(at.getAreaCode(), city.getAreaCode())) {
                return true;
            }
        }
        return false;
    }

    private class CityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Fixed per column; passed to isMarked and onClickCity for every row.
         */
        private final int level;
        private List<ECity> data = new ArrayList<>();

        CityAdapter(int level) {
            this.level = level;
        }

        void setData(List<ECity> data) {
            // The given list is held, not copied. null becomes an empty list so getItemCount
            // always has a list to size.
            this.data = data == null ? new ArrayList<>() : data;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView tv = new TextView(parent.getContext());
            // Converts 12 dp to pixels for the padding on all four sides.
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
            tv.setPadding(pad, pad, pad, pad);
            tv.setGravity(Gravity.CENTER);
            tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The empty body is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(tv) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ECity city = data.get(position);
            TextView tv = (TextView) holder.itemView;
            tv.setText(city.getAreaName());
            // The colour is recomputed on every bind, which is why state changes rebind columns.
            tv.setTextColor(isMarked(level, city) ? COLOR_CHOSEN : Color.parseColor("#333333"));
            // The click listener is replaced on every bind, so a recycled row always reports the
            // place it now shows.
            tv.setOnClickListener(v -> onClickCity(level, city));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}

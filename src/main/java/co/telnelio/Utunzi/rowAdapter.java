/*
 * Turns each list item into one row of a layout. getView inflates a row only when there is no
 * recycled view to reuse. It then sets the text of every view listed in ids from the string array
 * that the subclass's texts returns. ids and texts are paired by index.
 */
package co.telnelio.Utunzi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

// Shows each item of a list as one row of a layout: texts(item) gives the text of each view in ids.
public abstract class rowAdapter<T> extends ArrayAdapter<T> {
    private final int layout;
    private final int[] ids;

    public rowAdapter(Context context, int layout, int[] ids, List<T> items) {
        super(context, layout, items);
        this.layout = layout;
        this.ids = ids;
    }

    protected abstract String[] texts(T item);

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled view is reused, so inflation happens only for new rows.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        }
        String[] texts = texts(getItem(position));
        // The loop follows ids. texts must have at least that many entries, and each id must name
        // a TextView in the layout.
        for (int i = 0; i < ids.length; i++) {
            ((TextView) view.findViewById(ids[i])).setText(texts[i]);
        }
        return view;
    }
}

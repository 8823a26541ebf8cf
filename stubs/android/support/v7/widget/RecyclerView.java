package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Stand-in for the list view: a LinearLayout that shows one row per item of its adapter.
 */
public class RecyclerView extends LinearLayout {

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Makes and binds every row through the adapter. */
    public void setAdapter(a adapter) {
        removeAllViews();
        for (int position = 0; position < adapter.a(); position++) {
            v holder = adapter.a(this);
            holder.position = position;
            adapter.a(holder, position);
            addView(holder.a);
        }
    }

    /** The adapter: a() the row count, a(ViewGroup) a new row, a(v, int) binds a row. */
    public abstract static class a {
        public abstract int a();

        public abstract v a(ViewGroup parent);

        public abstract void a(v holder, int position);
    }

    /** A row: a is its view, d() its position. */
    public abstract static class v {
        public final View a;
        int position;

        public v(View itemView) {
            this.a = itemView;
        }

        public final int d() {
            return position;
        }
    }
}

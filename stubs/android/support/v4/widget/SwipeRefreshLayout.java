package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Stand-in for the pull-to-refresh layout: a downward drag on its child, from the child's top,
 * shows a progress indicator and calls the listener.
 */
public class SwipeRefreshLayout extends FrameLayout {
    private final ProgressBar indicator;
    private b listener;
    private float startY;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicator = new ProgressBar(context);
        indicator.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    /** Is refreshing. */
    public boolean b() {
        return indicator.getVisibility() == VISIBLE;
    }

    public void setRefreshing(boolean refreshing) {
        indicator.setVisibility(refreshing ? VISIBLE : GONE);
    }

    public void setOnRefreshListener(b listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return pulled(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        pulled(event);
        return true;
    }

    /** Whether the drag so far is a pull; a pull released starts the refresh. */
    private boolean pulled(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startY = event.getY();
        }
        boolean pulled = !b() && !getChildAt(0).canScrollVertically(-1)
                && event.getY() - startY > 64 * getResources().getDisplayMetrics().density;
        // The listener runs at once on release and the indicator simply turns visible, whereas the
        // library animates its spinner and calls onRefresh only after that animation ends.
        if (pulled && event.getActionMasked() == MotionEvent.ACTION_UP) {
            setRefreshing(true);
            if (listener != null) {
                listener.a();
            }
        }
        return pulled;
    }

    /** The listener: a() is called by a pull. */
    public interface b {
        void a();
    }
}

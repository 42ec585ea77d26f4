// Stand-in for BadgeView (q.rorbin.badgeview), which no registry here serves: draws the badge
// text on its background at the top-right corner of the target view, over it (in the target's
// overlay, so the target keeps its place in its layout).
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

public class QBadgeView implements Badge {

    private final Context context;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final BadgeDrawable badge = new BadgeDrawable();
    private View target;
    private String text;
    private Drawable background;

    public QBadgeView(Context context) {
        this.context = context;
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        fillPaint.setColor(0xFFE84E40);
        setBadgeTextSize(11, true);
    }

    @Override
    public Badge bindTarget(View targetView) {
        if (target != null) {
            target.getOverlay().remove(badge);
        }
        target = targetView;
        target.getOverlay().add(badge);
        target.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                place();
            }
        });
        place();
        return this;
    }

    @Override
    public Badge setBadgeText(String badgeText) {
        text = badgeText;
        place();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        textPaint.setTextSize(isSpValue
                ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, context.getResources().getDisplayMetrics())
                : size);
        place();
        return this;
    }

    @Override
    public Badge setBadgeBackground(Drawable drawable) {
        background = drawable;
        place();
        return this;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        textPaint.setShadowLayer(showShadow ? 1f : 0f, 0f, showShadow ? 1f : 0f, 0x33000000);
        badge.invalidateSelf();
        return this;
    }

    @Override
    public void hide(boolean animate) {
        // Ignores animate and only clears the text, so no hide animation ever plays, unlike the
        // library, which can animate the hide.
        setBadgeText(null);
    }

    /** Sizes the badge to its text and puts it at the target's top-right corner. */
    private void place() {
        if (target == null) {
            return;
        }
        if (text == null) {
            badge.setBounds(0, 0, 0, 0);
        } else {
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            int height = (int) Math.ceil(fm.descent - fm.ascent) + 4;
            int width = Math.max(height, (int) Math.ceil(textPaint.measureText(text)) + height / 2);
            int right = target.getWidth();
            badge.setBounds(right - width, 0, right, height);
        }
        badge.invalidateSelf();
        target.invalidate();
    }

    private class BadgeDrawable extends Drawable {
        @Override
        public void draw(Canvas canvas) {
            if (text == null) {
                return;
            }
            Rect r = getBounds();
            if (background != null) {
                background.setBounds(r);
                background.draw(canvas);
            } else {
                float radius = r.height() / 2f;
                canvas.drawRoundRect(r.left, r.top, r.right, r.bottom, radius, radius, fillPaint);
            }
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            canvas.drawText(text, r.exactCenterX(), r.exactCenterY() - (fm.ascent + fm.descent) / 2f, textPaint);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}

// Stand-in for BadgeView (q.rorbin.badgeview), which no registry here serves: a number badge
// shown on the corner of a target view.
package q.rorbin.badgeview;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface Badge {
    Badge bindTarget(View targetView);

    Badge setBadgeText(String badgeText);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setBadgeBackground(Drawable drawable);

    Badge setShowShadow(boolean showShadow);

    void hide(boolean animate);
}

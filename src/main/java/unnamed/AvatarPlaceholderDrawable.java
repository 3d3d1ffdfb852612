package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import com.zoho.backstage.view.imageView.AvatarView;

/**
 * Placeholder of an AvatarView: its shape filled with the view's paint colour, with the view's
 * profileName (the initials) centred on it.
 */
public final class AvatarPlaceholderDrawable extends Drawable {
    public final AvatarView avatarView;

    public AvatarPlaceholderDrawable(AvatarView avatarView) {
        this.avatarView = avatarView;
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        Paint paint = AvatarView.paintOf(avatarView);
        if (avatarView.getShape() == 1) {
            canvas.drawRoundRect(new RectF(bounds), avatarView.strokeInset, avatarView.strokeInset, paint);
        } else {
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), Math.min(bounds.width(), bounds.height()) / 2f, paint);
        }
        String name = avatarView.profileName;
        if (name != null) {
            TextPaint textPaint = AvatarView.textPaintOf(avatarView);
            // The baseline is moved down by half the glyph height so the text sits in the middle.
            float y = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(name, bounds.exactCenterX(), y, textPaint);
        }
    }

    @Override
    public final void setAlpha(int alpha) {
        AvatarView.paintOf(avatarView).setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        AvatarView.paintOf(avatarView).setColorFilter(colorFilter);
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

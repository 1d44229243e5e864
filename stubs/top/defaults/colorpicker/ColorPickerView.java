// Stand-in for top.defaults colorpicker's ColorPickerView, which no registry serves. A touch picks
// the colour: hue across, saturation down the upper half and brightness down the lower half (when
// brightness is enabled), and, when alpha is enabled, opacity across a strip at the bottom.
package top.defaults.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library, whose picker is a colour wheel with separate brightness and alpha slider
 * views, this single view maps touches over a rectangle and its own alpha strip.
 */
public class ColorPickerView extends View {
    private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};

    /** Told of each colour picked by touch. */
    public final ColorEmitter observableOnDuty = new ColorEmitter();
    /** Told of each colour set in code. */
    public final List<ColorObserver> observers = new ArrayList<>();

    private final float[] hsv = {0f, 1f, 1f};
    private int alpha = 255;
    private boolean brightnessEnabled = true;
    private boolean alphaEnabled;
    private boolean onlyUpdateOnTouchEventUp;
    private boolean touchInAlphaStrip;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInitialColor(int color) {
        Color.colorToHSV(color, hsv);
        alpha = Color.alpha(color);
        for (ColorObserver observer : observers) {
            observer.onColor(color, false);
        }
        invalidate();
    }

    public void setEnabledBrightness(boolean enabled) {
        brightnessEnabled = enabled;
        invalidate();
    }

    public void setEnabledAlpha(boolean enabled) {
        alphaEnabled = enabled;
        invalidate();
    }

    public void setOnlyUpdateOnTouchEventUp(boolean onlyUpdateOnTouchEventUp) {
        this.onlyUpdateOnTouchEventUp = onlyUpdateOnTouchEventUp;
    }

    public int getColor() {
        return Color.HSVToColor(alphaEnabled ? alpha : 255, hsv);
    }

    /** The height of the hue area; the alpha strip, when shown, takes the rest. */
    private float areaHeight() {
        return alphaEnabled ? getHeight() * 0.85f : getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = Math.max(0f, Math.min(event.getX() / getWidth(), 1f));
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchInAlphaStrip = alphaEnabled && event.getY() > areaHeight();
        }
        if (touchInAlphaStrip) {
            alpha = Math.round(x * 255);
        } else {
            float y = Math.max(0f, Math.min(event.getY() / areaHeight(), 1f));
            hsv[0] = x * 360f;
            if (brightnessEnabled) {
                hsv[1] = Math.min(y * 2f, 1f);
                hsv[2] = Math.min(2f - y * 2f, 1f);
            } else {
                hsv[1] = y;
                hsv[2] = 1f;
            }
        }
        invalidate();
        if (!onlyUpdateOnTouchEventUp || event.getAction() == MotionEvent.ACTION_UP) {
            observableOnDuty.emit(getColor(), true);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = areaHeight();
        paint.setShader(new LinearGradient(0, 0, w, 0, HUES, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, w, h, paint);
        if (brightnessEnabled) {
            paint.setShader(new LinearGradient(0, 0, 0, h, new int[]{Color.WHITE, 0x00FFFFFF, 0x00000000, Color.BLACK},
                    new float[]{0f, 0.5f, 0.5f, 1f}, Shader.TileMode.CLAMP));
        } else {
            paint.setShader(new LinearGradient(0, 0, 0, h, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP));
        }
        canvas.drawRect(0, 0, w, h, paint);
        int opaque = Color.HSVToColor(hsv);
        if (alphaEnabled) {
            paint.setShader(new LinearGradient(0, 0, w, 0, opaque & 0x00FFFFFF, opaque, Shader.TileMode.CLAMP));
            canvas.drawRect(0, h, w, getHeight(), paint);
        }
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        paint.setColor(hsv[2] > 0.5f ? Color.BLACK : Color.WHITE);
        float markerY = brightnessEnabled ? (hsv[1] < 1f ? hsv[1] / 2f : 1f - hsv[2] / 2f) : hsv[1];
        canvas.drawCircle(hsv[0] / 360f * w, markerY * h, 12f, paint);
        if (alphaEnabled) {
            canvas.drawCircle(alpha / 255f * w, (h + getHeight()) / 2f, 12f, paint);
        }
        paint.setStyle(Paint.Style.FILL);
    }
}

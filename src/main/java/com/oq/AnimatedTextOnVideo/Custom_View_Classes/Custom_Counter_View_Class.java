/*
 * Implements a numeric stepper widget: a FrameLayout that inflates one of two layouts holding a
 * number field between a decrease card and an increase card. The constructor reads the XML
 * attributes (limits, step, colors, layout choice) before initView inflates, so layoutType is
 * known when the layout is picked. Each card tap runs changeQuantity, which moves quantity by
 * deltaQuantity, clamps it to minQuantity..maxQuantity, enables or disables the cards, shows the
 * value and then notifies the click listener and the value-change listener. The public setters
 * change the limits, step or value later on.
 */
package com.oq.AnimatedTextOnVideo.Custom_View_Classes;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import androidx.core.content.ContextCompat;

import com.oq.AnimatedTextOnVideo.R;

public class Custom_Counter_View_Class extends FrameLayout {

    public int minQuantity;
    public int startQuantity;
    public int maxQuantity;
    public int deltaQuantity;
    public int quantity;
    /**
     * Holds the value from before the latest step, so changeQuantity can tell a real change from a
     * step blocked at a limit.
     */
    public int previousQuantity;
    public View.OnClickListener clickListener;
    public ValueChangeListener valueChangeListener;


    public int enabledColor;
    public int textColor;
    public boolean enabledFlag;
    /**
     * 0 selects custom_counter_layout_type1 and any other value selects type2. It stays 0 when the
     * view is built without attributes.
     */
    public int layoutType = 0;

    public ImageView increaseIcon;
    public ImageView decreaseIcon;

    /**
     * changeQuantity fires at most one of these per step.
     */
    public interface ValueChangeListener {
        void onValueChanged(Custom_Counter_View_Class QuantityView, int oldValue, int currentValue);

        void onMaxReached(Custom_Counter_View_Class QuantityView, int maximumValue);

        void onMinReached(Custom_Counter_View_Class QuantityView, int minimumValue);

    }

    /**
     * Attributes must be read before initView, because initView uses layoutType and the limits to
     * choose the layout and set the starting value.
     */
    public Custom_Counter_View_Class(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
        initView();
    }

    public Custom_Counter_View_Class(Context context) {
        this(context, null);
    }

    public Custom_Counter_View_Class(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditText valueText;
    public CardView decreaseCard;
    public CardView increaseCard;

    // decrease selects a decrease step (otherwise an increase); notify tells whether listeners are notified
    public static void changeQuantity(Custom_Counter_View_Class view, boolean decrease, boolean notify) {
        int later;
        if (decrease) {
            view.previousQuantity = view.quantity;
            // With quantity 5, delta 10 and min 0, later is -5, which is at or below min. It is
            // clamped to 0 and the decrease card is disabled. From 15 it lands on 5, and the
            // increase card is re-enabled.
            later = view.quantity - view.deltaQuantity;
            if (later <= view.minQuantity) {
                view.updateButtonState(false, true);
                later = view.minQuantity;
            } else {
                view.updateButtonState(true, false);
            }
        } else {
            view.previousQuantity = view.quantity;
            later = view.quantity + view.deltaQuantity;
            // With max 100, delta 10 and quantity 95, later is 105, which is clamped to 100, and
            // the increase card is disabled. Landing exactly on 100 also disables it.
            if (later >= view.maxQuantity) {
                later = view.maxQuantity;
                view.updateButtonState(false, false);
            } else {
                view.updateButtonState(true, true);
            }
        }
        view.quantity = later;
        view.valueText.setText(Integer.toString(later));
        // The click listener receives the counter itself and runs before the value-change
        // callbacks.
        if (notify && view.clickListener != null) {
            view.clickListener.onClick(view);
        }
        if (notify && view.valueChangeListener != null) {
            // Only one callback fires. onValueChanged fires when the value moved. onMaxReached or
            // onMinReached fires only when a tap at a limit left the value unchanged, for example
            // tapping increase at 100. If min equals max, the max check wins.
            if (view.previousQuantity != view.quantity) {
                view.valueChangeListener.onValueChanged(view, view.previousQuantity, view.quantity);
            } else if (view.maxQuantity == view.quantity) {
                view.valueChangeListener.onMaxReached(view, view.quantity);
            } else if (view.minQuantity == view.quantity) {
                view.valueChangeListener.onMinReached(view, view.quantity);

            }
        }
    }

    public final void updateTextColor() {
        ContextCompat.getColor(getContext(), R.color.color11);
        getContext().getColor(enabledColor);
        getContext().getColor(R.color.color1);
        // textColor is a color resource id. The text color is applied only when it resolves to a
        // color different from R.color.color1; otherwise the layout's own text color stays.
        int color1 = getContext().getColor(textColor);
        if (color1 != getContext().getColor(R.color.color1))
            valueText.setTextColor(color1);

    }

    public final void initView() {
        if (layoutType == 0)
            inflate(getContext(), R.layout.custom_counter_layout_type1, this);
        else
            inflate(getContext(), R.layout.custom_counter_layout_type2, this);
        valueText = findViewById(R.id.Custom_ET_Change_Text);
        increaseCard = findViewById(R.id.Custom_CV_Increase);
        decreaseCard = findViewById(R.id.Custom_CV_Decrease);
        increaseIcon = findViewById(R.id.IV_increase);
        decreaseIcon = findViewById(R.id.IV_Decrease);
        // Both cards route through changeQuantity with notify set, so user taps always reach the
        // listeners.
        decreaseCard.setOnClickListener(view -> changeQuantity(Custom_Counter_View_Class.this, true, true));
        increaseCard.setOnClickListener(view -> changeQuantity(Custom_Counter_View_Class.this, false, true));
        // The start value is clamped into the limits, and the card that would leave the range is
        // disabled. For example, start 0 with min 0 disables decrease.
        if (startQuantity <= minQuantity) {
            quantity = minQuantity;
            decreaseCard.setEnabled(false);
            increaseCard.setEnabled(true);
        } else if (startQuantity >= maxQuantity) {
            quantity = maxQuantity;
            decreaseCard.setEnabled(true);
            increaseCard.setEnabled(false);
        } else {
            quantity = startQuantity;
            decreaseCard.setEnabled(true);
            increaseCard.setEnabled(true);
        }
        updateTextColor();
        valueText.setText(Integer.toString(quantity));
    }

    public void setIconColors(int colorIncrease, int colorDecrease) {
        increaseIcon.setColorFilter(colorIncrease, PorterDuff.Mode.SRC_IN);
        decreaseIcon.setColorFilter(colorDecrease, PorterDuff.Mode.SRC_IN);
    }

    public final void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        if (attrs != null) {
            final Resources.Theme theme = context.getTheme();
            // The indices below are positions in R.styleable.QuantityView. The defaults are
            // min 0, max 100, start 0 and delta 10.
            final TypedArray a = theme.obtainStyledAttributes(attrs, R.styleable.QuantityView, defStyleAttr, 0);
            minQuantity = a.getInteger(6, 0);
            maxQuantity = a.getInteger(5, 100);
            startQuantity = a.getInteger(7, 0);
            deltaQuantity = a.getInteger(2, 10);
            enabledColor = a.getResourceId(0, R.color.color1);
            textColor = a.getResourceId(1, R.color.color1);

            enabledFlag = a.getBoolean(3, true);
            layoutType = a.getInteger(4, 0);
            a.recycle();
        } else {
            minQuantity = 0;
            maxQuantity = 100;
            startQuantity = 0;
            deltaQuantity = 10;
            enabledColor = R.color.color1;
            textColor = R.color.color1;
            enabledFlag = true;
        }
    }

    /**
     * left true targets the decrease card, false the increase card. Only the enabled state is
     * applied to the card.
     */
    public final void updateButtonState(boolean enable, boolean left) {
        int color = R.color.color11;
        if (enable) {
            color = enabledColor;
        }
        ContextCompat.getColor(getContext(), color);
        CardView view;
        if (left)
            view = decreaseCard;
        else
            view = increaseCard;
        view.setEnabled(enable);
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * Stores and displays the value as given, leaving both cards' enabled states unchanged.
     */
    public void setCurrentQuantity(int quantity) {
        this.quantity = quantity;
        valueText.setText(Integer.toString(quantity));
    }

    public void setDeltaQuantity(int deltaQuantity) {
        this.deltaQuantity = deltaQuantity;
    }

    /**
     * Both cards are re-enabled. The next changeQuantity call recomputes which card should be
     * disabled against the new limit.
     */
    public void setMaxQuantity(int maxQuantity) {
        this.maxQuantity = maxQuantity;
        decreaseCard.setEnabled(true);
        increaseCard.setEnabled(true);
    }

    public void setMinQuantity(int minQuantity) {
        this.minQuantity = minQuantity;
        decreaseCard.setEnabled(true);
        increaseCard.setEnabled(true);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnValueChangeListener(ValueChangeListener listener) {
        this.valueChangeListener = listener;
    }

    /**
     * startQuantity is read only in initView.
     */
    public void setStartQuantity(int startQuantity) {
        this.startQuantity = startQuantity;
    }

    public void setTimerType(int type) {

    }
}

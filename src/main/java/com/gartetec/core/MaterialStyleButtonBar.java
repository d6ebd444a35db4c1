/*
 * Hosts up to three buttons inflated from a shared layout and configured from XML attributes,
 * switching between a right-aligned row and an end-aligned column depending on whether any visible
 * button is wider than an equal share of the bar. The constructor inflates the children, forces
 * the row arrangement, then applies per-button text and id. Each layout pass compares measured
 * widths with that share and rearranges only when the answer differs from the stacked flag.
 */
package com.gartetec.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.gartetec.common.Ids;
import com.gartetec.common.Layouts;
import com.gartetec.common.Styleables;

/**
 * Button bar layout.
 * If the buttons are too wide to fit horizontally, they are automatically moved to a vertical stack.
 */
public class MaterialStyleButtonBar extends LinearLayout {
    /**
     * True while the column arrangement is in place; onLayout compares against it so an
     * arrangement method runs only on a change.
     */
    private boolean stacked;
    private final Button firstButton;
    private final Button secondButton;
    private final Button thirdButton;

    public MaterialStyleButtonBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(Layouts.materialButtonBar, this, true);

        firstButton = findViewById(Ids.button1);
        secondButton = findViewById(Ids.button2);
        thirdButton = findViewById(Ids.button3);

        // Starts from a known row state before attributes are read; stacked stays false until a
        // layout pass finds a button too wide.
        arrangeHorizontal();

        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.MaterialStyleButtonBar);
        // Buttons without text in the attributes are left as inflated; a missing id keeps the
        // button's inflated id.
        setupButton(firstButton, a.getString(Styleables.MaterialStyleButtonBar_button1Text), a.getResourceId(Styleables.MaterialStyleButtonBar_button1Id, View.NO_ID));
        setupButton(secondButton, a.getString(Styleables.MaterialStyleButtonBar_button2Text), a.getResourceId(Styleables.MaterialStyleButtonBar_button2Id, View.NO_ID));
        setupButton(thirdButton, a.getString(Styleables.MaterialStyleButtonBar_button3Text), a.getResourceId(Styleables.MaterialStyleButtonBar_button3Id, View.NO_ID));

        a.recycle();
    }

    /**
     * Equal share of the measured width per visible button, e.g. a 600 px bar with three visible
     * buttons gives 200 px each; only meaningful after measuring.
     */
    private int getButtonWidth() {
        return getMeasuredWidth() / countVisibleButtons();
    }

    /**
     * Returns true as soon as any visible button is measured wider than its share, e.g. 240 px
     * against 200 px; hidden or gone buttons are ignored.
     */
    private boolean needsStacking() {
        int maxButtonWidth = getButtonWidth();

        if (firstButton.getVisibility() == View.VISIBLE &&
                firstButton.getMeasuredWidth() > maxButtonWidth) {
            return true;
        }
        if (secondButton.getVisibility() == View.VISIBLE &&
                secondButton.getMeasuredWidth() > maxButtonWidth) {
            return true;
        }
        if (thirdButton.getVisibility() == View.VISIBLE &&
                thirdButton.getMeasuredWidth() > maxButtonWidth) {
            return true;
        }
        return false;
    }

    private int countVisibleButtons() {
        int result = 0;
        if ((firstButton != null) && (firstButton.getVisibility() == View.VISIBLE)) {
            result += 1;
        }
        if ((secondButton != null) && (secondButton.getVisibility() == View.VISIBLE)) {
            result += 1;
        }
        if ((thirdButton != null) && (thirdButton.getVisibility() == View.VISIBLE)) {
            result += 1;
        }
        return result;
    }

    /**
     * Null text leaves the button untouched, visibility included; otherwise the text is set, the
     * id replaced only when one was given, and the button shown.
     */
    private void setupButton(Button button, String text, int id) {
        if (text == null) {
            // nothing to do
            return;
        }
        button.setText(text);
        if (id != View.NO_ID) {
            button.setId(id);
        }
        button.setVisibility(VISIBLE);
    }

    /**
     * The cast requires the child to be laid out by this LinearLayout; setLayoutParams applies the
     * changed gravity.
     */
    private void setChildGravity(int gravity, View child) {
        if (child != null) {
            LinearLayout.LayoutParams params = (LayoutParams) child.getLayoutParams();
            params.gravity = gravity;
            child.setLayoutParams(params);
        }
    }

    private void arrangeHorizontal() {
        stacked = false;

        setGravity(Gravity.END);
        setOrientation(LinearLayout.HORIZONTAL);

        setChildGravity(Gravity.CENTER, firstButton);
        setChildGravity(Gravity.CENTER, secondButton);
        setChildGravity(Gravity.CENTER, thirdButton);

        // In the row the first button is kept as the last child, so with END gravity it sits at
        // the right edge; it moves only when not already there.
        View thirdChild = getChildAt(2);
        if (thirdChild != firstButton) {
            removeView(firstButton);
            addView(firstButton, 2);
        }
    }

    private void arrangeVertical() {
        stacked = true;

        // The column puts the first button back on top, reversing the row's move.
        View firstChild = getChildAt(0);
        if (firstChild != firstButton) {
            removeView(firstButton);
            addView(firstButton, 0);
        }

        setGravity(Gravity.NO_GRAVITY);
        setOrientation(LinearLayout.VERTICAL);
        setChildGravity(Gravity.END, firstButton);
        setChildGravity(Gravity.END, secondButton);
        setChildGravity(Gravity.END, thirdButton);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Runs after the parent's layout so measured widths are final; changing orientation
        // requests another layout pass in the new arrangement.
        boolean needStacking = needsStacking();
        if (needStacking && !stacked) {
            arrangeVertical();
        } else if (!needStacking && stacked) {
            arrangeHorizontal();
        }
    }
}

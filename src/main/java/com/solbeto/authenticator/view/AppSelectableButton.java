/*
 * A horizontal row of equal-width buttons, one per item, used as a single-choice selector.
 * setItems wraps each item and makes a button titled with the item's toString. It highlights the
 * button at the initial index and reports that item right away. Each click recolours all the
 * children and notifies the listener. Clicked buttons are matched back to items by comparing the
 * button's tag, which holds its title, with each item's toString.
 */
package com.solbeto.authenticator.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.solbeto.authenticator.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("AppCompatCustomView")
public class AppSelectableButton<T> extends LinearLayout {

    public OnItemSelectedListener listener;
    public List<Item<T>> items = new ArrayList<>();



    public AppSelectableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }



    /**
     * Returns a button that is not yet attached to the row. The tag is set to the title because
     * the click handler uses it to find the item. The text style is applied only on API 23 and
     * later.
     */
    public Button createButton(String title, boolean isSelected) {
        Button selectable = new Button(getContext());
        selectable.setTag(title);
        selectable.setGravity(Gravity.CENTER);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            selectable.setTextAppearance(R.style.head5);
        }

        if (isSelected) {
            selectable.setBackground(getResources().getDrawable(R.drawable.selected_btn_back, null));
            selectable.setTextColor(getResources().getColor(R.color.white));
        } else {
            selectable.setBackground(getResources().getDrawable(R.drawable.de_selected_btn_back, null));
            selectable.setTextColor(getResources().getColor(R.color.black));
        }
        selectable.setText(title);

        // Zero width with weight 1 makes every button take an equal share of the row. For example,
        // 3 items each get a third, less margins.
        LinearLayout.LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        params.setMargins((int) getResources().getDimension(R.dimen.view_s),
                (int) getResources().getDimension(R.dimen.view_s),
                (int) getResources().getDimension(R.dimen.view_s),
                (int) getResources().getDimension(R.dimen.view_s));
        selectable.setLayoutParams(params);
        return selectable;
    }


    @SuppressWarnings("unchecked")
    public AppSelectableButton setItems(T[] items, int initialSelectedIndex, OnItemSelectedListener listener) {
        this.listener = listener;
        for (T item : items) {
            this.items.add(new Item<>(item));
        }

        for (Item<T> item : this.items) {
            View.OnClickListener clickListener = view -> {
                // Highlight the clicked button and reset the others
                for (int index = 0; index < getChildCount(); index++) {
                    Button child = (Button) getChildAt(index);
                    boolean selected = child == view;
                    child.setBackground(getResources().getDrawable(
                            selected ? R.drawable.selected_btn_back : R.drawable.de_selected_btn_back, null));
                    child.setTextColor(getResources().getColor(selected ? R.color.white : R.color.black));
                }
                if (this.listener != null) {
                    // Items whose toString values are equal all match the same tag. Two items both
                    // showing "A" make one click fire the listener twice.
                    for (Item<T> clicked : this.items) {
                        if (clicked.value.toString().equals(view.getTag())) {
                            this.listener.onItemSelected(clicked.value);
                        }
                    }
                }
            };
            // Item does not override equals, so indexOf finds the item by identity.
            boolean isSelected = this.items.indexOf(item) == initialSelectedIndex;
            Button selectable = createButton(item.value.toString(), isSelected);

            if (isSelected) {
                // The listener hears about the initial item at once, during setItems, before its
                // button has been added.
                if (listener != null) {
                    listener.onItemSelected(item.value);
                }
            }

            selectable.setOnClickListener(clickListener);
            addView(selectable);
        }
        return this;
    }

    public class Item<T> {
        public final T value;

        public Item(T value) {
            this.value = value;
        }
    }

    public interface OnItemSelectedListener<T2> {
        void onItemSelected(T2 item);
    }
}

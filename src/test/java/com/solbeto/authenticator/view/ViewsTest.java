/*
 * Builds the app's custom views under Robolectric and checks what they show: the toolbar's three
 * button icons, and the selectable button row's children, styling and moving selection.
 * assertSelected compares every child against a single selected index, so it also proves that
 * exactly one button looks selected.
 */
package com.solbeto.authenticator.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solbeto.authenticator.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Robolectric's drawable shadow records the resource id a drawable was loaded from, and that
     * id is compared here.
     */
    private static void assertShows(ImageView image, int drawable) {
        assertEquals(drawable, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void toolBarHoldsItsThreeButtons() {
        AppToolBar toolBar = new AppToolBar(context, null);

        assertShows(toolBar.backButton, R.drawable.back);
        assertShows(toolBar.backupButton, R.drawable.backup);
        assertShows(toolBar.shareButton, R.drawable.share);
    }

    private static void assertSelected(AppSelectableButton<String> row, int selected) {
        for (int index = 0; index < row.getChildCount(); index++) {
            Button button = (Button) row.getChildAt(index);
            boolean isSelected = index == selected;
            assertEquals(isSelected ? R.drawable.selected_btn_back : R.drawable.de_selected_btn_back,
                    shadowOf(button.getBackground()).getCreatedFromResId());
            assertEquals(isSelected ? 0xFFFFFFFF : 0xFF000000, button.getCurrentTextColor());
            // A weight of 1 on every button shares the row width equally, and the delta of 0
            // demands an exact match.
            assertEquals(1, ((LinearLayout.LayoutParams) button.getLayoutParams()).weight, 0);
        }
    }

    @Test
    public void selectableButtonMovesTheSelection() {
        List<String> told = new ArrayList<>();
        AppSelectableButton<String> row = new AppSelectableButton<>(context, null);
        // The listener gets the item as Object, hence the cast.
        row.setItems(new String[]{"6 digits", "8 digits", "10 digits"}, 1, item -> told.add((String) item));

        assertEquals(3, row.getChildCount());
        assertSelected(row, 1);
        row.getChildAt(2).performClick();
        assertSelected(row, 2);
        // The listener is told about the initial selection too: setItems with index 1 reports 8
        // digits before the click reports 10 digits.
        assertEquals(List.of("8 digits", "10 digits"), told);
    }

    @Test
    public void selectableButtonWorksWithoutListener() {
        AppSelectableButton<String> row = new AppSelectableButton<>(context, null);
        // With a null listener the click must still move the selection without failing.
        row.setItems(new String[]{"6 digits", "8 digits"}, 0, null).getChildAt(1).performClick();
        assertSelected(row, 1);
    }
}

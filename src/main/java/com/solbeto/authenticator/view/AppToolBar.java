/*
 * A toolbar that inflates its layout as soon as it is constructed. It exposes the back, backup and
 * share icons as public fields so callers can attach handlers. Calling init again inflates a
 * second copy of the layout and points the fields at the new views.
 */
package com.solbeto.authenticator.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solbeto.authenticator.R;

public class AppToolBar extends LinearLayout {
    public final Context context;
    public ImageView backButton;
    public ImageView backupButton;
    public ImageView shareButton;

    public AppToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public AppToolBar init() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, the inflated views become children of this view, and the
        // returned view is this view, so the lookups below search inside it.
        final View toolbarView = inflater.inflate(R.layout.app_toolbar, this, true);
        LinearLayout container = toolbarView.findViewById(R.id.llayRightContainer);
        backButton = toolbarView.findViewById(R.id.imgBack);
        backupButton = toolbarView.findViewById(R.id.imgBackup);
        shareButton = toolbarView.findViewById(R.id.imgShare);

        return this;
    }
}

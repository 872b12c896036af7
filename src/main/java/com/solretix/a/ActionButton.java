/*
 * Final Button subclass whose nested ClickListener adds nothing to View.OnClickListener.
 */
package com.solretix.a;

import android.content.Context;
import android.view.View;
import android.widget.Button;

public final class ActionButton extends Button {
    public ActionButton(Context context) {
        super(context);
    }

    public interface ClickListener extends View.OnClickListener {
    }
}

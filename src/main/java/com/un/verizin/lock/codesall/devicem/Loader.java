/*
 * A loading dialog with a transparent window background that shows the customloader layout.
 * setTextView replaces the text of the label found in the constructor.
 */
package com.un.verizin.lock.codesall.devicem;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public class Loader extends Dialog {
    public TextView textView;
    public Loader(Context context) {
        super(context);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setTitle(null);
        // Back presses and outside taps cannot close it, so the caller must dismiss it.
        this.setCancelable(false);
        this.setOnCancelListener(null);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.customloader, null);
        this.setContentView(view);
        textView=view.findViewById(R.id.loading);

    }
    public void setTextView(String s){
        textView.setText(s);
    }

}
